/*
 * Shows a list of word devotions, passed in the launching intent, as swipeable pages, one per
 * item, starting at the given position. The pager adapter builds each page and tags it "page_N" so
 * other code can find it. Two-finger gestures caught in dispatchTouchEvent set globalFontSize,
 * which is applied to the current page's text, to nearby pages and to pages built later. A banner
 * ad and a per-page native ad share the screen through the isBannerHidden flag: the banner fades
 * out while a native ad is on screen. The menu shares the current devotion or opens a dialog that
 * stores a daily reminder time in preferences.
 */
package com.valneren.kingjamesbiblelite.newdevotion.screen

import android.app.Activity
import android.app.Dialog
import android.app.TimePickerDialog
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.NestedScrollView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.valneren.kingjamesbiblelite.R
import com.valneren.kingjamesbiblelite.ac.DailyDevotionActivity
import com.valneren.kingjamesbiblelite.ac.ImageZoomActivity
import com.valneren.kingjamesbiblelite.ac.Utility
import com.valneren.kingjamesbiblelite.ac.base.BaseActivity
import com.valneren.kingjamesbiblelite.room.offline.entity.OfflineWordDevotion
import com.valneren.kingjamesbiblelite.util.AdMobUtils
import com.valneren.kingjamesbiblelite.util.AlarmUtil
import com.valneren.kingjamesbiblelite.util.NativeAdHelper
import com.valneren.kingjamesbiblelite.util.ShareMediaUtil
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.FacebookSdk
import com.facebook.share.Sharer
import com.facebook.share.widget.ShareDialog
import kotlin.math.pow
import kotlin.math.sqrt
import yuku.afw.App

/**
 * Owns the pager, the banner container and the pinch-zoom state. Pages read the devotion list and
 * the font size straight from this activity through the inner adapter.
 */
class NewWordDevotionDetail : BaseActivity(), View.OnClickListener {
    private var newsSlider: ViewPager? = null
    private var layoutAdView: FrameLayout? = null
    private var currentDescriptionTextView: TextView? = null

    /**
     * Text size in sp for every page description. It starts at 13, the same base the pinch formula
     * adds to.
     */
    private var globalFontSize = 13f
    /**
     * Pinch state: mBaseRatio and mBaseDist are captured when the second finger lands, and mRatio
     * is the running zoom factor derived from them.
     */
    var mBaseRatio = 0f
    var mBaseDist = 0
    var mRatio = 1.0f

    /**
     * Records whether a native ad was last seen on screen, which is also whether the banner is
     * hidden. Checking it first keeps repeated scroll events from restarting the fade animation.
     */
    private var isBannerHidden: Boolean = false

