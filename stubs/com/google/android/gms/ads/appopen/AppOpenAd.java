// Stand-in for com.google.android.gms.ads.appopen.AppOpenAd (Google Mobile Ads, not served): every
// load fails with "no network", so no instance ever exists.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

public abstract class AppOpenAd {
	public abstract static class AppOpenAdLoadCallback extends AdLoadCallback<AppOpenAd> {
	}

	public static void load(Context context, String adUnitId, AdRequest request, AppOpenAdLoadCallback callback) {
		callback.failNoNetwork();
	}

	public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);

	public abstract void show(Activity activity);
}
