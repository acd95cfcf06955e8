package com.valneren.kingjamesbiblelite.util

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.valneren.kingjamesbiblelite.ac.Utility

/**
 * AdMob native ads for the devotion screens. The container stays hidden until an ad loads; a
 * loaded ad is shown in the container and the layout around it is made visible.
 */
object NativeAdHelper {

    fun loadNativeAd(activity: Activity, container: View, layout: View) {
        load(activity, container as ViewGroup, layout)
    }

    fun loadNativeAdNewDesign(context: Context, container: ViewGroup, layout: ViewGroup) {
        load(context, container, layout)
    }

    private fun load(context: Context, container: ViewGroup, layout: View) {
        container.visibility = View.GONE
        AdLoader.Builder(context, Utility.APP_ADMOB_NATIVE_ADS_ID_FOR_DEVOTION)
            .forNativeAd { nativeAd: NativeAd ->
                if (context is Activity && (context.isFinishing || context.isDestroyed)) {
                    nativeAd.destroy()
                    return@forNativeAd
                }
                val adView = NativeAdView(context)
                val headline = TextView(context)
                headline.text = nativeAd.headline
                adView.addView(headline)
                adView.setHeadlineView(headline)
                adView.setNativeAd(nativeAd)
                container.removeAllViews()
                container.addView(adView)
                container.visibility = View.VISIBLE
                layout.visibility = View.VISIBLE
            }
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(error: LoadAdError) {
                    Utility.printLog("==== Native ad failed: " + error.message)
                    container.visibility = View.GONE
                }
            })
            .build()
            .loadAd(AdRequest.Builder().build())
    }
}
