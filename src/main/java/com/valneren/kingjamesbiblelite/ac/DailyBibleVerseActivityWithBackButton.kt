/*
 * Shows a daily Bible verse that is picked by counting days from a fixed reference date, and lets
 * the user step back and forward through earlier days' verses up to today's. The day count is
 * wrapped to a row id in the verse database, and that row's book, chapter and verse range are
 * turned into text through the active Bible version. Loading runs on the IO dispatcher inside
 * lifecycleScope, then the verse view and the "position / total" label are updated on the main
 * thread. Also handles pinch-to-zoom of the verse text, color customisation, sharing, and a
 * reading-time tracker that starts in onResume and is saved in onPause.
 */
package com.valneren.kingjamesbiblelite.ac

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.lifecycle.lifecycleScope

import com.valneren.kingjamesbiblelite.IsiActivity
import com.valneren.kingjamesbiblelite.MyApplication
import com.valneren.kingjamesbiblelite.R
import com.valneren.kingjamesbiblelite.S
import com.valneren.kingjamesbiblelite.ac.base.BaseActivity
import com.valneren.kingjamesbiblelite.audio.launchPeriodicAsync
import com.valneren.kingjamesbiblelite.room.dailyverse.database.VerseDatabase
import com.valneren.kingjamesbiblelite.room.devotion.database.DevotionDatabase
import com.valneren.kingjamesbiblelite.room.devotion.entity.BibleTracker
import com.valneren.kingjamesbiblelite.util.AdMobUtils
import com.valneren.kingjamesbiblelite.util.ShareMediaUtil
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.FacebookSdk
import com.facebook.share.Sharer
import com.facebook.share.widget.ShareDialog

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.sqrt

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import yuku.afw.App
import yuku.afw.V
import yuku.alkitab.util.Ari

/**
 * Navigation state lives in fields shared by getVerse, getPreviousDayVerse and the arrow handlers,
 * so those must run in the order onCreate sets up: getVerse first, then arrow taps.
 */
class DailyBibleVerseActivityWithBackButton : BaseActivity() {
    private var sharedPreferences: SharedPreferences? = null
    @JvmField var imgPrevious: ImageView? = null
    @JvmField var imgNext: ImageView? = null
    private var share: ImageButton? = null
    @JvmField var txtVersePosition: TextView? = null
    private var callbackManager: CallbackManager? = null
    private var shareDialog: ShareDialog? = null

    /**
     * Parses both the reference date and the navigated dates in getPreviousDayVerse, so every
     * stored date string must use this "dd MM yyyy" pattern.
     */
    var myFormat: SimpleDateFormat = SimpleDateFormat("dd MM yyyy")
    /**
     * Day zero of the count: a date N days later maps to verse row N after wrapping.
     */
    var refernceDate = "03 10 2016"
    /**
     * Pinch-zoom scale factor, kept between 0.1 and 1024 by dispatchTouchEvent; mBaseDist and
     * mBaseRatio hold the finger distance and scale captured when the second finger went down.
     */
    var mRatio: Float = 1.0f
    var mBaseDist: Int = 0
    var mBaseRatio: Float = 0.0f
    /**
     * Days from the reference date to today, set by getVerse; it is the upper bound for
     * showNextVerse and the denominator of the position label.
     */
    var finalToadyVersediff: Long = 0
    /**
     * Periodic timer job started in onResume and cancelled in onPause.
     */
    private var totalSpentTimeJob: Job? = null

    /**
     * Book, chapter and first verse of the verse last loaded; selectedVerseId2 is the last verse
     * of a range, or 0 for a single verse.
     */
    var selectedBookId: Int = 0
    var selectedVerseId: Int = 0
    var selectedVerseId2: Int = 0
    var selectedChapterId: Int = 0
    var shareThisVerse: Button? = null
    var shareWithFacebook: Button? = null
    var shareWithImage: Button? = null

    /**
     * The date the shown verse belongs to; the date helpers move it one day at a time.
     */
    var currentDateOfVerseToChange: String? = null
    var APPURL: String? = null
    /**
     * True from initTimer until a tracking row has been saved, so onPause saves at most once per
     * resume.
     */
    var isStartTracking = false
    var tStart: Long = 0
    var timeString: String? = null
    var currentDate: String? = null
    var id: Int = 0

