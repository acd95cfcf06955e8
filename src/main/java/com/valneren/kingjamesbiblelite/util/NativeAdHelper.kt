package com.valneren.kingjamesbiblelite.util

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAdView
import com.valneren.kingjamesbiblelite.ac.Utility

/**
 * Loads AdMob native ads into a container. When none loads, the container is hidden, or (in
 * loadNativeAd) a banner is loaded into the banner container instead.
 */
object NativeAdHelper {

    fun loadNativeAd(activity: Activity, nativeContainer: FrameLayout?, bannerContainer: FrameLayout) {
        load(activity, nativeContainer ?: bannerContainer) {
            nativeContainer?.visibility = View.GONE
            AdMobUtils.loadBannerAdd(activity, Utility.APP_ADMOB_BANNER_ID, bannerContainer)
        }
    }

    fun loadNativeAdNewDesign(context: Context, container: ViewGroup, layout: ViewGroup) {
        load(context, container) { layout.visibility = View.GONE }
    }

    private fun load(context: Context, container: ViewGroup, onFailed: () -> Unit) {
        AdLoader.Builder(context, Utility.APP_ADMOB_NATIVE_ADS_ID_FOR_DEVOTION)
            .forNativeAd { ad ->
                val adView = NativeAdView(context)
                val headline = TextView(context)
                headline.text = ad.headline
                adView.addView(headline)
                adView.setHeadlineView(headline)
                adView.setNativeAd(ad)
                container.removeAllViews()
                container.addView(adView)
                container.visibility = View.VISIBLE
            }
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(error: LoadAdError) {
                    onFailed()
                }
            })
            .build()
            .loadAd(AdRequest.Builder().build())
    }
}
