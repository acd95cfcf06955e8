/*
 * Works like the daily prayer splash but routes to the Power or Nuggets devotion screen. It sets
 * both interstitial flags, resets the word-devotion image click, waits four seconds, then forwards
 * the "DevotionType" extra with a from-notification flag.
 */
package com.valneren.kingjamesbiblelite.newdevotion.notification

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import com.valneren.kingjamesbiblelite.R
import com.valneren.kingjamesbiblelite.ac.Utility
import com.valneren.kingjamesbiblelite.ac.base.BaseActivity
import com.valneren.kingjamesbiblelite.newdevotion.firebases.NuggetsDevotionActivity
import com.valneren.kingjamesbiblelite.newdevotion.firebases.PowerDevotionActivity
import yuku.afw.storage.Preferences

class PowerAndNuggetsDevotionSplashScreen : BaseActivity() {
    val SPLASH_TIME_OUT: Int = 4000

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash_screen_notificaion)
        Utility.printLog("=== PowerAndNuggetsDevotionSplashScreen : ")

        Preferences.setBoolean(resources.getString(R.string.pref_showInterstitial_key), true);
        Preferences.setBoolean(resources.getString(R.string.pref_showInterstitial_key2), true);

        Utility.resetWordDevoImgClick(this)

        // Handler() with no argument uses the current thread's looper, so openActivity runs on the
        // main thread.
        Handler().postDelayed({
            openActivity()
        }, SPLASH_TIME_OUT.toLong())
    }

    fun openActivity() {
        val intentStr = intent.getStringExtra("DevotionType")

        // Only the exact string "Power_Devotion" opens PowerDevotionActivity; any other value or
        // null opens NuggetsDevotionActivity.
        val intent = if (intentStr == "Power_Devotion") {
            Intent(this, PowerDevotionActivity::class.java)
        } else {
            Intent(this, NuggetsDevotionActivity::class.java)
        }

        intent.putExtra("is_from_notification", true)
        intent.putExtra("DevotionType", intentStr)
        startActivity(intent)
        finish()
    }
}