    /**
     * Consumes every touch that reaches the activity itself; pinch handling happens earlier, in
     * dispatchTouchEvent.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return true
    }


    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_daily_bible_verse_activity_with_back_button)
        APPURL = "https://play.google.com/store/apps/details?id=" + packageName

        val toolbar = V.get<Toolbar>(this, R.id.toolbar)
        // These companion fields must be assigned before setupView, which dereferences them with
        // !!.
        cardviewDailyVerseText = V.get(this, R.id.cardviewDailyVerseText)

        verse = V.get(this, R.id.verse)

        // toolbar
        setSupportActionBar(toolbar)
        title = resources.getString(R.string.menuDailyBibleVerse)
        toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material)
        toolbar.setNavigationOnClickListener { onBackPressed() }

        setupView()

        val date = Calendar.getInstance().time
        // Navigation starts at today's date, matching the count getVerse computes.
        currentDateOfVerseToChange = myFormat.format(date)


        // facebook logic
        FacebookSdk.sdkInitialize(App.context)
        callbackManager = CallbackManager.Factory.create()
        shareDialog = ShareDialog(this)

        // The callback only shows a toast on success or error; a cancelled share does nothing.
        shareDialog!!.registerCallback(callbackManager!!, object : FacebookCallback<Sharer.Result> {
            override fun onSuccess(result: Sharer.Result) {
                Toast.makeText(App.context, "Thanks for sharing  experience", Toast.LENGTH_SHORT).show()
            }

            override fun onCancel() {

            }

            override fun onError(error: FacebookException) {
                Toast.makeText(App.context, "Some error occur please try later", Toast.LENGTH_SHORT).show()
            }
        })



        share = V.get(this, R.id.menuShare)
        shareThisVerse = V.get(this, R.id.btn_share_this_verse)

        shareWithImage = V.get(this, R.id.btn_share_with_image)
        shareWithFacebook = V.get(this, R.id.btn_share_with_facebook)

        // Share this verse
        shareThisVerse?.setOnClickListener { shareOnOtherSocialMedia() }
        share?.setOnClickListener { shareOnOtherSocialMedia() }
        shareWithFacebook?.setOnClickListener { shareViaFacebook(verse?.text.toString()) }
        // Builds the image-sharing screen from the selected ids of the last loaded verse; those
        // ids are still 0 until the first load finishes. Any failure to start it is logged rather
        // than thrown.
        shareWithImage?.setOnClickListener {


            try {
                startActivity(
                    ImageShareActivity.createIntent(
                        selectedBookId,
                        selectedChapterId,
                        selectedVerseId,
                        true
                    )
                )
            } catch (e: Exception) {
                Log.e(TAG, "ESVSB starting", e)
            }
        }


        share?.setOnClickListener { shareOnOtherSocialMedia() }
        sharedPreferences = getSharedPreferences("DailyVerse", Context.MODE_PRIVATE)

        try {
            // getVerse does database and file work, so it runs on the IO dispatcher; the views are
            // written only after withContext returns on the main thread.
            lifecycleScope.launch {
                val task = withContext(Dispatchers.IO) {
                    getVerse()
                }

                txtVersePosition?.text = "$tempCount / $finalToadyVersediff"
                verse?.text = task

            }

        } catch (e: ParseException) {
            e.printStackTrace()
        }
        val adMobAddId: String = Utility.APP_ADMOB_BANNER_ID
        AdMobUtils.loadBannerAdd(this, adMobAddId, findViewById<FrameLayout>(R.id.layoutAdView))

        // Opens the reader at the first verse of the shown passage and closes this screen. For a
        // range such as 16 to 18, selectVerseCount is 18 - 16 + 1 = 3.
        verse?.setOnClickListener {
            val intenet = IsiActivity.createIntent(ari)
            intenet.putExtra("highlightVerse", true)
            if (selectedVerseId2 != 0) intenet.putExtra("selectVerseCount", selectedVerseId2 - selectedVerseId + 1)
            startActivity(intenet)
            finish()
        }
    }

    /**
     * Day index of the verse on screen, counted from the reference date; it is the left side of
     * the position label and is compared against the bounds in the arrow handlers.
     */
    var tempCount: Long = 0
    /**
     * Encoded position of the first verse of the shown passage, used when the verse text is
     * tapped.
     */
    var ari: Int = 0
    /**
     * Applies stored colors and wires the arrow and color buttons; it runs again after a reset so
     * the new colors show. A stored color of 0 leaves the layout's own color in place.
     */
    private fun setupView() {
        if (Utility.getDailyBibleVerseBackgroundColor(this) != 0) {
            cardviewDailyVerseText!!.setCardBackgroundColor(Utility.getDailyBibleVerseBackgroundColor(this))
        }
        if (Utility.getDailyBibleVerseFontColor(this) != 0) {
            verse!!.setTextColor(Utility.getDailyBibleVerseFontColor(this))
        }

        imgPrevious = findViewById(R.id.imgPrevious)
        imgNext = findViewById(R.id.imgNext)
        txtVersePosition = findViewById(R.id.txtVersePosition)
        imgPrevious?.setOnClickListener { showPreviousVerse() }
        imgNext?.setOnClickListener { showNextVerse() }

        val imgChangeColor = findViewById<View>(R.id.imgChangeColor)
        imgChangeColor.setOnClickListener { setDeviotionTextColor() }
    }


