/*
 * Shows the end-of-quiz results: the counts of correct, wrong and timed-out answers taken from the
 * fragment arguments, a label for the quiz type, and replay, next set and exit buttons. The layout
 * holds a landscape and a portrait button row, and the button fields are bound to whichever row
 * matches the current orientation, both on creation and on every configuration change. Replay and
 * next set may first show a preloaded interstitial ad; performClick runs once the ad is dismissed,
 * or at once when no ad is ready, and reads isReplayCalled to decide which MainActivity call to
 * make. Until the user finishes it, a spotlight walkthrough steps through the result fields and
 * the buttons.
 */
package com.valneren.kingjamesbiblelite.wordgame.fragment

import android.app.Activity
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.valneren.kingjamesbiblelite.R
import com.valneren.kingjamesbiblelite.ac.Utility
import com.valneren.kingjamesbiblelite.ads.AudioFullScreenContentCallback
import com.valneren.kingjamesbiblelite.wordgame.MainActivity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.takusemba.spotlight.OnTargetListener
import com.takusemba.spotlight.Spotlight
import com.takusemba.spotlight.Target
import com.takusemba.spotlight.shape.Circle
import yuku.afw.storage.Preferences

class ResultsFragment : Fragment() {
    private var replayButton: RelativeLayout? = null
    private var nextSetButton: RelativeLayout? = null
    private var exitButton: RelativeLayout? = null
    private var quizTypeText: TextView? = null
    private var numCorrect: TextView? = null
    private var numWrong: TextView? = null
    private var numTimed: TextView? = null
    private var parentView: View? = null
    var isTutorialOngoing = false

