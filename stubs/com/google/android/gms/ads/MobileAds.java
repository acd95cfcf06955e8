// Stand-in for com.google.android.gms.ads.MobileAds (Google Mobile Ads, not served): initialisation completes at
// once (on the main looper) with no adapters; the settings change nothing here.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
	public static void initialize(Context context) {
		initialize(context, null);
	}

	public static void initialize(Context context, OnInitializationCompleteListener listener) {
		if (listener != null) {
			new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(new InitializationStatus()));
		}
	}

	public static void setRequestConfiguration(RequestConfiguration configuration) {
	}

	public static void setAppMuted(boolean muted) {
	}
}
