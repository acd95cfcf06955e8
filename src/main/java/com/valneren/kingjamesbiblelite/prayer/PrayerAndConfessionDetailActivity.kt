/*
 * Shows one prayer or affirmation item that arrives as the serialized "detail_data" extra, with
 * its title, content, a formatted date and a card that appears only when the item is dated today.
 * setupUI loads either a native ad or a banner ad, chosen by a flag in Utility. Copy and share
 * both build the text as the title, a blank line, then the content with its HTML markup removed.
 * Two-finger pinches are caught in dispatchTouchEvent and resize the detail text. Every onResume
 * tints the action bar and status bar from the colour stored in "MyPref".
 */
package com.valneren.kingjamesbiblelite.prayer

import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Html
import android.view.MotionEvent
import android.view.View
import android.widget.Toast
import com.valneren.kingjamesbiblelite.U
import com.valneren.kingjamesbiblelite.ac.Utility
import com.valneren.kingjamesbiblelite.ac.base.BaseActivity
import com.valneren.kingjamesbiblelite.databinding.ActivityPrayerAndConfessionDetailBinding
import com.valneren.kingjamesbiblelite.prayer.model.DailyConfessionAndPrayer
import com.valneren.kingjamesbiblelite.util.AdMobUtils
import com.valneren.kingjamesbiblelite.util.NativeAdHelper
import com.valneren.kingjamesbiblelite.util.ShareMediaUtil
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import yuku.afw.storage.Preferences
import com.valneren.kingjamesbiblelite.R

