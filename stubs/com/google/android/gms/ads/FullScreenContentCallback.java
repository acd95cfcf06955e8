// Stand-in for com.google.android.gms.ads.FullScreenContentCallback (Google Mobile Ads, not served): events of a
// full-screen ad. No ad ever loads here, so none of these is called.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
	public void onAdShowedFullScreenContent() {
	}

	public void onAdDismissedFullScreenContent() {
	}

	public void onAdFailedToShowFullScreenContent(AdError adError) {
	}
}
