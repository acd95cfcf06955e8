// Stand-in for com.google.android.gms.ads.nativead.NativeAd (Google Mobile Ads, not served): a loaded
// native ad; no stand-in load ever delivers one.
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
	public abstract String getHeadline();

	public interface OnNativeAdLoadedListener {
		void onNativeAdLoaded(NativeAd nativeAd);
	}
}
