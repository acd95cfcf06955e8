// Stand-in for com.facebook.FacebookSdk (Facebook SDK, not served): keeps the application context.
// Without an explicit sdkInitialize it answers App.context's application, as the real SDK starts
// itself with the app.
package com.facebook;

import android.content.Context;

import yuku.afw.App;

public class FacebookSdk {
	private static Context applicationContext;

	public static void sdkInitialize(Context context) {
		applicationContext = context.getApplicationContext();
	}

	public static Context getApplicationContext() {
		return applicationContext != null ? applicationContext : App.context.getApplicationContext();
	}
}