    var position = 0
    var itemRecentArrayList: List<OfflineWordDevotion>? = null
    var shareDialog: ShareDialog? = null
    var callbackManager: CallbackManager? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_word_devotion_detail)

        // Both extras must be present. The double-bang throws when the intent has no extras at
        // all, and a null list makes the adapter's getCount throw later.
        position = intent.extras!!.getInt("position")
        itemRecentArrayList = intent.extras!!.getSerializable("data") as MutableList<OfflineWordDevotion>?

        newsSlider = findViewById(R.id.newsSlider)
        layoutAdView = findViewById(R.id.layoutAdView)
        // Load Banner Ad
        AdMobUtils.loadBannerAdd(this as Activity, Utility.APP_ADMOB_BANNER_ID, layoutAdView)

        setupToolbar()
        setupAdapter()

        facebookShareSetup()
    }

    /**
     * Handles pinch on every two-pointer event before the views see it. When the second finger
     * lands, the base distance and ratio are recorded. Later events turn the change in distance
     * into 2^(delta/200): spreading the fingers by 200 px from ratio 1 gives ratio 2 and size
     * 13+2=15, and by 400 px it gives 17. Pinching in by 200 px gives 0.5, so 13.5.
     */
    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        if (event != null && event.pointerCount == 2) {
            if ((event.action and MotionEvent.ACTION_MASK) == MotionEvent.ACTION_POINTER_DOWN) {
                mBaseDist = getDistance(event)
                mBaseRatio = mRatio
            } else {
                val delta = getDistance(event) - mBaseDist
                val multi = 2.0.pow((delta / 200f).toDouble()).toFloat()
                // mRatio is clamped to 0.1..1024, and the size is 13 plus that ratio, clamped to
                // 2..42. Because the ratio is at least 0.1, the size reached is between 13.1 and
                // 42.
                mRatio = 1024f.coerceAtMost(0.1f.coerceAtLeast(mBaseRatio * multi))
                val r = (13f + mRatio).coerceIn(2f, 42f)
                globalFontSize = r
                // Relies on currentDescriptionTextView having been set by instantiateItem or
                // onPageSelected.
                currentDescriptionTextView!!.textSize = r
                updateVisiblePagerItems()
            }
        }
        // The event is always passed on, so the pager and scroll views still receive the pinch
        // touches.
        return super.dispatchTouchEvent(event)
    }

    /**
     * Each axis is cut to an int before squaring, so distances are whole pixels; for example dx=3
     * and dy=4 gives 5.
     */
    fun getDistance(event: MotionEvent): Int {
        val dx = (event.getX(0) - event.getX(1)).toInt()
        val dy = (event.getY(0) - event.getY(1)).toInt()
        return sqrt((dx * dx + dy * dy).toDouble()).toInt()
    }

    /**
     * Reports every touch that reaches the activity unhandled by its views as consumed.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return true
    }

    /**
     * Resizes the current page and its two neighbours, since those are the pages the pager keeps
     * attached by default. Each page is found by the tag instantiateItem gave it.
     */
    private fun updateVisiblePagerItems() {
        val vp = newsSlider ?: return
        val current = vp.currentItem

        val pageNumbers = listOf(current - 1, current, current + 1)

        for (pageNumber in pageNumbers) {
            // Skips index -1 on the first page and size on the last. An empty or null list skips
            // every index.
            if (pageNumber < 0 || pageNumber >= (itemRecentArrayList?.size ?: 0)) continue

            val view = newsSlider?.findViewWithTag<View>("page_$pageNumber")
            val desc = view?.findViewById<TextView>(R.id.txtDescription)
            desc?.textSize = globalFontSize
        }
    }

    /**
     * Creates the callback manager and registers success and error toasts on the share dialog; a
     * cancel is ignored.
     */
    private fun facebookShareSetup() {
        FacebookSdk.sdkInitialize(App.context)
        callbackManager = CallbackManager.Factory.create()

        shareDialog = ShareDialog(this)
        shareDialog!!.registerCallback(callbackManager!!, object : FacebookCallback<Sharer.Result> {
            override fun onCancel() {
            }

            override fun onError(error: FacebookException) {
                Toast.makeText(App.context, "Some error occur please try later", Toast.LENGTH_SHORT).show()
            }

            override fun onSuccess(result: Sharer.Result) {
                Toast.makeText(App.context, "Thanks for sharing  experience", Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * currentItem is set before the listener is added, so onPageSelected is not called for the
     * first page; instantiateItem covers that case instead.
     */
    private fun setupAdapter() {
        newsSlider!!.adapter = ImagePagerAdapter()
        newsSlider!!.currentItem = position
        newsSlider!!.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                val view = newsSlider!!.findViewWithTag<View>("page_$position")
                currentDescriptionTextView = view?.findViewById(R.id.txtDescription)
                val nativeAdView = view?.findViewById<FrameLayout>(R.id.layoutAdViewNative)
                // Posting waits until the newly selected page has been laid out, so its global
                // visible rect is meaningful.
                nativeAdView?.post {
                    handleAdVisibility(nativeAdView)
                }
            }
        })
    }

    private fun setupToolbar() {
        val toolbar: Toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }
        toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material)
        toolbar.setNavigationOnClickListener { navigateUp() }
    }

    /**
     * Switches the banner only when the native ad's on-screen state changes. For example, the
     * first scroll that reveals the native ad gives true against false, so the flag becomes true
     * and the banner fades out. Further scrolls while it stays visible return at the check.
     */
    private fun handleAdVisibility(nativeAdView: View) {
        val isNowVisible = isViewVisibleOnScreen(nativeAdView)
        if (isNowVisible == isBannerHidden) return // No change

        isBannerHidden = isNowVisible

        if (isNowVisible) {
            hideBannerAd()
        } else {
            showBannerAd()
        }
    }

    private fun isViewVisibleOnScreen(view: View): Boolean {
        // isShown is false if this view or any ancestor is not visible. getGlobalVisibleRect
        // returns false when the view is clipped entirely off screen.
        if (!view.isShown) return false
        val rect = Rect()
        val visible = view.getGlobalVisibleRect(rect)
        return visible && rect.height() > 0
    }

    /**
     * Fades out first and sets GONE only in the end action, so the banner gives up its layout
     * space after the animation ends.
     */
    private fun hideBannerAd() {
        layoutAdView?.let {
            if (it.visibility == View.VISIBLE) {
                it.animate()
                    ?.alpha(0f)
                    ?.setDuration(200)
                    ?.withEndAction {
                        layoutAdView?.visibility = View.GONE
                    }
            }
        }
    }

    private fun showBannerAd() {
        layoutAdView?.let {
            // Already visible means nothing to do. Otherwise alpha is reset to 0 so the fade-in
            // starts from transparent.
            if (it.visibility == View.VISIBLE) return
            it.alpha = 0f
            it.visibility = View.VISIBLE
            it.animate()?.alpha(1f)?.setDuration(200)?.start()
        }
    }


    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.new_devotion_menu, menu)
        return true
    }

    /**
     * Returns true for the three items this activity handles and leaves every other item to the
     * base class.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menuShare -> {
                shareWordDevotion()
                true
            }

            R.id.menuFacebookShare -> {
                shareViaFacebook()
                true
            }

            R.id.menuNotification -> {
                openDialogForSetNotification()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Builds the reminder dialog. It shows the saved 24-hour time in 12-hour form, lets the user
     * pick a new time, and then saves it, closes, or clears the enabled flag.
     */
    private fun openDialogForSetNotification() {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_for_devotion_notification)

        val txtSelectedMode = dialog.findViewById<TextView>(R.id.txtSelectedMode)
        val txtSaveRemainder = dialog.findViewById<TextView>(R.id.txtSaveRemainder)
        val txtCancelRemainder = dialog.findViewById<TextView>(R.id.txtCancelRemainder)
        val txtDisableAlarm = dialog.findViewById<TextView>(R.id.txtDisableAlarm)
        val txtSelectedTime = dialog.findViewById<TextView>(R.id.txtSelectedTime)
        val layoutSetTimer = dialog.findViewById<RelativeLayout>(R.id.layoutSetTimer)

        // Show Saved Time
        val savedHour = fetchSelectedHour()
        val savedMinute = fetchSelectedMinute()

        Utility.printLog("=== openDialogForSetNotification savedHour : $savedHour")
        Utility.printLog("=== openDialogForSetNotification savedMinute : $savedMinute")

        // Converts to 12-hour form: 0 becomes 12 AM, 13 becomes 1 PM, and 12 stays 12 PM.
        val displayHour = when {
            savedHour == 0 -> 12
            savedHour > 12 -> savedHour - 12
            else -> savedHour
        }
        val amPm = if (fetchSelectedHour() >= 12) "PM" else "AM"
        txtSelectedTime.text = "$displayHour:${"%02d".format(savedMinute)} $amPm"

        // Show selected mode
        txtSelectedMode.text = resources.getString(R.string.word_devotion)

        // Show or hide disable Remainder
        if (checkAlarmIsActive()) {
            txtDisableAlarm.visibility = View.VISIBLE
        } else {
            txtDisableAlarm.visibility = View.GONE
        }

        // The lambdas below capture these values and change them. They start at the saved time, so
        // pressing Save without picking a time stores the old values again.
        var selectedHour = savedHour
        var selectedMin = savedMinute
        // Used only for the label text; the stored hour stays in 24-hour form.
        var selectedAmPm = if (savedHour < 12) "AM" else "PM"

        // Open Timer Dialog
        layoutSetTimer.setOnClickListener {
            // The false argument puts the picker in 12-hour mode. It always opens at the saved
            // time, not at a time picked earlier in the same dialog.
            val timePicker = TimePickerDialog(
                this,
                { _, hour, minute ->
                    selectedAmPm = if (hour >= 12) "PM" else "AM"
                    val hourToShow = when {
                        hour == 0 -> 12
                        hour > 12 -> hour - 12
                        else -> hour
                    }

                    selectedHour = hour
                    selectedMin = minute

                    // For example, picking hour 15 and minute 5 shows "3:05 PM" and stores 15 and
                    // 5.
                    txtSelectedTime.text = "$hourToShow:${"%02d".format(minute)} $selectedAmPm"
                },
                savedHour,
                savedMinute,
                false
            )

            timePicker.setOnCancelListener {

            }

            timePicker.show()
        }

        // Save Remainder Time
        txtSaveRemainder.setOnClickListener {
            // Save Time inside Pref
            Utility.setHourValueForWordDevotion(
                this,
                selectedHour,
                Utility.PREF_WORD_DEVOTION_NOTIFY_HOUR_TIMER_KEY
            )
            Utility.setMinuteValueForWordDevotion(
                this,
                selectedMin,
                Utility.PREF_WORD_DEVOTION_NOTIFY_MINUTE_TIMER_KEY
            )

            // The enabled flag is written after the hour and minute, just before scheduling.
            Utility.setWordDevotionNotificationSet(
                this,
                true,
                Utility.PREF_IS_WORD_DEVOTION_NOTIFICATION_SET
            )


            // Takes no time arguments, so the chosen time is recorded in this method only through
            // the preference writes above.
            AlarmUtil.setWordDevotionAlarm()

            dialog.dismiss()
        }

        // Cancel set reminder Dialog
        txtCancelRemainder.setOnClickListener {
            dialog.dismiss()
        }

        // Disable running Scheduled Alarm
        txtDisableAlarm.setOnClickListener {
            // Clears only the enabled flag, then closes the dialog.
            Utility.setWordDevotionNotificationSet(
                this,
                false,
                Utility.PREF_IS_WORD_DEVOTION_NOTIFICATION_SET
            )

            dialog.dismiss()
        }

        dialog.show()
        // Applied after show() so the dialog spans the full screen width.
        dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }


    private fun checkAlarmIsActive(): Boolean {
        return Utility.getWordDevotionNotificationSet(
            this,
            Utility.PREF_IS_WORD_DEVOTION_NOTIFICATION_SET
        )
    }

    private fun fetchSelectedMinute(): Int {
        // Fetch Minute
        return Utility.getMinuteValueForWordDevotion(
            this,
            Utility.PREF_WORD_DEVOTION_NOTIFY_MINUTE_TIMER_KEY
        )
    }

    /**
     * Reads the reminder hour stored in 24-hour form through Utility, using the word devotion key.
     */
    private fun fetchSelectedHour(): Int {
        // Fetch Hour
        return Utility.getHourValueForWordDevotion(
            this,
            Utility.PREF_WORD_DEVOTION_NOTIFY_HOUR_TIMER_KEY
        )
    }

    /**
     * Joins the devotion image base URL with the current page's image name, corrects it through
     * Utility, and opens the zoom screen.
     */
    private fun openDownloadImageScreen() {
        val url = DailyDevotionActivity.NEWS_IMAGE_URL + itemRecentArrayList!![newsSlider!!.currentItem].newsImage
        val imageUrl = Utility.getCorrectURL(url)
        startActivity(
            Intent(this, ImageZoomActivity::class.java).putExtra("image_url", imageUrl)
        )
    }

    /**
     * Uses the current page's heading and its description with HTML markup stripped by
     * Html.fromHtml(...).toString().
     */
    private fun shareViaFacebook() {
        val name = itemRecentArrayList!![newsSlider!!.currentItem].newsHeading
        val description = Html.fromHtml(itemRecentArrayList!![newsSlider!!.currentItem].newsDescription).toString()

        ShareMediaUtil.shareViaFacebook(
            this,
            Uri.parse("https://play.google.com/store/apps/details?id=$packageName"),
            "King James Bible",
            name + "\n" + description,
            "Download the app",
            Uri.parse("https://app-images.example/kjv.png")
        )
    }

    /**
     * Builds one plain-text message from the heading, the stripped description and the store link
     * for this package.
     */
    private fun shareWordDevotion() {
        val name = itemRecentArrayList!![newsSlider!!.currentItem].newsHeading
        val description = Html.fromHtml(itemRecentArrayList!![newsSlider!!.currentItem].newsDescription).toString()

        ShareMediaUtil.shareOnOtherSocialMedia(
            this,
            name + "\n" + description +
                    "\n I Would like to share this with you. Here You Can Download This Application from PlayStore " +
                    "https://play.google.com/store/apps/details?id=$packageName",
            null,
            getString(R.string.share_text)
        )
    }

    override fun onResume() {
        super.onResume()
        // Reads the theme colour on every resume, so a colour changed on another screen shows when
        // the user returns here.
        val pref = applicationContext.getSharedPreferences("MyPref", 0) // 0 - for private mode

        val actionBar = supportActionBar
        // The status bar is also recoloured only when an action bar exists. Color.parseColor
        // throws if the stored string is not a valid colour.
        if (actionBar != null) {
            actionBar.setBackgroundDrawable(
                ColorDrawable(
                    Color.parseColor(
                        pref.getString(
                            "ThemeColour", resources.getString(
                                R.string.default_theme_color
                            )
                        )
                    )
                )
            )
            window.statusBarColor = Color.parseColor(
                pref.getString(
                    "ThemeColour", resources.getString(
                        R.string.default_theme_color
                    )
                )
            )
        }
    }

    override fun onClick(v: View?) {

    }


    // ViewPager ImagePagerAdapter
    private inner class ImagePagerAdapter : PagerAdapter() {
        /**
         * Fills each page from itemRecentArrayList at the same index. The page view itself serves
         * as the pager's key object.
         */
        private val inflater = layoutInflater
        override fun getCount(): Int {
            return itemRecentArrayList!!.size
        }

        override fun isViewFromObject(view: View, obj: Any): Boolean {
            return view == obj
        }

        /**
         * Inflates a page and tags it "page_N" for lookup. It loads the page's native ad, fills
         * the text, and applies the current globalFontSize so pages built after a pinch match the
         * others.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val view =
                inflater.inflate(R.layout.new_news_pager_item, container, false) ?: error("Required value was null.")

            val imageView = view.findViewById<ImageView>(R.id.imgNews)
            val txtTitle = view.findViewById<TextView>(R.id.title)
            val txtDate = view.findViewById<TextView>(R.id.date)
            val txtDescription = view.findViewById<TextView>(R.id.txtDescription)
            val nativeAdView = view.findViewById<FrameLayout>(R.id.layoutAdViewNative)

            // Tag for reference
            view.tag = "page_$position"

            // If this is the initial position, set it to current
            if (position == newsSlider!!.currentItem) {
                // Covers the first page, which gets no onPageSelected call, so the pinch code has
                // a text view to resize.
                currentDescriptionTextView = txtDescription
            }

            // Load Native Ads
            NativeAdHelper.loadNativeAd(this@NewWordDevotionDetail, nativeAdView, layoutAdView!!)


            val txt = itemRecentArrayList!![position].newsDescription
            txtTitle.text = itemRecentArrayList!![position].newsHeading
            txtDate.text =
                Utility.getDevotionTime(itemRecentArrayList!![position].newsDate)
            txtDescription.text = Html.fromHtml(txt)
            imageView.setOnClickListener { openDownloadImageScreen() }
            txtDescription.textSize = globalFontSize

            val scrollView = view.findViewById<NestedScrollView>(R.id.scrollView)
            val nestedAdView = view.findViewById<FrameLayout>(R.id.layoutAdViewNative)
            // Checks ad visibility on every scroll of this page, so the banner switches as the
            // native ad scrolls into or out of view.
            scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, _, _, _ ->
                handleAdVisibility(nestedAdView)
            })

            // The index does not matter here; the pager positions pages itself.
            container.addView(view, 0)
            return view
        }

        /**
         * Removes the page view returned by instantiateItem, which drops it from tag lookups too.
         */
        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            (container as ViewPager).removeView(obj as View)
        }
    }
}
