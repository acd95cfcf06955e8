/*
 * Keeps at most one preloaded rewarded ad in this singleton, together with a flag that marks a
 * load in progress. loadRewardedAd fills the cached ad, and showRewardedAd consumes it. After the
 * ad is dismissed or fails to show, the cache is cleared, the next load starts, and only then does
 * the caller's onAdClosed run. initialize starts the Mobile Ads SDK.
 */
package com.valneren.kingjamesbiblelite.newdevotion.ads

import android.app.Activity
import android.content.Context
import android.util.Log
import com.valneren.kingjamesbiblelite.ac.Utility
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback

object RewardAdsManager {
    /**
     * A null value means no ad is ready. It is cleared after each dismissal or show failure, so
     * one ad is never shown twice.
     */
    private var rewardedAd: RewardedAd? = null
    private var isLoading = false

    fun initialize(context: Context) {
        MobileAds.initialize(context)
    }

    fun loadRewardedAd(context: Context) {
        // Returns early when an ad is already cached or a request is in flight, so repeated calls
        // start at most one request.
        if (rewardedAd != null || isLoading) return
        isLoading = true

        val adRequest = AdRequest.Builder().build()
        RewardedAd.load(context, Utility.APP_ADMOB_REWARDS_ADS_FOR_DEVOTION_SUBSCRIPTION, adRequest, object : RewardedAdLoadCallback() {
            override fun onAdLoaded(ad: RewardedAd) {
                rewardedAd = ad
                isLoading = false
                Log.d("AdsManager", "Rewarded ad loaded")
            }

            override fun onAdFailedToLoad(error: LoadAdError) {
                rewardedAd = null
                isLoading = false
                Log.e("AdsManager", "Rewarded ad failed: ${error.message}")
            }
        })
    }

    fun showRewardedAd(activity: Activity, onAdClosed: () -> Unit) {
        // With no ad ready, onAdClosed is not invoked at all. The caller gets no callback, and
        // only a load is started for a later attempt.
        if (rewardedAd == null) {
            Log.w("AdsManager", "Rewarded ad not loaded. Loading now...")
            loadRewardedAd(activity)
            return
        }

        // Both the dismiss path and the failure path set rewardedAd to null before reloading,
        // because loadRewardedAd returns immediately while an ad is still cached.
        rewardedAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                Log.d("AdsManager", "Ad closed by user")
                rewardedAd = null
                loadRewardedAd(activity) // Reload the next ad
                onAdClosed() // Trigger after ad closes
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                Log.e("AdsManager", "Failed to show ad: ${adError.message}")
                rewardedAd = null
                loadRewardedAd(activity)
                onAdClosed()
            }

            override fun onAdShowedFullScreenContent() {
                Log.d("AdsManager", "Ad is shown")
            }
        }

        rewardedAd?.show(activity) {
            // The earned reward itself is not used
        }
    }
}