    /**
     * Records the resume time, then on each tick formats the time elapsed since then as HH:MM:SS.
     * For example, 3725 seconds gives 01:02:05. The job runs with a period argument of 1000.
     */
    private fun initTimer() {

        isStartTracking = true
        tStart = System.currentTimeMillis()
        totalSpentTimeJob = lifecycleScope.launchPeriodicAsync(1000, action = {
            val tDelta = System.currentTimeMillis() - tStart
            val elapsedSeconds = tDelta / 1000
            val h = elapsedSeconds / 3600
            val m = (elapsedSeconds % 3600) / 60
            val s = elapsedSeconds % 60
            timeString = String.format("%02d:%02d:%02d", h, m, s)
            currentDate = Utility.getCurrentDate()

        })
    }

    /**
     * Stops the timer first, so the saved time is the value from the last tick before pausing.
     */
    override fun onPause() {
        super.onPause()
        totalSpentTimeJob?.cancel()
        if (isStartTracking) {
            val trakingAction = Utility.TRACKING_DAILY_VERSES
            saveTracking(trakingAction)
        }
    }


    /**
     * Writes one BibleTracker row with the latest date and elapsed-time string. Nothing is written
     * if the timer never ticked and both values are still null; in that case the flag also stays
     * set.
     */
    private fun saveTracking(trakingAction: String) {
        if (currentDate != null && timeString != null) {
            DevotionDatabase.getInstance().bibleTrackerDao()
                .insertBibleTrackers(
                    BibleTracker(
                        "", currentDate!!,
                        timeString!!, trakingAction
                    )
                )
            isStartTracking = false
        }

    }


    /**
     * Offers reset, background color and text color. Reset writes white and black and re-applies
     * them at once. The other two choices hand the work to ColorPickerActivity, telling it which
     * color to change through COLOR_TYPE.
     */
    fun setDeviotionTextColor() {
        var dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_choose_change_color)
        var txtChangeBackground = dialog.findViewById<TextView>(R.id.txtChangeBackground)
        var txtChangeTextColor = dialog.findViewById<TextView>(R.id.txtChangeTextColor)
        var txtReset = dialog.findViewById<TextView>(R.id.txtReset)

        txtReset.setOnClickListener {
            Utility.setDailyBibleVerseBackgroundColor(this, Color.WHITE)
            Utility.setDailyBibleVerseFontColor(this, Color.BLACK)
            setupView()
            dialog.dismiss()
        }

