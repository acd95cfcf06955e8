/*
 * Shows a splash layout, sets two interstitial preference flags to true, calls
 * Utility.resetWordDevoImgClick, and then races an interstitial ad load against a six-second
 * timer. The timer coroutine and the ad load callbacks share the isAdShown flag. Whichever acts
 * first either shows the ad or moves straight on. Every path ends in openActivity, which starts
 * ArchiveActivity with the notification extra and finishes this screen. After a shown ad, the move
 * happens from the dismissal or show-failure callback.
 */
package com.valneren.kingjamesbiblelite.ac.base

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.valneren.kingjamesbiblelite.R
import com.valneren.kingjamesbiblelite.ac.ArchiveActivity
import com.valneren.kingjamesbiblelite.ac.Utility
import com.valneren.kingjamesbiblelite.ads.AudioFullScreenContentCallback
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import yuku.afw.storage.Preferences

class ArchiveSplashScreen : BaseActivity() {

    private var splashTimeoutJob: Job? = null
    /**
     * Timeout in milliseconds; if no load callback has acted by then, the timer coroutine opens
     * the archive screen itself.
     */
    private val SPLASH_TIMEOUT = 6000L
    private var isAdShown = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash_screen_notificaion)

        Preferences.setBoolean(resources.getString(R.string.pref_showInterstitial_key), true)
        Preferences.setBoolean(resources.getString(R.string.pref_showInterstitial_key2), true)
        Utility.resetWordDevoImgClick(this)

        lifecycleScope.launch {
            loadInterstitialAdd()
        }
    }

    private fun loadInterstitialAdd() {

        // The timer runs in lifecycleScope, so it is cancelled if the activity is destroyed before
        // it fires.
        splashTimeoutJob = lifecycleScope.launch {
            delay(SPLASH_TIMEOUT)
            if (!isAdShown) {
                isAdShown = true
                openActivity()
            }
        }
        val adListener = object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                // An ad that loads after the timer already navigated is ignored, so it is not
                // shown over the next screen.
                if (isAdShown) return
                // Cancelling the timer before showing leaves navigation to the full-screen
                // callbacks set in setListener.
                splashTimeoutJob?.cancel()
                isAdShown = true
                setListener(interstitialAd)
                interstitialAd.show(this@ArchiveSplashScreen)
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                if (isAdShown) return
                splashTimeoutJob?.cancel()
                openActivity()
            }
        }

        val adRequest = AdRequest.Builder().build()
        InterstitialAd.load(this, Utility.APP_ADMOB_INTERSTITIAL_ID_ARCHIVE, adRequest, adListener)
    }

    /**
     * Both dismissal and failure to show lead to openActivity, so the user always reaches the
     * archive screen after an ad.
     */
    private fun setListener(mInterstitialAdListener: InterstitialAd) {
        mInterstitialAdListener.fullScreenContentCallback =
            object : AudioFullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    super.onAdDismissedFullScreenContent()
                    openActivity()
                }
                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    openActivity()
                }
            }
    }

    private fun openActivity() {
        val intent = Intent(this@ArchiveSplashScreen, ArchiveActivity::class.java)
        intent.putExtra("IS_FROM_NOTIFICATION", true)
        startActivity(intent)
        // Finishing removes the splash from the back stack, so Back from the archive screen does
        // not return here.
        finish()
    }
}
