// Stand-in for com.google.firebase.inappmessaging.FirebaseInAppMessaging (not served): no campaign
// message exists here, so there is nothing to show or suppress.
package com.google.firebase.inappmessaging;

public class FirebaseInAppMessaging {
	private static final FirebaseInAppMessaging INSTANCE = new FirebaseInAppMessaging();

	public static FirebaseInAppMessaging getInstance() {
		return INSTANCE;
	}

	public void setMessagesSuppressed(boolean suppressed) {
	}
}
