/*
 * Entry screen for a prayer notification. It starts an asynchronous remote-config fetch that
 * decides whether an app-open ad should be shown and loads it, sets both interstitial preferences
 * to true and calls Utility.resetWordDevoImgClick. After a fixed delay it reads the flag,
 * optionally shows the app-open ad, then opens DailyPrayerAndConfessionActivity with "TodayStatus"
 * forwarded. The fetch and ad load race the delay, so a slow network leaves the previous flag
 * value in effect.
 */
package com.valneren.kingjamesbiblelite.prayer

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import com.valneren.kingjamesbiblelite.MyApplication
import com.valneren.kingjamesbiblelite.MyApplication.OnShowAdCompleteListener
import com.valneren.kingjamesbiblelite.ac.Utility
import com.valneren.kingjamesbiblelite.ac.base.BaseActivity
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import yuku.afw.storage.Preferences
import com.valneren.kingjamesbiblelite.R

class PrayerAndConfessionSplashScreen : BaseActivity() {
    /**
     * Delay before checkAndShowAds; it is also the only window the config fetch and ad load get to
     * finish.
     */
    val SPLASH_TIME_OUT: Int = 4000 // milliseconds

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash_screen_notificaion)

        fetchFirebaseValueForPrayerNotification()
        // Both interstitial preferences are forced on every time this screen is created.
        Preferences.setBoolean(resources.getString(R.string.pref_showInterstitial_key), true)
        Preferences.setBoolean(resources.getString(R.string.pref_showInterstitial_key2), true)
        Utility.resetWordDevoImgClick(this)

        // Runs on the looper of the creating thread, the main thread here, after SPLASH_TIME_OUT.
        Handler().postDelayed({ checkAndShowAds() }, SPLASH_TIME_OUT.toLong())

    }

    private fun fetchFirebaseValueForPrayerNotification(){
        Utility.printLog("==== MyApplication fetchFirebaseValueForPrayerNotification Before :"+Utility.IS_OPEN_ADS_SHOW_ON_PRAYER_NOTIFICATION)
        // Offline, nothing is fetched and the flag keeps whatever value Utility already holds.
        if (Utility.isConnectingToInternet(this)) {
            val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
            // A zero minimum interval means every fetch goes to the server instead of using a
            // cached result.
            val configSettings = FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(0)
                .build()

            firebaseRemoteConfig.setConfigSettingsAsync(configSettings)
            firebaseRemoteConfig.fetchAndActivate()
                .addOnCompleteListener(object : OnCompleteListener<Boolean> {
                    override fun onComplete(task: Task<Boolean>) {
                        // A failed fetch leaves the flag unchanged and loads no ad.
                        if (task.isSuccessful) {
                            Utility.IS_OPEN_ADS_SHOW_ON_PRAYER_NOTIFICATION =
                                firebaseRemoteConfig.getBoolean(getString(R.string.firebase_key_for_open_app_ads_prayer_notification))
                            // The ad is requested only when the flag is on; loading is
                            // asynchronous and may finish after the delay has passed.
                            if (Utility.IS_OPEN_ADS_SHOW_ON_PRAYER_NOTIFICATION){
                                (this@PrayerAndConfessionSplashScreen.application as MyApplication).appOpenAdManagerPrayer.loadAd(this@PrayerAndConfessionSplashScreen)
                            }
                            Utility.printLog("==== MyApplication fetchFirebaseValueForPrayerNotification after :"+Utility.IS_OPEN_ADS_SHOW_ON_PRAYER_NOTIFICATION)
                        }
                    }
                })
        }
    }

    private fun checkAndShowAds(){
        // The flag is read when the delay expires, so a fetch still in progress has no effect on
        // this launch.
        if (Utility.IS_OPEN_ADS_SHOW_ON_PRAYER_NOTIFICATION) {
            (application as MyApplication).appOpenAdManagerPrayer.showAdIfAvailable(
                this@PrayerAndConfessionSplashScreen,
                object : OnShowAdCompleteListener {
                    // Navigation waits until the ad manager reports completion through this
                    // listener.
                    override fun onShowAdComplete() {
                        openActivity()
                    }
                })
        }else{
            // With ads off, navigation happens as soon as the delay ends.
            openActivity()
        }
    }

    fun openActivity() {
        // Read before the local `intent` below shadows the activity's own intent.
        val todayStatus = intent.getStringExtra("TodayStatus")
        val intent = Intent(
            this,
            DailyPrayerAndConfessionActivity::class.java
        )
        // Tells the target screen that it was opened from a notification.
        intent.putExtra("is_from_notification", true)
        intent.putExtra("TodayStatus", todayStatus)
        startActivity(intent)
        // Finishing removes the splash from the back stack, so Back from the prayer screen does
        // not return here.
        finish()
    }
}
