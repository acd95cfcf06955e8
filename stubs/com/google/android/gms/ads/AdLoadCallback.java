// Stand-in for com.google.android.gms.ads.AdLoadCallback (Google Mobile Ads, not served): result of a full-screen ad load.
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {
	public void onAdLoaded(AdT ad) {
	}

	public void onAdFailedToLoad(LoadAdError error) {
	}

	/** Every stand-in load ends here: "no network", on the main looper. */
	public final void failNoNetwork() {
		new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> onAdFailedToLoad(LoadAdError.noNetwork()));
	}
}
