/*
 * Shows the quiz selection screen, where each card opens one quiz type and the toolbar opens daily
 * reminder and subscription settings. At creation it shows either the landscape or portrait layout
 * and wires that layout's cards, loads an interstitial ad, and on first use runs a spotlight
 * walkthrough over the cards. A chosen quiz type is stored in currentQuizType, which later steps
 * read: every third open may show an ad first, and purchase or restore callbacks reopen that type
 * once a subscription is confirmed. When subscriptions are enabled, each resume locks the premium
 * cards and creates a billing manager whose status check unlocks them, and each pause ends that
 * connection.
 */
package com.valneren.kingjamesbiblelite.wordgame

import android.app.AlarmManager
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.lifecycle.lifecycleScope
import androidx.work.Data
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager

import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.valneren.kingjamesbiblelite.IsiActivity
import com.valneren.kingjamesbiblelite.R
import com.valneren.kingjamesbiblelite.ac.Utility
import com.valneren.kingjamesbiblelite.ac.base.BaseActivity
import com.valneren.kingjamesbiblelite.ads.AudioFullScreenContentCallback
import com.valneren.kingjamesbiblelite.payment.ErrorType
import com.valneren.kingjamesbiblelite.payment.SubscriptionManager
import com.valneren.kingjamesbiblelite.payment.SubscriptionStatus
import com.valneren.kingjamesbiblelite.payment.SubscriptionType
import com.valneren.kingjamesbiblelite.util.AdMobUtils
import com.valneren.kingjamesbiblelite.wordgame.CommanUtils.Utils
import com.valneren.kingjamesbiblelite.wordgame.notification.NotificationWorker
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.takusemba.spotlight.OnTargetListener
import com.takusemba.spotlight.Spotlight
import com.takusemba.spotlight.Target
import com.takusemba.spotlight.shape.Circle

import java.util.ArrayList
import java.util.Calendar
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.launch

import yuku.afw.storage.Preferences

class QuizSelectionActivity : BaseActivity() {

