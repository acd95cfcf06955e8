// Stand-in for com.google.android.gms.ads.nativead.NativeAd (Google Mobile Ads, not served): a loaded
// native ad. The stand-in AdLoader never loads one.
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
	public interface OnNativeAdLoadedListener {
		void onNativeAdLoaded(NativeAd nativeAd);
	}

	public abstract String getHeadline();

	public abstract void destroy();
}
