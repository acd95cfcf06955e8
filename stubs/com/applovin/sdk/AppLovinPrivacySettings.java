// Stand-in for com.applovin.sdk.AppLovinPrivacySettings (AppLovin SDK, not served): no AppLovin ads
// load here, so the consent settings change nothing.
package com.applovin.sdk;

import android.content.Context;

public class AppLovinPrivacySettings {
	public static void setHasUserConsent(boolean hasUserConsent, Context context) {
	}

	public static void setDoNotSell(boolean doNotSell, Context context) {
	}
}
