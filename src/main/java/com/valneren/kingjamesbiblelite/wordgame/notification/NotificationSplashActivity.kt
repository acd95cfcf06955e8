/*
 * Shows a notification splash screen, waits for an app-open ad, then opens a quiz screen. onCreate
 * loads the ad and schedules checkAndShowAds for five seconds later. When the ad manager reports
 * completion, showNextActivity routes the launch intent through onNewIntent, and callMainActivity
 * starts the chosen screen and closes the splash. onDestroy cancels the delayed check.
 */
package com.valneren.kingjamesbiblelite.wordgame.notification

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import com.valneren.kingjamesbiblelite.MyApplication
import com.valneren.kingjamesbiblelite.R
import com.valneren.kingjamesbiblelite.ac.Utility
import com.valneren.kingjamesbiblelite.ac.base.BaseActivity
import com.valneren.kingjamesbiblelite.wordgame.ClassicMainActivity
import com.valneren.kingjamesbiblelite.wordgame.CommanUtils.Utils
import com.valneren.kingjamesbiblelite.wordgame.QuizSelectionActivity

class NotificationSplashActivity : BaseActivity() {

    companion object {
        const val IS_CLASSIC = "is_classic"
    }
    /**
     * The delayed ad check is posted here, and onDestroy clears it.
     */
    private val handler = Handler()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash_screen_notificaion)

        Utility.resetWordDevoImgClick(this as Context)

        Utils.isShowDrawerAdd = false
        (application as MyApplication).appOpenAdManager.loadAd(this)
        // Give the app-open ad time to load before trying to show it
        handler.postDelayed({
            checkAndShowAds()
        }, 5000)


    }

    override fun onDestroy() {
        // Stops checkAndShowAds from running on a destroyed activity if the screen closes within
        // the five seconds.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    private fun checkAndShowAds() {

        (application as MyApplication).appOpenAdManager.showAdIfAvailable(
            this,
            object : MyApplication.OnShowAdCompleteListener {
                override fun onShowAdComplete() {
                    showNextActivity()
                }
            })
    }


    fun showNextActivity() {
        // Reuses the routing in onNewIntent for the intent that launched the activity.
        onNewIntent(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val bundle = intent.extras
        if (bundle != null) {
            // Without extras or a notification_type key nothing is started, and the splash stays
            // open.
            if (bundle.containsKey("notification_type")) {
                // Classic is the default, so extras holding only notification_type open
                // ClassicMainActivity.
                var isClassic = true
                if (bundle.containsKey(IS_CLASSIC)){
                    isClassic = bundle.getBoolean(IS_CLASSIC)
                }
                callMainActivity(isClassic)
            }
        }
    }

    private fun callMainActivity(isClassic: Boolean){
        // Stores the DAILY ordinal as the quiz type before either screen starts.
        Utility.setQuizType(this, QuizSelectionActivity.QUIZ_TYPE.DAILY.ordinal)
        startActivity(
            Intent(
                this@NotificationSplashActivity,
                if (isClassic){
                    ClassicMainActivity::class.java
                }else{
                    QuizSelectionActivity::class.java
                }
            ).putExtra("is_from_notification", true)
        )
        // Removes the splash from the back stack.
        finish()
    }
}
