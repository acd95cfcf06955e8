// Stand-in for com.google.android.gms.ads.AdView (Google Mobile Ads, not served): a banner view whose every load
// fails with "no network", reported to its listener on the main looper (the listener set at that
// time, as the app sets it after loadAd).
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
	private AdListener adListener;

	public AdView(Context context) {
		super(context);
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void setAdSize(AdSize adSize) {
	}

	public void setAdListener(AdListener adListener) {
		this.adListener = adListener;
	}

	/**
	 * Checks nothing here; the real view throws IllegalStateException unless the ad size and unit
	 * id were set first.
	 */
	public void loadAd(AdRequest request) {
		new Handler(Looper.getMainLooper()).post(() -> {
			if (adListener != null) adListener.onAdFailedToLoad(LoadAdError.noNetwork());
		});
	}
}
