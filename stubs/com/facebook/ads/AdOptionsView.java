// Stand-in for com.facebook.ads.AdOptionsView (Facebook Audience Network, not served): the ad-choices
// icon of a native ad; empty here.
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdOptionsView extends FrameLayout {
	public AdOptionsView(Context context, NativeAd nativeAd, NativeAdLayout nativeAdLayout) {
		super(context);
	}
}
