/*
 * Shows the launch screen, tries to load and show one full-screen interstitial ad, then opens
 * IsiActivity and finishes itself. onCreate applies the theme and night mode, holds drawing on API
 * levels above R with a pre-draw listener, and starts both the ad load and a 10-second timeout. Ad
 * load failure, ad dismissal, ad show failure or the timeout each call proceedToNextScreen, and an
 * atomic flag lets only the first of these launch the next screen. Each path passes a start
 * timestamp, which is stored in Utility before the launch.
 */
package com.valneren.kingjamesbiblelite.ac.base

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.lifecycleScope
import androidx.preference.PreferenceManager
import com.valneren.kingjamesbiblelite.IsiActivity
import com.valneren.kingjamesbiblelite.R
import com.valneren.kingjamesbiblelite.ac.Utility
import com.valneren.kingjamesbiblelite.audio.ExitAppService
import com.valneren.kingjamesbiblelite.storage.Prefkey
import com.facebook.appevents.AppEventsLogger
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.firebase.inappmessaging.ktx.inAppMessaging
import com.google.firebase.ktx.Firebase
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import yuku.afw.storage.Preferences

class SplashScreen : BaseActivity() {

    private var interstitialAd: InterstitialAd? = null
    private var splashTimeoutJob: Job? = null
    private val splashTimeout: Long = 10000 // 10 seconds timeout for splash

    /**
     * Returning false cancels every draw pass, so the content stays undrawn until removeObserver
     * detaches this listener.
     */
    private val preDrawListener = ViewTreeObserver.OnPreDrawListener { false }
    /**
     * Set once by compareAndSet in proceedToNextScreen, so later calls from other callbacks or the
     * timeout do nothing.
     */
    private val isNextScreenLaunched = AtomicBoolean(false)
    private var isAdShown = false

    init {
        // Runs when the activity object is constructed, before onCreate; if the library is
        // missing, construction throws.
        System.loadLibrary("native-lib")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // R and below get one starting theme, and newer levels get another; the same split decides
        // the image visibility and the pre-draw listener below.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) {
            setTheme(R.style.Theme_App_Starting_below_12)
        } else {
            setTheme(R.style.Theme_App_Starting)
        }

        Firebase.inAppMessaging.setMessagesSuppressed(true)
        // Night mode comes from the stored preference, which defaults to off when it is unset.
        AppCompatDelegate.setDefaultNightMode(if (Preferences.getBoolean(Prefkey.is_night_mode, false)) AppCompatDelegate.MODE_NIGHT_YES else AppCompatDelegate.MODE_NIGHT_NO)

        PreferenceManager.getDefaultSharedPreferences(this).edit().putBoolean(resources.getString(R.string.is_valid_dbt_key), true).apply()

        setContentView(R.layout.activity_splash_screen)

        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) {
            findViewById<View>(R.id.imgSplash).visibility = View.VISIBLE
        } else {
            findViewById<View>(R.id.imgSplash).visibility = View.GONE
        }

        Utility.resetWordDevoImgClick(this)

        // The service is started only below API 26 (O).
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            startService(Intent(this, ExitAppService::class.java))
        }

        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {
            findViewById<View>(android.R.id.content).viewTreeObserver.addOnPreDrawListener(preDrawListener)
        }

        // Load ad
        lifecycleScope.launch {
            loadInterstitialAd()
        }

        // The job is assigned after the ad load is launched, and the load callbacks cancel it
        // through a safe call.
        startSplashTimeout()
    }

    private fun removeObserver() {
        val content: View = findViewById(android.R.id.content)
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {
            content.viewTreeObserver.removeOnPreDrawListener(preDrawListener)
        }
    }


    private fun loadInterstitialAd() {
        val adRequest = AdRequest.Builder().build()
        InterstitialAd.load(this, Utility.APP_ADMOB_INTERSTITIAL_ID_SPLASH, adRequest, object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(ad: InterstitialAd) {
                splashTimeoutJob?.cancel() // Ad loaded, cancel timeout
                interstitialAd = ad
                // The ad is loaded, so drawing is released before showing it.
                removeObserver()
                showAdIfPossible()
            }

            override fun onAdFailedToLoad(adError: LoadAdError) {
                splashTimeoutJob?.cancel() // Failed to load ad, cancel timeout
                removeObserver()
                // After a load failure, the flow moves on at once with the 32-minutes-earlier
                // timestamp.
                proceedToNextScreen(thirtyMinuteAgoTimestamp())
            }
        })
    }

    private fun showAdIfPossible() {
        interstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                // After a first install, the current time is passed; otherwise the timestamp from
                // 32 minutes earlier is passed.
                proceedToNextScreen(if (Utility.isFirstInstall()) System.currentTimeMillis() else thirtyMinuteAgoTimestamp())
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                proceedToNextScreen(thirtyMinuteAgoTimestamp())
            }
        }

        // Show ad unless the next screen is already launched or the activity is going away
        if (!isNextScreenLaunched.get() && !isFinishing && !isDestroyed) {
            runOnUiThread {
                try {
                    interstitialAd?.show(this)
                    // This is set only if show() did not throw, so the timeout then skips
                    // navigation and leaves it to the dismissal callback.
                    isAdShown = true
                } catch (e: Exception) {
                    e.printStackTrace()
                    proceedToNextScreen(thirtyMinuteAgoTimestamp())
                }
            }
        }
    }

    private fun startSplashTimeout() {
        // Timer to ensure splash proceeds after timeout if no ad is loaded
        splashTimeoutJob = lifecycleScope.launch {
            delay(splashTimeout)
            if (!isAdShown) {
                proceedToNextScreen(thirtyMinuteAgoTimestamp())
            }
        }
    }

    private fun proceedToNextScreen(startTime: Long) {
        // Only the first caller sees false and swaps it to true, so the next screen is opened at
        // most once.
        if (isNextScreenLaunched.compareAndSet(false, true)) {
            removeObserver()
            openActivity(startTime)
        }
    }

    private fun openActivity(startTime: Long) {
        Utility.startTimeForHomeScreen = startTime
        startActivity(Intent(this, IsiActivity::class.java))
        // Finishing removes the splash screen from the back stack.
        finish()
    }

    override fun onResume() {
        super.onResume()
        AppEventsLogger.activateApp(application)
    }

    fun thirtyMinuteAgoTimestamp(): Long {
        // Returns the current time minus 1,920,000 ms (32 × 60 × 1000).
        return System.currentTimeMillis() - 32 * 60 * 1000L
    }

}
