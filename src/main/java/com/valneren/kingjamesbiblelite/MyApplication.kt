package com.valneren.kingjamesbiblelite

import android.app.Activity
import android.app.Application
import android.content.Context
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.facebook.appevents.AppEventsLogger
import com.github.anrwatchdog.ANRWatchDog
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.gson.Gson
import com.inmobi.sdk.InMobiSdk
import com.mbridge.msdk.MBridgeConstans
import com.mbridge.msdk.out.MBridgeSDKFactory
import com.valneren.kingjamesbiblelite.ac.Utility
import com.vungle.ads.VungleAds
import yuku.afw.App

/**
 * The application: sets the app-wide context before anything opens a database, starts the ANR
 * watchdog and the ad networks, and holds the app-open ad managers of the notification screens.
 */
open class MyApplication : Application() {

    companion object {
        /**
         * Reading this before onCreate throws UninitializedPropertyAccessException.
         */
        lateinit var context: Context

        @JvmStatic
        val defaultGson: Gson = Gson()

        /** True once the AdMob initialisation has completed. */
        var isAdmobInit = false

        val lbm: LocalBroadcastManager
            get() = LocalBroadcastManager.getInstance(context)

        fun trackEvent(eventName: String) {
            AppEventsLogger.newLogger(context).logEvent(eventName)
        }
    }

    /** App-open ad of the word-game notification screen. */
    lateinit var appOpenAdManager: AppOpenAdManager

    /** App-open ad of the prayer notification screen. */
    lateinit var appOpenAdManagerPrayer: AppOpenAdManager

    override fun onCreate() {
        // Both contexts are set before super.onCreate and before any of the calls below can reach
        // them.
        App.context = this
        context = this
        super.onCreate()

        // The watchdog reports main-thread stalls to AnrReporter.
        ANRWatchDog().setANRListener(AnrReporter()).start()

        initializeAds(this)
        InMobiSdk.init(this, Utility.APP_INMOBI_ID, null, InMobiInitListener())

        appOpenAdManager = AppOpenAdManager(Utility.APP_ADMOB_APP_OPEN_ID_FOR_NOTIFICATION)
        appOpenAdManagerPrayer = AppOpenAdManager(Utility.APP_ADMOB_APP_OPEN_ID_FOR_PRAYER_NOTIFICATION)
        warmUpDailyVerseDatabase()
    }

    fun loadVungle() {
        VungleAds.init(this, Utility.APP_VUNGLE_ID, VungleInitListener())
    }

    /** Mintegral is served through mediation; it gets the same consent as AppLovin. */
    fun loadMintegral() {
        val mBridgeSDK = MBridgeSDKFactory.getMBridgeSDK()
        mBridgeSDK.setConsentStatus(this, MBridgeConstans.IS_SWITCH_ON)
        mBridgeSDK.setDoNotTrackStatus(true)
    }

    interface OnShowAdCompleteListener {
        fun onShowAdComplete()
    }

    /**
     * Loads and shows the app-open ad of one ad unit. With no loaded ad, showAdIfAvailable tells
     * the listener at once.
     */
    class AppOpenAdManager(private val adUnitId: String) {

        private var appOpenAd: AppOpenAd? = null
        private var isLoadingAd = false

        fun loadAd(activity: Activity) {
            // One ad at a time: a load in flight or an unshown ad blocks a new request.
            if (isLoadingAd || appOpenAd != null) return
            isLoadingAd = true
            AppOpenAd.load(activity, adUnitId, AdRequest.Builder().build(), object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(ad: AppOpenAd) {
                    appOpenAd = ad
                    isLoadingAd = false
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    // A failed load leaves appOpenAd null, so the next loadAd tries again.
                    isLoadingAd = false
                }
            })
        }

        fun showAdIfAvailable(activity: Activity, onShowAdCompleteListener: OnShowAdCompleteListener) {
            val ad = appOpenAd
            if (ad == null) {
                // With no ad yet, the caller goes on at once. Nothing is loaded here.
                onShowAdCompleteListener.onShowAdComplete()
                return
            }
            ad.setFullScreenContentCallback(object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    // An ad is shown once. It is dropped before the listener runs, so loadAd can
                    // fetch another.
                    appOpenAd = null
                    onShowAdCompleteListener.onShowAdComplete()
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    appOpenAd = null
                    onShowAdCompleteListener.onShowAdComplete()
                }
            })
            ad.show(activity)
        }
    }
}
