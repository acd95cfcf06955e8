// Stand-in for com.google.android.gms.ads.AdListener (Google Mobile Ads, not served): banner events.
package com.google.android.gms.ads;

/**
 * Lacks the click, open, close and impression callbacks of the Mobile Ads AdListener.
 */
public abstract class AdListener {
	public void onAdLoaded() {
	}

	public void onAdFailedToLoad(LoadAdError error) {
	}
}