class PrayerAndConfessionDetailActivity : BaseActivity() {
    private lateinit var binding: ActivityPrayerAndConfessionDetailBinding
    /**
     * Finger spacing in pixels, recorded when the second pointer goes down; it is the baseline for
     * measuring pinch growth.
     */
    var mBaseDist = 0
    /**
     * Snapshot of mRatio at the start of each pinch, so a new gesture scales from where the
     * previous one ended.
     */
    var mBaseRatio = 0f
    /**
     * Current pinch scale, kept between 0.1 and 1024; starts at 1.0.
     */
    var mRatio = 1.0f
    /**
     * Assigned in setupUI before the copy and share listeners are attached, so those handlers
     * always see a loaded item.
     */
    private lateinit var detail_data: DailyConfessionAndPrayer
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            ActivityPrayerAndConfessionDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupUI()
    }

    private fun setupUI() {
        setupToolbar()
        // Exactly one ad kind is requested: the native ad when the flag is on, otherwise the
        // banner.
        if (Utility.IS_NATIVE_ADS_SHOW_ON_PRAYER_AND_AFFIRMATION_DETAIL_SCREEN){
            NativeAdHelper.loadNativeAdNewDesign(this, binding.layoutNativeAdView, binding.layoutNativeAdView)
        }else{
            AdMobUtils.loadBannerAdd(
                this,
                Utility.APP_ADMOB_BANNER_ID_HELP,
                binding.layoutBannerAds
            )
        }
        // Extras must be present and hold a DailyConfessionAndPrayer under "detail_data";
        // otherwise `!!` or the cast throws and the screen fails to open.
        val bundle: Bundle = intent.extras!!
        detail_data = bundle.getSerializable("detail_data") as DailyConfessionAndPrayer

        binding.txtTitle.text = detail_data.dc_title
        binding.txtDetails.text = detail_data.dc_content
        // dc_date holds Unix seconds as text; if it cannot be parsed, the date label is left
        // empty.
        binding.txtDate.text = formatUnixDate(detail_data.dc_date)

        val isToday: Boolean = isToday(detail_data.dc_date)
        if (isToday) {
            binding.cardTodayPrayer.visibility = View.VISIBLE
        } else {
            binding.cardTodayPrayer.visibility = View.GONE
        }

        binding.layoutCopyPrayer.setOnClickListener {
            performCopyOperation()
        }

        binding.layoutSharePrayer.setOnClickListener {
            performShareOperation()
        }
    }

    // Two-finger pinch scales the detail text size
    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        if (event != null && event.pointerCount == 2) {
            // Only a second finger landing resets the baseline; every other two-pointer event,
            // including moves and a finger lifting, is treated as a scale update.
            if ((event.action and MotionEvent.ACTION_MASK) == MotionEvent.ACTION_POINTER_DOWN) {
                val mBaseDist = getDistance(event)
                this.mBaseDist = mBaseDist
                mBaseRatio = mRatio
            } else {
                val delta = (getDistance(event) - mBaseDist).toFloat()
                // Each extra 200 px of spread doubles the scale: with mBaseRatio 1 and fingers 200
                // px further apart, multi is 2; at 200 px closer it is 0.5.
                val multi = Math.pow(2.0, ((delta / 200.0f).toDouble())).toFloat()
                mRatio = Math.min(1024.0f, Math.max(0.1f, mBaseRatio * multi))
                // The scale is added to a base of 13 rather than multiplied, and the result is
                // clamped to 42. For example, mRatio 2 gives 15 sp, while mRatio 1024 is capped at
                // 42.
                var max = mRatio + 13
                if (max < 2) max = 2f
                if (max > 42) max = 42f
                binding.txtDetails.textSize = max
            }
        }
        // The event is always passed on, so taps and scrolling keep working during and after a
        // pinch.
        return super.dispatchTouchEvent(event)
    }

    /**
     * Returns the Euclidean distance between pointers 0 and 1, after each axis difference is
     * truncated to an int. Callers must ensure at least two pointers are present.
     */
    fun getDistance(event: MotionEvent): Int {
        val dx = (event.getX(0) - event.getX(1)).toInt()
        val dy = (event.getY(0) - event.getY(1)).toInt()
        return Math.sqrt((dx * dx + dy * dy).toDouble()).toInt()
    }

    /**
     * Marks every touch that no child view handled as consumed.
     */
    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        return true
    }

    private fun isToday(date: String): Boolean {
        try {
            // Seconds are converted to milliseconds; a non-numeric string throws
            // NumberFormatException, which the catch turns into false.
            val unixMillis = date.toLong() * 1000
            val convertedDate = Date(unixMillis)

            val calendarDate: Calendar = Calendar.getInstance()
            calendarDate.time = convertedDate

            val calendarCurrentDate: Calendar = Calendar.getInstance()

            // Compares year, month and day in the device's default time zone, so this tests for
            // the same calendar day rather than "within 24 hours".
            return (calendarDate.get(Calendar.YEAR) == calendarCurrentDate.get(Calendar.YEAR) &&
                    calendarDate.get(Calendar.MONTH) == calendarCurrentDate.get(Calendar.MONTH) &&
                    calendarDate.get(Calendar.DAY_OF_MONTH) == calendarCurrentDate.get(Calendar.DAY_OF_MONTH))
        } catch (ex: Exception) {
            ex.printStackTrace()
            return false
        }
    }

    private fun performCopyOperation() {
        val title = detail_data.dc_title
        // Strips HTML markup so the clipboard receives plain text.
        val html = Html.fromHtml(detail_data.dc_content).toString()
        val formattedString = "$title\n\n$html"

        // A user preference, with its default taken from resources, decides whether the app's
        // store link is added after the text.
        if (Preferences.getBoolean(getString(R.string.pref_copyWithShareUrl_key), resources.getBoolean(R.bool.pref_copyWithShareUrl_default))) {
            // Places this app's Play Store listing URL, built from packageName, on the line after
            // the formatted text.
            val copyStr = """
                    $formattedString
                    https://play.google.com/store/apps/details?id=$packageName
                    """.trimIndent()
            U.copyToClipboard(copyStr)
        } else {
            U.copyToClipboard(formattedString)
        }
        // The toast appears in both branches, after the copy.
        Toast.makeText(
            this,
            resources.getString(R.string.text_copied),
            Toast.LENGTH_LONG
        ).show()
    }

    private fun performShareOperation() {
        val title = detail_data.dc_title
        val html = Html.fromHtml(detail_data.dc_content).toString()
        val formattedString = "$title\n\n$html"
        // Shares the same title and plain-text body as copy, but never adds the store link.
        ShareMediaUtil.shareOnOtherSocialMedia(this,
            formattedString,
            false
        )
    }

    private fun formatUnixDate(date: String): String {
        try
        {
            val unixMillis = date.toLong() * 1000

            val convertedDate = Date(unixMillis)

            // Locale.ENGLISH keeps weekday and month names in English whatever the device language
            // is; the output has the form weekday, month name, day, four-digit year.
            val sdf = SimpleDateFormat("EEEE, MMMM d, yyyy", Locale.ENGLISH)

            return sdf.format(convertedDate)
        }catch(ex: Exception){
            ex.printStackTrace()
            // An empty label replaces the date instead of crashing when the stored value is not
            // numeric.
            return ""
        }
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        // The built-in title is hidden because toolbarTitle shows the text instead.
        getSupportActionBar()?.setDisplayShowTitleEnabled(false)
        binding.toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material)
        binding.toolbarTitle.text = getString(R.string.prayer_and_affirmation_title)
        // Selecting the title lets a marquee-configured TextView scroll text that is too long to
        // fit.
        binding.toolbarTitle.setSelected(true)
        // The back arrow goes through the back dispatcher, so any registered back callbacks still
        // run.
        binding.toolbar.setNavigationOnClickListener(View.OnClickListener { onBackPressedDispatcher.onBackPressed() })
    }

    override fun onResume() {
        super.onResume()
        // Reapplied on every resume, so a theme colour changed on another screen takes effect on
        // return.
        val sharedPreferences: SharedPreferences = applicationContext.getSharedPreferences(
            "MyPref",
            MODE_PRIVATE
        )
        if (getSupportActionBar() != null) {
            // The stored "ThemeColour" must be a string that Color.parseColor accepts, such as
            // #RRGGBB; otherwise parseColor throws here.
            getSupportActionBar()?.setBackgroundDrawable(
                ColorDrawable(
                    Color.parseColor(
                        sharedPreferences.getString(
                            "ThemeColour",
                            resources.getString(R.string.default_theme_color)
                        )
                    )
                )
            )

            // The status bar is tinted only when an action bar exists, because this call sits
            // inside the same check.
            getWindow().setStatusBarColor(
                Color.parseColor(
                    sharedPreferences.getString(
                        "ThemeColour",
                        resources.getString(R.string.default_theme_color)
                    )
                )
            )
        }
    }
}
