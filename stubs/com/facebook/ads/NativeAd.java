// Stand-in for com.facebook.ads.NativeAd (Facebook Audience Network, not served): every load fails
// with a network error, reported on the main looper, so the ad never has content.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.List;

public class NativeAd implements Ad {
	/**
	 * The placement id is ignored and nothing is fetched.
	 */
	public NativeAd(Context context, String placementId) {
	}

	public LoadConfigBuilder buildLoadAdConfig() {
		return new LoadConfigBuilder();
	}

	public void loadAd(LoadAdConfig config) {
		if (config.listener != null) {
			new Handler(Looper.getMainLooper()).post(() ->
				config.listener.onError(this, new AdError(AdError.NETWORK_ERROR_CODE, "Network Error")));
		}
	}

	public void unregisterView() {
	}

	/**
	 * Registers nothing: unlike Audience Network, no clicks or impressions are tracked on these
	 * views.
	 */
	public void registerViewForInteraction(View adView, MediaView mediaView, MediaView iconView, List<View> clickableViews) {
	}

	public String getAdvertiserName() {
		return null;
	}

	public String getAdBodyText() {
		return null;
	}

	public String getAdSocialContext() {
		return null;
	}

	public boolean hasCallToAction() {
		return false;
	}

	public String getAdCallToAction() {
		return null;
	}

	public String getSponsoredTranslation() {
		return null;
	}

	public static class LoadAdConfig {
		final NativeAdListener listener;

		LoadAdConfig(NativeAdListener listener) {
			this.listener = listener;
		}
	}

	public static class LoadConfigBuilder {
		private NativeAdListener listener;

		public LoadConfigBuilder withAdListener(NativeAdListener listener) {
			this.listener = listener;
			return this;
		}

		public LoadAdConfig build() {
			return new LoadAdConfig(listener);
		}
	}
}
