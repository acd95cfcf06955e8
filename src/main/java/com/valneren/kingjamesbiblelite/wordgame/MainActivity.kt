/*
 * Hosts the word game's quiz and results fragments in R.id.container and decides what the back and
 * up buttons do. onCreate adds a mode 1 quiz fragment only on a fresh start, callNextSet swaps in
 * a mode 2 quiz, and callResultsFragment replaces the quiz with the round's three counts. Back
 * pauses a running quiz timer and asks for confirmation: no resumes the timer and yes finishes the
 * activity.
 */
package com.valneren.kingjamesbiblelite.wordgame

import android.app.AlertDialog
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import com.valneren.kingjamesbiblelite.R
import com.valneren.kingjamesbiblelite.ac.Utility
import com.valneren.kingjamesbiblelite.ac.base.BaseActivity
import com.valneren.kingjamesbiblelite.util.AdMobUtils
import com.valneren.kingjamesbiblelite.viewmodel.QuizViewModel
import com.valneren.kingjamesbiblelite.wordgame.fragment.QuizFragment
import com.valneren.kingjamesbiblelite.wordgame.fragment.ResultsFragment

class MainActivity : BaseActivity() {
    private lateinit var quizViewModel: QuizViewModel
 override  fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main_verse_new)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        // supportActionBar is non-null here because setSupportActionBar has just been called with
        // the layout's toolbar.
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        // Phones are locked to portrait, while devices where R.bool.isTablet is true keep the
        // default orientation.
        if (!resources.getBoolean(R.bool.isTablet)) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        quizViewModel = ViewModelProvider(this).get(QuizViewModel::class.java)
        // After recreation the fragment manager restores the earlier fragment, so adding a quiz
        // here again would replace the restored one.
        if (savedInstanceState == null) {
            callQuizFragment(1)
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // Routing up through onBackPressed gives the toolbar arrow the same exit confirmation as
        // the back key.
        onBackPressed()
        return true
    }

    fun callQuizFragment(mode: Int) {
        // A commit after state has been saved throws IllegalStateException, so the call is dropped
        // instead.
        if (supportFragmentManager.isStateSaved) {
            return
        }
        val quizFragment = QuizFragment()
        val bundle = Bundle()
        // QuizFragment.onViewCreated reads "mode": 1 comes from onCreate and 2 from callNextSet.
        bundle.putInt("mode", mode)
        quizFragment.arguments = bundle
        supportFragmentManager.beginTransaction()
                .replace(R.id.container, quizFragment)
                .commit()
    }

    fun callResultsFragment(correct: Int, wrong: Int, timedOut: Int) {
        val resultsFragment = ResultsFragment()
        val bundle = Bundle()
        // Example: a round of 10 with 7 right, 3 wrong and 2 expiries passes 7, 3 and 2, because a
        // question that timed out and was then answered also sits in the right or wrong count.
        bundle.putInt("CORRECT", correct)
        bundle.putInt("WRONG", wrong)
        bundle.putInt("TIMED_OUT", timedOut)
        resultsFragment.arguments = bundle
        supportFragmentManager.beginTransaction()
                .replace(R.id.container, resultsFragment).commit()
    }

    fun callNextSet() {
        callQuizFragment(2)
    }

    override fun onBackPressed() {
        val fragment = supportFragmentManager.findFragmentById(R.id.container)

        // A running tutorial swallows back entirely; otherwise the quiz timer is cancelled so it
        // cannot expire behind the dialog.
        if (fragment is QuizFragment) {
            if (fragment.isTutorialOngoing()) {
                return
            }
            fragment.cancelTimer()
        }

        if (fragment is ResultsFragment) {
            if (fragment.isTutorialOngoing) {
                return
            }
        }

        val dialogView = layoutInflater.inflate(R.layout.popup_exit, null)
        val dialog = AlertDialog.Builder(this)
            .setView(dialogView)
            .create()

        // The window is non-null once create() has run; the transparent background lets popup_exit
        // draw its own shape.
        with(dialog.window!!){
            setBackgroundDrawableResource(android.R.color.transparent)
            clearFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND)
        }

        val button = dialogView.findViewById<View>(R.id.yes_button)
        button.setOnClickListener {
            dialog.dismiss()
            // finish leaves the game without reaching the results screen.
            finish()
        }

        dialogView.findViewById<View>(R.id.no_button).setOnClickListener {
            // For a quiz, the timer is rebuilt from the time left at its last tick; a results
            // screen has no timer to resume.
            dialog.dismiss()
            (fragment as? QuizFragment)?.resumeTimer()
        }

        // The dialog cannot be cancelled, so only yes or no closes it and the quiz timer is never
        // left stopped.
        dialog.setCancelable(false)
        dialog.show()
    }

    override fun onResume() {
        super.onResume()
        // ThemeColour must be a string that Color.parseColor accepts; when it is absent,
        // R.string.default_theme_color is used for both the bar and the status bar.
        val preferences = this.applicationContext.getSharedPreferences("MyPref", 0)
        val abar = this.supportActionBar
        if (abar != null) {
            abar.setBackgroundDrawable(ColorDrawable(Color.parseColor(preferences.getString("ThemeColour", this.resources.getString(R.string.default_theme_color)))))
            this.window.statusBarColor = Color.parseColor(preferences.getString("ThemeColour", this.resources.getString(R.string.default_theme_color)))
        }
    }

    /**
     * When the banner loads, the ad margin view is shown and the plain margin hidden; a failure
     * leaves the layout unchanged.
     */
    fun loadAds() {
        AdMobUtils.loadBannerAdd(this, Utility.APP_ADMOB_BANNER_ID,
            findViewById<FrameLayout>(R.id.layoutAdView), object : AdMobUtils.BannerAdListener {
                override fun onAdLoaded() {
                    findViewById<View>(R.id.margin_ad).visibility = View.VISIBLE
                    findViewById<View>(R.id.margin).visibility = View.GONE
                }

                override fun onAdFailed() {}
            })
    }
}
