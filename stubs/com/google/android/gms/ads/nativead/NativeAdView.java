// Stand-in for com.google.android.gms.ads.nativead.NativeAdView (Google Mobile Ads, not served): the
// view that shows a native ad's parts.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class NativeAdView extends FrameLayout {
	public NativeAdView(Context context) {
		super(context);
	}

	public void setHeadlineView(View view) {
	}

	/**
	 * Ignored here; the real view binds the ad to its registered asset views.
	 */
	public void setNativeAd(NativeAd nativeAd) {
	}
}