        txtChangeBackground.setOnClickListener {
            dialog.dismiss()
            var intent = Intent(this, ColorPickerActivity::class.java);
            intent.putExtra(
                "COLOR_TYPE",
                Utility.CHANGE_DAILY_VERSE_BACKGROUND
            )
            startActivity(intent)
        }
        txtChangeTextColor.setOnClickListener {
            dialog.dismiss()
            var intent = Intent(this, ColorPickerActivity::class.java);
            intent.putExtra(
                "COLOR_TYPE",
                Utility.CHANGE_DAILY_VERSE_TEXTCOLOR
            )
            startActivity(intent)
        }
        dialog.show()
    }

    /**
     * Steps forward one day. getPreviousDayVerse sets tempCount to the new day's index, so after
     * enough taps it reaches finalToadyVersediff and the else branch hides the next arrow.
     */
    fun showNextVerse() {

        // Once tempCount equals today's count there is no later verse, so the date is not
        // advanced.
        if (tempCount != finalToadyVersediff) {
            // getNextDate moves currentDateOfVerseToChange, so it runs only inside the bound.
            val nextDate = (getNextDate(currentDateOfVerseToChange))
            imgPrevious!!.visibility = View.VISIBLE
            imgNext!!.visibility = View.VISIBLE
            lifecycleScope.launch {
                val task = withContext(Dispatchers.IO) {
                    getPreviousDayVerse(nextDate)

                }
                txtVersePosition?.text = "$tempCount / $finalToadyVersediff"
                // An empty result means no row matched, so the previous text stays on screen.
                if (task.isNotEmpty()) {
                    verse!!.text = task
                }
            }
        } else {
            imgNext!!.visibility = View.INVISIBLE
            imgPrevious!!.visibility = View.VISIBLE
        }


    }

    /**
     * Steps back one day until the shown verse is day 1, then hides the previous arrow. Both
     * arrows are shown again on any step inside the bound.
     */
    fun showPreviousVerse() {
        if (tempCount != 1L) {
            // getPreviousDate also moves the stored date, so it runs only inside the bound.
            val previousDate = getPreviousDate(currentDateOfVerseToChange)
            imgPrevious!!.visibility = View.VISIBLE
            imgNext!!.visibility = View.VISIBLE
            lifecycleScope.launch {
                val task = withContext(Dispatchers.IO) {
                    getPreviousDayVerse(previousDate)

                }
                txtVersePosition?.text = "$tempCount / $finalToadyVersediff"
                if (task.isNotEmpty()) {
                    verse!!.text = task
                }
            }
        } else {
            imgPrevious!!.visibility = View.INVISIBLE
        }
    }


    /**
     * Converts a date string to a verse row. Days from the reference date become tempCount as they
     * are, then the value is made positive and reduced by the table size until it fits. For
     * example, 800 days with 365 rows gives 800 - 365 - 365 = 70. A date that fails to parse
     * leaves the count at 0.
     */
    fun getPreviousDayVerse(previousDate: String): String {
        var daysCount: Long = 0
        try {
            val date1 = myFormat.parse(refernceDate)
            val date2 = myFormat.parse(previousDate)
            val diff = date2.time - date1.time

            daysCount = TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS)
            // tempCount keeps the unwrapped count, so the position label reads in days, not row
            // ids.
            tempCount = daysCount
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        val totalVerseInDB = VerseDatabase.getInstance().verseDao().getCount()
        if (daysCount < 0) {
            daysCount = abs(daysCount)  // Make it positive if negative number of days
        }
        while (daysCount > totalVerseInDB) {
            daysCount -= totalVerseInDB // If number of days bigger than total verse number, start from beginning
        }

        return getPreviousVerseText(daysCount)

    }

    /**
     * Builds the quoted passage for one verse row and refreshes the selected book, chapter, verse
     * and ari fields as a side effect. It returns an empty string when the query yields nothing.
     */
    private fun getPreviousVerseText(daysCountPrevious: Long): String {
        val databaseContentVerse = VerseDatabase.getInstance().verseDao().getVerseById(daysCountPrevious)
        var bibleAddress = ""
        databaseContentVerse?.forEach { verse ->
            selectedBookId = verse.bookId
            selectedChapterId = verse.chapterId

            selectedVerseId = verse.verseId
            // A missing end verse is stored as 0, which both the loop bound and the address format
            // read as "single verse".
            if (verse.verse2Id != null) {
                selectedVerseId2 = verse.verse2Id!!
            } else {
                selectedVerseId2 = 0
            }

            val builder = StringBuilder()
            var ari = 0
            // The first verse is always loaded, even when there is no end verse
            var i = selectedVerseId
            // The do-while runs the first verse once even when selectedVerseId2 is 0. For a range
            // 16 to 18 it loads 16, 17 and 18, each followed by a space.
            do {
                ari = Ari.encode(selectedBookId, selectedChapterId, i)
                if (i == selectedVerseId) {
                    this.ari = ari
                }
                // Inline markup sequences are removed before the text is appended. If the version
                // returns no text, the NullPointerException from !! skips that verse without
                // stopping the loop.
                try {
                    builder.append(
                        S.activeVersion.loadVerseText(ari)!!
                            .replace("@<.*?@/".toRegex(), "").replace("@@".toRegex(), "")
                            .replace("@9".toRegex(), "").replace("@7".toRegex(), "")
                            .replace("@6".toRegex(), "").replace("@5".toRegex(), "")
                    )
                    builder.append(" ")
                } catch (e: NullPointerException) {
                }
                i++
            } while (i <= selectedVerseId2)
            // Drops the trailing space added after the last verse.
            if (builder.isNotEmpty()) builder.deleteCharAt(builder.length - 1)

            // Gives, for example, "text John 3:16" for one verse or "text John 3:16 - 18" for a
            // range, wrapped in double quotes.
            bibleAddress = if (selectedVerseId2 == 0) {
                ("\"" + builder.toString() + " " + verse.bookName + " " + selectedChapterId + ":" + selectedVerseId + "\"")
            } else {
                ("\"" + builder.toString() + " " + verse.bookName + " " + selectedChapterId + ":" + selectedVerseId + " - " + selectedVerseId2 + "\"")
            }
        }

        return bibleAddress

    }


    /**
     * Moves a "dd MM yyyy" date back one day through Calendar, which handles month and year
     * rollover, and stores the result as the current navigation date. On a parse failure it
     * returns an empty string and leaves the stored date unchanged.
     */
    private fun getPreviousDate(inputDate: String?): String {
        val format = SimpleDateFormat("dd MM yyyy")
        val date: Date?
        var selectedDate: String
        try {
            date = format.parse(inputDate)

            val cal = Calendar.getInstance()
            cal.time = date
            cal.add(Calendar.DAY_OF_MONTH, -1)
            selectedDate = format.format(cal.time)
            Log.d("asd", "selected date : $selectedDate")
            currentDateOfVerseToChange = selectedDate
        } catch (e: Exception) {
            e.printStackTrace()
            selectedDate = ""
        }

        return selectedDate
    }

    /**
     * Same as getPreviousDate but one day forward; for example, "31 12 2020" becomes "01 01 2021".
     */
    private fun getNextDate(inputDate: String?): String {
        val format = SimpleDateFormat("dd MM yyyy")
        val date: Date?
        var selectedDate: String
        try {
            date = format.parse(inputDate)

            val cal = Calendar.getInstance()
            cal.time = date
            cal.add(Calendar.DAY_OF_MONTH, 1)

            selectedDate = format.format(cal.time)
            currentDateOfVerseToChange = selectedDate
            Log.d("asd", "selected date : $selectedDate")
        } catch (e: Exception) {
            e.printStackTrace()
            selectedDate = ""
        }

        return selectedDate
    }


    /**
     * Shares the verse text exactly as it appears on screen, including the quotes and address.
     */
    private fun shareOnOtherSocialMedia() {
        ShareMediaUtil.shareOnOtherSocialMedia(
            this,
            verse!!.text.toString(),
            false
        )
    }


    /**
     * Passes the app's store page as the shared link, with a fixed title, the given verse as the
     * description, a call-to-action text and an image URI.
     */
    private fun shareViaFacebook(verse: String) {


        ShareMediaUtil.shareViaFacebook(
            this, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName), "King James Bible", verse,
            "Download the app",
            Uri.parse("https://verse-images.example/kjv.png")
        )


    }

    /**
     * Computes today's day count and sets both the navigation bound and tempCount to it. It then
     * wraps the count to a row id and builds the passage the same way getPreviousVerseText does.
     * Parse errors are caught inside, so the declared exception is not thrown from the parsing
     * step.
     */
    @Throws(ParseException::class)
    fun getVerse(): String {


        val myFormat = SimpleDateFormat("dd MM yyyy")
        val currentDate = myFormat.format(Calendar.getInstance().time)
        var daysCount: Long = 0

        try {
            val date1 = myFormat.parse(refernceDate)
            val date2 = myFormat.parse(currentDate)

            Utility.printLog("===== date1: $date1")
            Utility.printLog("===== date2: $date2")
            val diff = date2.time - date1.time
            daysCount = TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS)
            // Bound and current index start equal, so the next arrow has nothing to move to until
            // the user has stepped back.
            finalToadyVersediff = TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS)
            tempCount = finalToadyVersediff
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        System.out.println("===== daysCount: $daysCount")
        val totalVerseInDB = VerseDatabase.getInstance().verseDao().getCount()
        if (daysCount < 0) {
            daysCount = abs(daysCount)  // Make it positive if negative number of days
        }
        // Wraps the same way as getPreviousDayVerse, so a given date always maps to the same row
        // here and when navigating.
        while (daysCount > totalVerseInDB) {
            daysCount -= totalVerseInDB // If number of days bigger than total verse number, start from beginning
        }

        System.out.println("===== daysCount: $daysCount")
        val databaseContentVerse = VerseDatabase.getInstance().verseDao().getVerseById(daysCount)
        var bibleAddress = ""
        databaseContentVerse?.forEach { verse ->
            selectedBookId = verse.bookId
            selectedChapterId = verse.chapterId

            selectedVerseId = verse.verseId
            if (verse.verse2Id != null) {
                selectedVerseId2 = verse.verse2Id!!
            } else {
                selectedVerseId2 = 0
            }

            val builder = StringBuilder()
            // The first verse is always loaded, even when there is no end verse
            var i = selectedVerseId
            do {
                val ari = Ari.encode(selectedBookId, selectedChapterId, i)

                if (i == selectedVerseId) {
                    this.ari = ari
                }
                val verseText = S.activeVersion.loadVerseText(ari)
                try {
                    builder.append(
                        verseText!!.replace("@<.*?@/".toRegex(), "").replace("@@".toRegex(), "").replace("@9".toRegex(), "")
                            .replace("@7".toRegex(), "").replace("@6".toRegex(), "")
                            .replace("@5".toRegex(), "")
                    )
                    builder.append(" ")
                } catch (e: NullPointerException) {
                }
                i++
            } while (i <= selectedVerseId2)
            // Removes the last trailing space; when every verse load failed, the builder is empty
            // and is left alone.
            if (builder.isNotEmpty()) builder.deleteCharAt(builder.length - 1)
            if (selectedVerseId2 == 0) {
                bibleAddress = ("\"" + builder.toString() + " " + verse.bookName + " " + selectedChapterId + ":" + selectedVerseId + "\"")
            } else {
                bibleAddress =
                    ("\"" + builder.toString() + " " + verse.bookName + " " + selectedChapterId + ":" + selectedVerseId + " - " + selectedVerseId2 + "\"")
            }
        }

        return bibleAddress
    }

    /**
     * Handles pinch-to-zoom on the verse before normal dispatch, and still passes every event on
     * to super. Only events with exactly two pointers are inspected.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev != null && ev.pointerCount == 2) {
            val action = ev.action and MotionEvent.ACTION_MASK
            // The second finger going down sets the baseline distance and scale that later moves
            // are measured against.
            if (action == MotionEvent.ACTION_POINTER_DOWN) {
                mBaseDist = getDistance(ev)
                mBaseRatio = mRatio
            } else {
                // Each 200 pixels of change in finger distance doubles or halves the scale. For
                // example, with a base scale of 1, spreading 200 px gives delta 1, multiplier 2
                // and scale 2, so the text size is 2 + 13 = 15 sp.
                val delta = (getDistance(ev) - mBaseDist) / STEP
                val multi = 2.0.pow(delta.toDouble()).toFloat()
                // The scale is clamped first, then the text size is clamped to 2..42, so large
                // scales still give at most 42.
                mRatio = min(1024.0f, max(0.1f, mBaseRatio * multi))
                var s = mRatio + 13
                if (s < 2) s = 2f
                if (s > 42) s = 42f
                verse!!.textSize = s

            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Distance between the first two pointers. Each axis is truncated to Int before squaring; for
     * example, dx 30 and dy 40 give 50.
     */
    fun getDistance(event: MotionEvent): Int {
        val x = (event.getX(0) - event.getX(1)).toInt()
        val y = (event.getY(0) - event.getY(1)).toInt()
        return sqrt((x * x + y * y).toDouble()).toInt()
    }

    /**
     * verse and cardviewDailyVerseText are static, so they hold the views of the most recently
     * created instance of this activity.
     */
    companion object {
        const val STEP = 200f
        @JvmField
        var cardviewDailyVerseText: CardView? = null
        @JvmField
        var verse: TextView? = null
        /**
         * Builds the intent from the application context, not from an activity.
         */
        fun createIntent(): Intent {
            return Intent(MyApplication.context, DailyBibleVerseActivityWithBackButton::class.java)
        }
    }

    /**
     * When the screen was opened from a notification, going back also starts the main reader, so
     * the user does not leave the app.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        finish()
        val extras = intent.extras
        if (extras != null) {
            if (extras.getBoolean("IS_FROM_NOTIFICATION", false)) {
                startActivity(Intent(this, IsiActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK))
            }
        }
    }

    /**
     * Restarts the tracking timer on every resume, then applies the saved theme color to the
     * action bar and status bar. Color.parseColor throws if the stored string is not a valid
     * color.
     */
    override fun onResume() {
        super.onResume()
        initTimer()
        val settings = applicationContext.getSharedPreferences("MyPref",
            Context.MODE_PRIVATE)

        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.setBackgroundDrawable(ColorDrawable(Color.parseColor(settings.getString("ThemeColour", resources.getString(R.string.default_theme_color)))))
            window.statusBarColor = Color.parseColor(settings.getString("ThemeColour", resources.getString(R.string.default_theme_color)))
        }

    }


}
