/*
 * Shows a notification splash layout for four seconds, then opens the devotion screen picked by
 * the "DevotionType" extra. onCreate sets both interstitial flags to true and resets the
 * word-devotion image click before scheduling openActivity.
 */
package com.valneren.kingjamesbiblelite.newdevotion.notification

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import com.valneren.kingjamesbiblelite.R
import com.valneren.kingjamesbiblelite.ac.Utility
import com.valneren.kingjamesbiblelite.ac.base.BaseActivity
import com.valneren.kingjamesbiblelite.newdevotion.screen.NewMorningAndEveningDevotionActivity
import com.valneren.kingjamesbiblelite.newdevotion.screen.NewWordDevotionActivity
import yuku.afw.storage.Preferences

class DailyPrayerAndConfessionSplashScreen : BaseActivity() {
    /**
     * Delay in milliseconds, e.g. 4000 ms is four seconds.
     */
    val SPLASH_TIME_OUT: Int = 4000

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash_screen_notificaion)
        Utility.printLog("=== DailyPrayerAndConfessionSplashScreen : ")

        Preferences.setBoolean(resources.getString(R.string.pref_showInterstitial_key), true);
        Preferences.setBoolean(resources.getString(R.string.pref_showInterstitial_key2), true);

        Utility.resetWordDevoImgClick(this)

        Handler().postDelayed(object : Runnable {
            override fun run() {
                openActivity()
            }
        }, SPLASH_TIME_OUT.toLong())
    }

    fun openActivity() {
        val intentStr = intent.getStringExtra("DevotionType")

        // Any value other than exactly "MorningAndEveningDevotion", including a missing (null)
        // extra, opens NewWordDevotionActivity.
        val intent = if (intentStr == "MorningAndEveningDevotion") {
            Intent(this, NewMorningAndEveningDevotionActivity::class.java)
        } else {
            Intent(this, NewWordDevotionActivity::class.java)
        }

        intent.putExtra("is_from_notification", true)
        // The received string is forwarded unchanged, even when null.
        intent.putExtra("DevotionType", intentStr)
        startActivity(intent)
        // Finishing removes the splash from the back stack.
        finish()
    }
}