    /**
     * Stays null until a load succeeds and is reset to null when a load or a show fails; while it
     * is null, the buttons skip the ad and go straight to performClick.
     */
    var mInterstitialAd: InterstitialAd? = null
    /**
     * Set by the button tapped just before the ad or performClick runs. performClick reads it
     * later, possibly only after the ad closes, to choose between replay and next set.
     */
    private var isReplayCalled = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this fragment object and its fields when the host activity is re-created.
        retainInstance = true

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        parentView = inflater.inflate(R.layout.layout_fragment_quiz_completion, container, false)
        // Kept in a field because every later lookup, including those in onConfigurationChanged
        // and the spotlight code, goes through parentView rather than the view passed to
        // onViewCreated.
        return parentView as View
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val orientation = resources.configuration.orientation
        var layout: LinearLayout? = null
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            layout = parentView!!.findViewById(R.id.landscape)
            (parentView!!.findViewById<View>(R.id.landscape) as LinearLayout).visibility =
                View.VISIBLE
            (parentView!!.findViewById<View>(R.id.portrait) as LinearLayout).visibility =
                View.GONE
        } else {
            layout = parentView!!.findViewById(R.id.portrait)
            (parentView!!.findViewById<View>(R.id.landscape) as LinearLayout).visibility =
                View.GONE
            (parentView!!.findViewById<View>(R.id.portrait) as LinearLayout).visibility =
                View.VISIBLE
        }

        quizTypeText = parentView!!.findViewById(R.id.quiz_type)
        numCorrect = parentView!!.findViewById(R.id.num_correct)
        numWrong = parentView!!.findViewById(R.id.num_wrong)
        numTimed = parentView!!.findViewById(R.id.num_timed)
        // Both rows carry the same ids (replay, next_set, exit), so the buttons are looked up
        // inside the visible row; a lookup on parentView would return whichever copy comes first.
        replayButton = layout!!.findViewById(R.id.replay)
        nextSetButton = layout.findViewById(R.id.next_set)
        exitButton = layout.findViewById(R.id.exit)
        // Must run after the buttons are bound, because for quiz type 1 updateDetails hides
        // nextSetButton.
        updateDetails()
        addListeners()
        loadInterstitialAdsGame()
        // The preference defaults to true, so the walkthrough shows until its end button stores
        // false.
        if (Preferences.getBoolean(getString(R.string.pref_show_results_tutorial), true)) showSpotlight()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // The button references are rebound after a rotation, and updateDetails and addListeners
        // are run again for the buttons of the new layout.
        var layout: LinearLayout? = null
        val orientation = newConfig.orientation
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            layout = parentView!!.findViewById(R.id.landscape)
            (parentView!!.findViewById<View>(R.id.landscape) as LinearLayout).visibility =
                View.VISIBLE
            (parentView!!.findViewById<View>(R.id.portrait) as LinearLayout).visibility =
                View.GONE
        } else {
            layout = parentView!!.findViewById(R.id.portrait)
            (parentView!!.findViewById<View>(R.id.landscape) as LinearLayout).visibility =
                View.GONE
            (parentView!!.findViewById<View>(R.id.portrait) as LinearLayout).visibility =
                View.VISIBLE
        }

        replayButton = layout!!.findViewById(R.id.replay)
        nextSetButton = layout.findViewById(R.id.next_set)
        exitButton = layout.findViewById(R.id.exit)
        // This attaches listeners to the newly shown row; the row that was hidden keeps the
        // listeners it got earlier.
        updateDetails()
        addListeners()

    }

    /**
     * Waits for a layout pass so the anchor views have measured widths for the circle radius. The
     * listener removes itself after its first call, so each call to showSpotlight starts the
     * walkthrough only once.
     */
    private fun showSpotlight() {
        parentView?.let {
            val viewTreeObserver = it.findViewById<ScrollView>(R.id.parent)?.viewTreeObserver
            viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    startSpotlight()
                    run {
                        if (parentView != null) {

                            parentView!!.findViewById<ScrollView>(R.id.parent)?.viewTreeObserver?.removeOnGlobalLayoutListener(
                                this
                            )
                        }
                    }
                }
            })
        }
    }


    private fun startSpotlight() {
        // Declared before the targets so their lambdas capture the variable. It is assigned only
        // after all targets are built, and that happens before any tap can call next().
        var spotlight: Spotlight? = null
        val targets = ArrayList<Target>()
        val ids: Array<Int>

        // 0 marks a step without an anchor view
        if (Utility.getQuizType(context) == 1) {
            ids = arrayOf(
                0,
                R.id.num_correct,
                R.id.num_wrong,
                R.id.num_timed,
                0,
                R.id.replay,
                R.id.exit
            )
        } else {
            ids = arrayOf(
                0,
                R.id.num_correct,
                R.id.num_wrong,
                R.id.num_timed,
                0,
                R.id.replay,
                R.id.next_set,
                R.id.exit
            )
        }

        for ((index, id) in ids.withIndex()) {
            // Each position in ids is also the index of that step's text in the walkthrough string
            // array, so the two must stay the same length and order.
            addTarget(if (id == 0) null else id, index, targets, false) {
                spotlight?.next()
            }
        }

        // The final step has no index and shows the action buttons. end=true stores the preference
        // so the walkthrough stops showing; end=false builds and starts a fresh walkthrough from
        // the first step.
        addTarget(null, null, targets, false) { end ->
            spotlight?.next()
            when (end) {
                true -> Preferences.setBoolean(
                    getString(R.string.pref_show_results_tutorial),
                    false
                )

                false -> startSpotlight()
            }
        }

        spotlight = Spotlight.Builder(requireActivity() as Activity)
            .setTargets(targets)
            .setBackgroundColorRes(R.color.spotlight_background)
            .setDuration(1000L)
            .setAnimation(DecelerateInterpolator(2f))
            .build()

        spotlight.start()
    }

    /**
     * Inflates a new overlay, builds a Target around it, appends that Target to targets and
     * returns the overlay view. A null anchor gives a step with no highlight, and a null index
     * marks the final step.
     */
    private fun addTarget(
        anchor: Int?, index: Int?, targets: ArrayList<Target>, isPopupShown: Boolean,
        action: ((Boolean) -> Unit),
    ): View {
        val layout = FrameLayout(requireContext())
        val view = layoutInflater.inflate(R.layout.layout_overlay, layout)

        // Picks the same array family as startSpotlight, so texts[index] lines up with the ids
        // list for the current quiz type.
        val texts = if (Utility.getQuizType(
                context
            ) == 1
        ) resources
            .getStringArray(R.array.walkthrough_results_daily) else resources
            .getStringArray(R.array.walkthrough_results)

        val targetBuilder = Target.Builder()
        targetBuilder.setOverlay(view)

        val isAnchorValid = if (anchor != null) {
            parentView?.findViewById<View>(anchor)?.let { anchorView ->
                targetBuilder.setAnchor(anchorView)

                // The radius is 30 when the view has not been measured, 100 when the view is wider
                // than 600, and otherwise half the width. For example, a width of 240 gives 120
                // and a width of 800 gives 100.
                val shape = Circle(
                    radius = when {
                        anchorView.width == 0 -> 30f
                        anchorView.width > 600 -> 100f
                        else -> anchorView.width / 2f
                    }
                )

                targetBuilder.setShape(shape)
                true
            } ?: false
        } else {
            false
        }

        // Covers a null anchor and an id that is not found in parentView. A zero radius cuts no
        // hole, so only the overlay text shows.
        if (!isAnchorValid) {
            val shape = Circle(radius = 0f)
            targetBuilder.setShape(shape)
        }

        targetBuilder.setOnTargetListener(object : OnTargetListener {
            override fun onStarted() {
                // Indexed steps set their text when they start. The final step instead reveals
                // actionLayout and wires its replay and end buttons to the action.
                if (index != null) {
                    view.findViewById<TextView>(R.id.text).text =
                        texts[index]
                } else if (!isPopupShown) {
                    view.findViewById<LinearLayout>(R.id.actionLayout).visibility =
                        View.VISIBLE
                    view.findViewById<TextView>(R.id.end_text)
                        .text = getString(R.string.check_results)
                    view.findViewById<RelativeLayout>(R.id.replay)
                        .setOnClickListener {
                            action(false)
                        }
                    view.findViewById<RelativeLayout>(R.id.end)
                        .setOnClickListener {
                            action(true)
                        }
                }
            }

            override fun onEnded() {
            }
        })

        val target = targetBuilder.build()

        // On indexed steps, a tap anywhere on the overlay advances. The final step advances only
        // through its two buttons.
        if (index != null) {
            view.findViewById<RelativeLayout>(R.id.overlay_parent)
                .setOnClickListener { action(true) }
        }

        targets.add(target)
        return view
    }

    /**
     * requireArguments throws if the fragment has no arguments, and a missing count key reads as
     * 0. A quiz type outside 0 to 5 keeps the multiple-choice label.
     */
    private fun updateDetails() {
        numCorrect!!.text = "" + requireArguments().getInt(CORRECT)
        numWrong!!.text = "" + requireArguments().getInt(WRONG)
        numTimed!!.text = "" + requireArguments().getInt(TIMED_OUT)

        var quizText = getString(R.string.multiple_choice_quiz)
        when (Utility.getQuizType(context)) {
            2 -> quizText =
                getString(R.string.multiple_choice_quiz)

            1 -> {
                quizText = getString(R.string.daily_quiz_type)
                nextSetButton!!.visibility = View.GONE
            }

            3 -> quizText =
                getString(R.string.fill_in_the_blanks_quiz)

            4 -> quizText =
                getString(R.string.true_or_false_quiz)

            5 -> quizText =
                getString(R.string.who_is_who_quiz)

            0 -> quizText =
                getString(R.string.random_quiz_type)
        }

        quizTypeText!!.text = quizText
    }

    /**
     * Each button sets isReplayCalled before anything else, because performClick may run later
     * from the ad's dismiss callback rather than here.
     */
    private fun addListeners() {
        replayButton!!.setOnClickListener {
            isReplayCalled = true
            if(Utility.IS_QUIZ_INTERSTITIAL_ADS_SHOW) {
                if(mInterstitialAd != null){
                    mInterstitialAd!!.show(requireActivity())
                }else{
                    performClick()
                }
            }else{
                performClick()
            }

        }
        nextSetButton!!.setOnClickListener {
            isReplayCalled = false
            if(Utility.IS_QUIZ_INTERSTITIAL_ADS_SHOW) {
                if(mInterstitialAd != null){
                    mInterstitialAd!!.show(requireActivity())
                }else{
                    performClick()
                }
            }else{
                performClick()
            }
        }
        // Leaving the results screen is delegated to the activity's back handling.
        exitButton!!.setOnClickListener { requireActivity().onBackPressed() }
    }
    /**
     * Loads an ad only when the flag is on. On success it stores the ad and attaches its callbacks
     * so that dismissing the ad continues the chosen action.
     */
    private fun loadInterstitialAdsGame() {
        if (Utility.IS_QUIZ_INTERSTITIAL_ADS_SHOW) {
            val adRequest = AdRequest.Builder().build()
            InterstitialAd.load(
                requireActivity(),
                Utility.APP_ADMOB_INTERSTITIAL_ID_GAME,
                adRequest,
                object : InterstitialAdLoadCallback() {
                    override fun onAdLoaded(interstitialAd: InterstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd = interstitialAd
                        setListenerGame()
                    }

                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        mInterstitialAd = null
                    }
                })
        }
    }

    private fun setListenerGame() {
        if (Utility.IS_QUIZ_INTERSTITIAL_ADS_SHOW) {
            mInterstitialAd?.fullScreenContentCallback = object : AudioFullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    super.onAdDismissedFullScreenContent()
                    performClick()
                }

                // Clearing the reference makes the next tap skip the ad.
                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    super.onAdFailedToShowFullScreenContent(adError)
                    mInterstitialAd = null
                }
            }
        }
    }

    /**
     * Requires the fragment to be attached to a MainActivity; activity!! throws once the fragment
     * is detached.
     */
    private fun performClick() {
        if (isReplayCalled) {
            val activity = activity as MainActivity?
            activity!!.callQuizFragment(3)
        } else {
            val activity = activity as MainActivity?
            activity!!.callNextSet()
        }
    }

    companion object {
        /**
         * Argument keys whose int values updateDetails shows as the three counts.
         */
        const val CORRECT = "CORRECT"
        const val WRONG = "WRONG"
        const val TIMED_OUT = "TIMED_OUT"
    }
}