    /**
     * Details of the quiz subscription product, set once products load; it stays null if no loaded
     * product has the quiz SKU id, and then the trial dialog keeps its layout's default texts.
     */
    private var product: ProductDetails? = null
    /**
     * Created only in onResume when the subscription option is enabled, so any use of it before
     * that would throw for an uninitialized lateinit.
     */
    private lateinit var subscriptionManager: SubscriptionManager
    var toolbar: Toolbar? = null
    /**
     * Set by openQuizActivity before anything else runs, because startQuizActivity and the
     * purchase and restore callbacks unwrap it with !!.
     */
    var currentQuizType: QUIZ_TYPE? = null
    private var dailyQuiz: CardView? = null
    /**
     * Always points at whichever orientation layout is visible, so enableQuiz changes the lock
     * icons the user can actually see.
     */
    lateinit var parentView: LinearLayout
    var isCheckingBilling: Boolean = false //It used to check either async check billing call is running or not
    /**
     * Lets the restore callbacks and error toasts act only after the user pressed a restore
     * button; each callback clears it after its first use.
     */
    private var isRestoreClicked: Boolean = false
    /**
     * Read from the launching intent; when true, leaving this screen starts the main reading
     * screen.
     */
    private var isFromNotification: Boolean = false
    private lateinit var alarmManager: AlarmManager
    private var alertDialog: AlertDialog? = null
    private var mInterstitialAd: InterstitialAd? = null
    /**
     * Shared tag for every reminder work request, so all of them can be cancelled in one call
     * before new ones are scheduled.
     */
    private val quizNotificationWorkTag = "quiz_daily_notification"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_quiz_selection)
        toolbar = findViewById(R.id.toolbar)

        // The extras are read only when this key exists, so the !! on the extras bundle cannot
        // fail here.
        if (intent.hasExtra("is_from_notification")) {
            val notificationIntentExtras = intent.extras
            isFromNotification = notificationIntentExtras!!.getBoolean("is_from_notification")
        }

        alarmManager = getSystemService(ALARM_SERVICE) as AlarmManager
        setupUI()
        // Both orientation layouts sit in the content view; only one is shown, and only that one
        // gets click listeners and becomes parentView.
        if (resources
                .configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            findViewById<LinearLayout>(R.id.landscape).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.portrait).visibility = View.GONE
            parentView = findViewById<View>(R.id.landscape) as LinearLayout
            addClickListeners(findViewById(R.id.landscape))
        } else {
            findViewById<LinearLayout>(R.id.landscape).visibility = View.GONE
            findViewById<LinearLayout>(R.id.portrait).visibility = View.VISIBLE
            parentView = findViewById<View>(R.id.portrait) as LinearLayout
            addClickListeners(findViewById(R.id.portrait))
        }
        loadInterstitialAdsGame()
        // The tutorial preference defaults to true, so the walkthrough runs until the user presses
        // the end button in its last step.
        if (Preferences.getBoolean(getString(R.string.pref_show_quiz_selection_tutorial), true)) showSpotlight()
    }

    /**
     * Repeats the layout choice from onCreate. setOnClickListener replaces earlier listeners, so
     * wiring the newly shown layout again does not stack handlers.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            findViewById<LinearLayout>(R.id.landscape).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.portrait).visibility = View.GONE
            parentView = findViewById<View>(R.id.landscape) as LinearLayout
            addClickListeners(findViewById(R.id.landscape))
        } else {
            findViewById<LinearLayout>(R.id.landscape).visibility = View.GONE
            findViewById<LinearLayout>(R.id.portrait).visibility = View.VISIBLE
            parentView = findViewById<View>(R.id.portrait) as LinearLayout
            addClickListeners(findViewById(R.id.portrait))
        }
    }

    /**
     * The activity finishes in every case. When it was opened from a notification, a fresh task is
     * started on the main screen with FLAG_ACTIVITY_CLEAR_TASK.
     */
    override fun onBackPressed() {
        finish()
        if (isFromNotification) {
            startActivity(
                Intent(
                    this@QuizSelectionActivity,
                    IsiActivity::class.java
                )
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            )
        }
    }

    /**
     * Builds the billing manager for the quiz subscription type. Each callback saves the new
     * status as an ordinal through Utility, and the UI work runs in lifecycleScope so it happens
     * on the main thread and stops with the activity.
     */
    private fun initSubscriptionManager() {
        subscriptionManager = SubscriptionManager(this, object : SubscriptionManager.BillingCallback {
            override fun onProductsLoaded(productDetailsList: List<ProductDetails>) {
                isCheckingBilling = true
                // firstOrNull yields null when no product has the quiz SKU id; the trial
                // confirmation dialog checks for that.
                product = productDetailsList.firstOrNull { it.productId == subscriptionManager.QUIZ_SKU_ID }
                subscriptionManager.checkSubscriptionStatus { newSubscriptionStatus ->
                    lifecycleScope.launch {
                        Utility.setSubscriptionStatusForQuiz(this@QuizSelectionActivity, newSubscriptionStatus.ordinal)
                        isCheckingBilling = false
                        // The status is read back from storage right after it was written. Only
                        // Subscribed or TrialStarted unlocks the cards; any other status leaves
                        // the lock that onResume applied.
                        if (Utility.getSubscriptionStatusForQuiz(this@QuizSelectionActivity) == SubscriptionStatus.Subscribed.ordinal
                            || Utility.getSubscriptionStatusForQuiz(this@QuizSelectionActivity) == SubscriptionStatus.TrialStarted.ordinal) {
                            enableQuiz(parentView, true)
                        }
                    }
                }
            }

            override fun onPurchaseSuccess(purchase: Purchase) {
                subscriptionManager.checkSubscriptionStatus { newSubscriptionStatus ->
                    lifecycleScope.launch {
                        Utility.setSubscriptionStatusForQuiz(this@QuizSelectionActivity, newSubscriptionStatus.ordinal)
                        // A successful purchase reopens the quiz the user first tapped, so
                        // currentQuizType must already be set by openQuizActivity.
                        if (newSubscriptionStatus == SubscriptionStatus.TrialStarted ||
                            newSubscriptionStatus == SubscriptionStatus.Subscribed
                        ) {
                            openQuizActivity(currentQuizType!!)
                        }
                    }
                }
            }

            override fun onPurchaseRestored(purchase: Purchase) {
                // Restore events that the user did not ask for are ignored, and the flag is
                // cleared so only one restore answer is handled per press.
                if (isRestoreClicked) {
                    isRestoreClicked = false
                    subscriptionManager.checkSubscriptionStatus { newSubscriptionStatus ->
                        lifecycleScope.launch {
                            Utility.setSubscriptionStatusForQuiz(this@QuizSelectionActivity, newSubscriptionStatus.ordinal)
                            if (newSubscriptionStatus == SubscriptionStatus.TrialStarted ||
                                newSubscriptionStatus == SubscriptionStatus.Subscribed
                            ) {
                                openQuizActivity(currentQuizType!!)
                            }
                        }
                    }
                }
            }

            override fun onError(error: String, errorType: ErrorType) {
                if (isRestoreClicked) {
                    isRestoreClicked = false
                    lifecycleScope.launch {
                        // Only a missing purchase is reported to the user, and only after a
                        // restore press; other errors are dropped without notice.
                        if (errorType == ErrorType.PurchaseNotFoundError) {
                            Toast.makeText(this@QuizSelectionActivity, error, Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            }
        }, SubscriptionType.Quiz)
    }

    /**
     * Item 0 of the string array means off, and items 1 to 3 mean that many reminders a day. The
     * saved type is shown preselected.
     */
    private fun openNotificationDialog() {
        //Daily Verse Notification dialog
        val strArray =
            getResources().getStringArray(R.array.array_notification_type)

        val builder = AlertDialog.Builder(this)
        builder.setTitle(resources.getString(R.string.setelct_notification_type_msg))

        builder.setSingleChoiceItems(
            strArray, Utils.getNewNotificationType(this)
        ) { dialog, which ->

            var notificationTimeMsg = "";
            when (which) {
                1 -> notificationTimeMsg = resources.getString(R.string.notification_1)
                2 -> notificationTimeMsg = resources.getString(R.string.notification_2)
                3 -> notificationTimeMsg = resources.getString(R.string.notification_3)
                else -> notificationTimeMsg = resources.getString(R.string.notification_off)
            }
            Utility.showToast(this@QuizSelectionActivity, notificationTimeMsg)
            // Picking item 0 turns reminders off; for example, picking 2 enables them and
            // schedules the 11 and 15 o'clock reminders.
            setDailyVerseNotification(
                numNotification = which,
                isEnable = which != 0
            )
            dialog.dismiss()
        }

        alertDialog = builder.create()
        alertDialog?.show()
    }

    /**
     * Saves the choice, then cancels all reminders under the shared tag before scheduling new
     * ones, so changing from 3 to 1 reminder leaves only one job. The enabled flag is read back
     * from storage to decide whether to schedule.
     */
    private fun setDailyVerseNotification(numNotification: Int, isEnable: Boolean) {

        Utils.setNewDailyGameNotification(this@QuizSelectionActivity, isEnable)
        Utils.setNewNotificationType(this@QuizSelectionActivity, numNotification)
        WorkManager.getInstance(this).cancelAllWorkByTag(quizNotificationWorkTag)

        if (Utils.getNewDailyGameNotification(this@QuizSelectionActivity)) {


            // Any count other than 1, 2 or 3 leaves this array empty, so nothing is scheduled.
            var arrayOfHour: IntArray = IntArray(0)

            // Set notification time based on selected option
            when (numNotification) {
                1 -> {
                    arrayOfHour = intArrayOf(11)
                }

                2 -> {
                    arrayOfHour = intArrayOf(11, 15)
                }

                3 -> {
                    arrayOfHour = intArrayOf(11, 15, 17)
                }
            }

            for (itemHour in arrayOfHour) {
                scheduleWorkManager(itemHour)
            }


        }
    }

    /**
     * Schedules a daily repeating reminder at hour:00 local time; the first run is delayed until
     * the next time that hour comes round.
     */
    private fun scheduleWorkManager(hour: Int) {
        val currentTime = Calendar.getInstance()
        val targetTime = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, hour)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
        }

        // If the calculated time has already passed, schedule it for the next day
        if (targetTime.before(currentTime)) {
            targetTime.add(Calendar.DAY_OF_YEAR, 1)
        }

        val initialDelay = targetTime.timeInMillis - currentTime.timeInMillis

        // The worker receives the hour, a minute of 0 and is_classic set to false.
        val inputData = Data.Builder()
            .putInt("hour", hour)
            .putInt("minute", 0)
            .putBoolean("is_classic", false)
            .build()

        val workRequest = PeriodicWorkRequestBuilder<NotificationWorker>(1, TimeUnit.DAYS)
            .setInitialDelay(initialDelay, TimeUnit.MILLISECONDS)
            .setInputData(inputData)
            .addTag(quizNotificationWorkTag)
            .build()

        WorkManager.getInstance(this).enqueue(workRequest)
    }

    /**
     * The walkthrough waits for the first layout pass because addTarget sizes each spotlight
     * circle from its anchor's measured width, which is 0 before layout. The listener then removes
     * itself so the walkthrough starts only once.
     */
    private fun showSpotlight() {
        val layout = findViewById<RelativeLayout>(R.id.parent)
        layout.viewTreeObserver
            .addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    startSpotlight()
                    layout
                        .viewTreeObserver
                        .removeOnGlobalLayoutListener(this)
                }
            })
    }

    /**
     * Builds nine targets in order: an intro step, six steps anchored on cards, one unanchored
     * step, and a closing step with replay and end buttons. The spotlight variable is assigned
     * after the targets are built; the click lambdas only run after start, so by then they see it
     * set.
     */
    private fun startSpotlight() {
        val targets = ArrayList<Target>()
        var index = 0
        var overlayView: View? = null
        var spotlight: Spotlight? = null
        var phase = 0
        val array = resources.getStringArray(R.array.walkthrough_quiz_selection)
        // The intro step uses string 0. Its first tap swaps the text to string 1 and stays on that
        // step; the next tap moves on.
        overlayView = addTarget(null, index++, targets) {

            if (phase == 0) {
                overlayView?.findViewById<TextView>(R.id.text)?.setText(array[1])
            } else spotlight?.next()

            ++phase
        }

        // A trailing 0 adds a target without an anchor
        val ids = arrayOf(
            R.id.cardview_random_quiz,
            R.id.cardview_daily_quiz,
            R.id.cardview_multiple_choice,
            R.id.cardview_fill_in_the_blanks,
            R.id.cardview_true_or_false,
            R.id.cardview_who_is_who,
            0
        )

        for (id in ids) {
            addTarget(if (id == 0) null else id, ++index, targets) {
                spotlight?.next()
            }
        }

        // The closing step has no index, so it shows the action buttons. End passes true, turns
        // the tutorial off and loads the banner. Replay passes false and builds the whole
        // walkthrough again.
        addTarget(null, null, targets) {
            spotlight?.next()
            if (it) {
                Preferences.setBoolean(
                    getString(R.string.pref_show_quiz_selection_tutorial),
                    false
                )
                val strId: String = Utility.APP_ADMOB_BANNER_ID
                val adViewContainer =
                    findViewById<FrameLayout>(R.id.layoutAdView)
                AdMobUtils.loadBannerAdd(
                    this,
                    strId,
                    adViewContainer
                )
            } else {
                startSpotlight()
            }

        }


        spotlight = Spotlight.Builder(this)
            .setTargets(targets)
            .setBackgroundColorRes(R.color.spotlight_background)
            .setDuration(1000L)
            .setAnimation(DecelerateInterpolator(2f))
            .build()
        spotlight.start()
    }

    /**
     * Creates one spotlight step and adds it to targets. It returns the overlay so the caller can
     * change its text later. A null anchor gives a circle of radius 0, so that step shows only the
     * overlay text.
     */
    private fun addTarget(
        anchorId: Int? = null,
        index: Int? = null,
        targets: ArrayList<Target>,
        action: (Boolean) -> Unit,
    ): View {
        val wrapper = FrameLayout(this)
        // Inflating with a non-null root attaches the overlay to the wrapper, and the wrapper is
        // what gets returned. Lookups by id through it still reach the overlay's children.
        val view = layoutInflater.inflate(R.layout.layout_overlay, wrapper)
        val array = resources.getStringArray(R.array.walkthrough_quiz_selection)

        val target = Target.Builder().apply {
            setOverlay(view)
            when (anchorId == null) {
                true -> setShape(Circle(0f))

                else -> {
                    val anchor = findViewById<View>(anchorId!!)
                    setAnchor(anchor)
                    setShape(Circle(anchor.width / 2f))

                }
            }

            setOnTargetListener(object : OnTargetListener {
                override fun onEnded() {}
                // The text or the buttons are set when the step starts, not when it is built; the
                // overlay is only filled in once it is shown.
                override fun onStarted() {
                    if (index != null) {
                        view.findViewById<TextView>(R.id.text).setText(array[index])
                    } else {
                        view.findViewById<LinearLayout>(R.id.actionLayout)
                            .visibility = View.VISIBLE
                        view.findViewById<TextView>(R.id.end_text)
                            .setText(getString(R.string.start_quiz_selection))
                        view.findViewById<RelativeLayout>(R.id.replay)
                            .setOnClickListener {
                                action.invoke(false)
                            }
                        view.findViewById<RelativeLayout>(R.id.end)
                            .setOnClickListener {
                                action.invoke(true)
                            }
                    }
                }
            })
        }.build()

        // Indexed steps move forward on a tap anywhere on the overlay. The closing step has no
        // such handler, so it can only be left through its replay or end buttons.
        if (index != null) {
            view.findViewById<RelativeLayout>(R.id.overlay_parent)
                .setOnClickListener {
                    action.invoke(true)
                }
        }

        targets.add(target)

        return view
    }

    /**
     * Makes the toolbar the action bar, sets the title and back icon, and loads the banner. The
     * back icon goes through onBackPressed, so the notification handling applies there too.
     */
    private fun setupUI() {
        setSupportActionBar(toolbar)
        setTitle(resources.getString(R.string.menuquiz))
        dailyQuiz = findViewById(R.id.cardview_daily_quiz)
        toolbar!!.setNavigationIcon(R.drawable.abc_ic_ab_back_material)
        toolbar!!.setNavigationOnClickListener(View.OnClickListener { view: View? -> onBackPressed() })
        val strId: String = Utility.APP_ADMOB_BANNER_ID
        val adViewContainer = findViewById<FrameLayout>(R.id.layoutAdView)
        AdMobUtils.loadBannerAdd(
            this,
            strId,
            adViewContainer
        )

    }

    /**
     * Only the four premium cards change: hiding each lock icon and setting full opacity when
     * enabled, showing the lock at half opacity when not. The random and daily cards are never
     * touched, and the click listeners set by addClickListeners stay as they are.
     */
    fun enableQuiz(parentView: LinearLayout, enable: Boolean) {
        parentView.findViewById<View>(R.id.multiple_choice_lock)
            .setVisibility(if (enable) View.GONE else View.VISIBLE)
        parentView.findViewById<View>(R.id.fill_in_the_blanks_lock)
            .setVisibility(if (enable) View.GONE else View.VISIBLE)
        parentView.findViewById<View>(R.id.true_or_false_lock)
            .setVisibility(if (enable) View.GONE else View.VISIBLE)
        parentView.findViewById<View>(R.id.who_is_who_lock)
            .setVisibility(if (enable) View.GONE else View.VISIBLE)
        parentView.findViewById<View>(R.id.multiple_choice_image)
            .setAlpha(if (enable) 1.0f else 0.5f)
        parentView.findViewById<View>(R.id.fill_in_the_blanks_image)
            .setAlpha(if (enable) 1.0f else 0.5f)
        parentView.findViewById<View>(R.id.true_or_false_image)
            .setAlpha(if (enable) 1.0f else 0.5f)
        parentView.findViewById<View>(R.id.who_is_who_image)
            .setAlpha(if (enable) 1.0f else 0.5f)
    }

    private var timer: CountDownTimer? = null

    /**
     * Counts down to the next local midnight in a dialog that can only be closed with its OK
     * button. For example, at 22:15:30 the start value is 01:44:30, and the text updates every
     * second.
     */
    private fun showDailyQuizTimeRemaining() {
        val currentTime = Calendar.getInstance()
        val futureTime = Calendar.getInstance().apply {
            add(Calendar.DAY_OF_YEAR, 1)
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
        }
        val difference = futureTime.timeInMillis - currentTime.timeInMillis

        val view =
            layoutInflater.inflate(R.layout.popup_daily_quiz, null)
        val builder =
            androidx.appcompat.app.AlertDialog.Builder(this)
                .setView(view)
        val alertDialog = builder.create()
        alertDialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        alertDialog.window!!.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        val timeRemaining = view.findViewById<TextView>(R.id.time_remaining)
        timeRemaining.text = convertTimeRemaining(difference)
        view.findViewById<View>(R.id.ok_button).setOnClickListener { v: View? ->
            alertDialog.dismiss()
            // The timer is created only after show() returns, so the !! relies on the button not
            // being pressed before that assignment.
            timer!!.cancel()
        }
        alertDialog.setCancelable(false)
        alertDialog.show()

        timer = object : CountDownTimer(difference, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                timeRemaining.text = convertTimeRemaining(millisUntilFinished)
            }

            override fun onFinish() {}
        }.start()
    }

    /**
     * Whole seconds, minutes and hours come from integer division and are then wrapped, so
     * 3,723,000 ms gives 3723 s, 62 min and 1 h, shown as 01:02:03. Hours wrap at 24, so 25 hours
     * shows as 01.
     */
    fun convertTimeRemaining(timeRemaining: Long): String {
        val seconds = timeRemaining / 1000
        val minutes = seconds / 60
        val hours = minutes / 60
        val hoursToDisplay = hours % 24
        val minutesToDisplay = minutes % 60
        val secondsToDisplay = seconds % 60

        return "${generateTimeText(hoursToDisplay)}:${
            generateTimeText(
                minutesToDisplay
            )
        }:${generateTimeText(secondsToDisplay)}"
    }

    /**
     * Pads single digits with a leading zero, so 7 becomes "07" and 12 stays "12".
     */
    private fun generateTimeText(time: Long) =
        "${if (time < 10) "0" else ""}${time}"

    /**
     * Called for the visible orientation layout. The toolbar is the same for both layouts, so its
     * listeners are set again on every rotation, each call replacing the last.
     */
    private fun addClickListeners(parentView: LinearLayout) {
        parentView.findViewById<View>(R.id.cardview_random_quiz)
            .setOnClickListener { v: View? -> openQuizActivity(QUIZ_TYPE.RANDOM) }
        parentView.findViewById<View>(R.id.cardview_daily_quiz)
            .setOnClickListener { v: View? -> openQuizActivity(QUIZ_TYPE.DAILY) }
        parentView.findViewById<View>(R.id.cardview_multiple_choice)
            .setOnClickListener { v: View? -> openQuizActivity(QUIZ_TYPE.MULTIPLE_CHOICE) }
        parentView.findViewById<View>(R.id.cardview_fill_in_the_blanks)
            .setOnClickListener { v: View? -> openQuizActivity(QUIZ_TYPE.FILL_IN_THE_BLANKS) }
        parentView.findViewById<View>(R.id.cardview_true_or_false)
            .setOnClickListener { v: View? -> openQuizActivity(QUIZ_TYPE.TRUE_OR_FALSE) }
        parentView.findViewById<View>(R.id.cardview_who_is_who)
            .setOnClickListener { v: View? -> openQuizActivity(QUIZ_TYPE.WHO_IS_WHO) }

        toolbar?.apply {

            findViewById<ImageView>(R.id.notification_alarm)?.apply {
                setOnClickListener {

                    // From Android 12 the app must be allowed to schedule exact alarms; without
                    // that permission a dialog about it opens instead of the reminder choice.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        if (alarmManager.canScheduleExactAlarms()) {
                            openNotificationDialog()
                        } else {
                            Utility.openDialogForPermissionNotification(this@QuizSelectionActivity)
                        }
                    } else {
                        openNotificationDialog()
                    }

                }
            }

        }


        // The subscription settings icon is visible and opens the subscription screen for the quiz
        // type only when the subscription option is on; otherwise it is hidden.
        if (Utility.IS_QUIZ_SUBSCRIPTION_OPTION_ENABLE) {
            toolbar?.apply {
                findViewById<ImageView>(R.id.settings)?.apply {
                    visibility = View.VISIBLE
                }
            }

            toolbar?.apply {
                findViewById<ImageView>(R.id.settings)?.apply {
                    setOnClickListener {
                        val intent = Intent(this@QuizSelectionActivity, SubscriptionActivity::class.java)
                        intent.putExtra("subscription_type", SubscriptionType.Quiz)
                        startActivity(intent)
                    }
                }
            }

        } else {
            toolbar?.apply {
                findViewById<ImageView>(R.id.settings)?.apply {
                    visibility = View.GONE
                }
            }
        }
    }

    /**
     * The open count is kept in preferences, so it survives restarts. From a saved 0, opens one
     * and two save 1 and 2 and start at once; open three, with an ad loaded, resets the count to 0
     * and shows the ad, and the ad's callbacks then start the quiz.
     */
    fun openQuizActivity(quizType: QUIZ_TYPE) {
        currentQuizType = quizType


        if (Utility.IS_QUIZ_INTERSTITIAL_ADS_SHOW) {
            var gameInCount =
                Preferences.getInt(getResources().getString(R.string.pref_quizInterstitial_key), 0)
            gameInCount++
            if (gameInCount % 3 == 0) {
                // When the third open finds no ad loaded, the count is not saved and stays at 2,
                // so the next open reaches 3 again and tries the ad once more.
                if (mInterstitialAd != null) {
                    Preferences.setInt(
                        getResources()
                            .getString(R.string.pref_quizInterstitial_key), 0
                    )
                    mInterstitialAd?.show(this)
                } else {
                    startQuizActivity()
                }
            } else {
                Preferences.setInt(
                    getResources().getString(R.string.pref_quizInterstitial_key),
                    gameInCount
                )
                startQuizActivity()
            }
        } else {
            startQuizActivity()
        }

    }

    /**
     * Offers a paid subscription: yes starts the purchase flow without an offer id, and restore
     * sets the restore flag before asking the manager to restore. Both require subscriptionManager
     * to be initialized.
     */
    private fun openDialogForSubscription(quizType: QUIZ_TYPE) {
        val view = layoutInflater.inflate(R.layout.popup_trial_expiration, null)
        val builder =
            android.app.AlertDialog.Builder(this).setView(view)
        val dialog = builder.create()
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.window!!.clearFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND)
        view.findViewById<RelativeLayout>(R.id.yes_button)
            .setOnClickListener { v: View? ->
                dialog.dismiss()
                subscriptionManager.launchPurchaseFlow(this)
            }
        view.findViewById<RelativeLayout>(R.id.no_button)
            .setOnClickListener { v: View? -> dialog.dismiss() }
        view.findViewById<RelativeLayout>(R.id.restore_button)
            .setOnClickListener { v: View? ->
                isRestoreClicked = true
                subscriptionManager.restoreSubscription()
                dialog.dismiss()
            }
        dialog.show()
    }

    /**
     * Yes leads to the trial confirmation dialog rather than straight into a purchase; restore
     * behaves as in the subscription dialog.
     */
    private fun openDialogForTrial(quizType: QUIZ_TYPE) {
        val view = layoutInflater.inflate(R.layout.popup_quiz_subscription, null)
        val builder =
            android.app.AlertDialog.Builder(this).setView(view)
        val dialog = builder.create()
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.window!!.clearFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND)
        view.findViewById<RelativeLayout>(R.id.yes_button)
            .setOnClickListener { v: View? ->
                dialog.dismiss()
                openDialogForTrialConfirmation()
            }
        view.findViewById<RelativeLayout>(R.id.no_button)
            .setOnClickListener { v: View? -> dialog.dismiss() }
        view.findViewById<RelativeLayout>(R.id.restore_button)
            .setOnClickListener { v: View? ->
                isRestoreClicked = true
                subscriptionManager.restoreSubscription()
                dialog.dismiss()
            }
        dialog.show()
    }

    /**
     * When the product is loaded, the first value from getPriceInfo is shown as the price and the
     * second fills the details text; yes starts the purchase flow with the trial offer id.
     */
    private fun openDialogForTrialConfirmation() {
        val view = layoutInflater.inflate(R.layout.popup_account_trial, null)
        val builder =
            android.app.AlertDialog.Builder(this).setView(view)
        val dialog = builder.create()
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.window!!.clearFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND)
        if (product != null) {
            val priceInfo = subscriptionManager.getPriceInfo(product!!)
            (view.findViewById<View>(R.id.txtPrice) as TextView).text = priceInfo.first
            (view.findViewById<View>(R.id.txtDetails) as TextView).text = getString(
                R.string.play_unlimited_quizzes_then_pay,
                priceInfo.second
            )
        }
        view.findViewById<RelativeLayout>(R.id.yes_button)
            .setOnClickListener { v: View? ->
                subscriptionManager.launchPurchaseFlow(this, subscriptionManager.QUIZ_OFFER_TRIAL_ID)
                dialog.dismiss()
            }
        view.findViewById<RelativeLayout>(R.id.no_button)
            .setOnClickListener { v: View? -> dialog.dismiss() }
        dialog.show()
    }

    /**
     * Stores the quiz type as its ordinal and starts the quiz screen, which reads that stored
     * value.
     */
    private fun startQuizActivity() {
        Utility.setQuizType(this, currentQuizType!!.ordinal)
        startActivity(Intent(this, MainActivity::class.java))
    }

    /**
     * A loaded ad replaces mInterstitialAd and gets the callbacks that start the quiz. If loading
     * fails, only a log line is written and mInterstitialAd keeps its previous value.
     */
    private fun loadInterstitialAdsGame() {

        if (Utility.IS_QUIZ_INTERSTITIAL_ADS_SHOW) {
            val adRequest = AdRequest.Builder().build()
            InterstitialAd.load(
                this,
                Utility.APP_ADMOB_INTERSTITIAL_ID_ARCHIVE,
                adRequest,
                object : InterstitialAdLoadCallback() {
                    override fun onAdLoaded(interstitialAd: InterstitialAd) {
                        mInterstitialAd = interstitialAd
                        setListenerGame(mInterstitialAd!!)
                    }

                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        Utility.printLog("==== onAdFailedToLoad : " + loadAdError.message)
                    }
                })
        }
    }

    /**
     * Once the ad is shown, its callbacks start the quiz. Whether it is dismissed or fails to
     * show, a new ad is requested and the quiz still starts, so the user is never left on this
     * screen.
     */
    private fun setListenerGame(mInterstitialAd: InterstitialAd) {
        if (Utility.IS_QUIZ_INTERSTITIAL_ADS_SHOW) {
            mInterstitialAd.fullScreenContentCallback = object : AudioFullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    // Called when fullscreen content is dismissed.
                    super.onAdDismissedFullScreenContent()
                    loadInterstitialAdsGame()
                    startQuizActivity()
                }

                override fun onAdFailedToShowFullScreenContent(p0: AdError) {
                    super.onAdFailedToShowFullScreenContent(p0)
                    loadInterstitialAdsGame()
                    startQuizActivity()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // The theme colour string must be one Color.parseColor accepts, since the same value
        // colours both the action bar and the status bar.
        val sharedPreferences =
            applicationContext.getSharedPreferences("MyPref", Context.MODE_PRIVATE)
        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.setBackgroundDrawable(
                ColorDrawable(
                    Color.parseColor(
                        sharedPreferences.getString(
                            "ThemeColour",
                            resources!!.getString(R.string.default_theme_color)
                        )
                    )
                )
            )
            window.statusBarColor =
                Color.parseColor(
                    sharedPreferences.getString(
                        "ThemeColour",
                        resources!!.getString(R.string.default_theme_color)
                    )
                )
        }

        // Cards are locked on every resume and unlocked only when the billing status check
        // confirms a subscription or trial. A new manager is created each time, matching
        // endConnection in onPause.
        if (Utility.IS_QUIZ_SUBSCRIPTION_OPTION_ENABLE) {
            enableQuiz(parentView, false)
            initSubscriptionManager()
        }
    }

    override fun onPause() {
        super.onPause()
        if (Utility.IS_QUIZ_SUBSCRIPTION_OPTION_ENABLE) {
            if (this::subscriptionManager.isInitialized) {
                subscriptionManager.endConnection()
            }
        }
    }

    /**
     * Quiz types are stored and compared by ordinal, so reordering these entries changes what the
     * stored values mean.
     */
    enum class QUIZ_TYPE {
        RANDOM, DAILY, MULTIPLE_CHOICE, FILL_IN_THE_BLANKS, TRUE_OR_FALSE, WHO_IS_WHO
    }
}
