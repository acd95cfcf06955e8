/*
 * Shows prayers from a remote JSON feed, one at a time, keeping only those posted in the same part
 * of the day as the device clock now. onCreate builds the views through setupUI. setupUI first
 * sets todayStatus via setupToolbar, then starts the fetch behind a blocking progress dialog if a
 * network is available. gettingPrayerDataFromResponse parses the feed into dailyPrayerItems and
 * then renders the current item and closes the dialog. The arrow icons move selectedPosition
 * through that list, and the menu shares or copies whichever item selectedPosition points at.
 */
package com.valneren.kingjamesbiblelite.ac

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Html
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope

import com.valneren.kingjamesbiblelite.MyApplication
import com.valneren.kingjamesbiblelite.R
import com.valneren.kingjamesbiblelite.U
import com.valneren.kingjamesbiblelite.ac.base.BaseActivity
import com.valneren.kingjamesbiblelite.model.DailyPrayerItem
import com.valneren.kingjamesbiblelite.util.JsonUtils
import com.valneren.kingjamesbiblelite.util.ShareMediaUtil

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import kotlinx.coroutines.async
import kotlinx.coroutines.launch

import org.json.JSONException
import org.json.JSONObject

import yuku.afw.V
import yuku.afw.storage.Preferences

/**
 * Holds the view references, the filtered prayer list and the index into it as mutable fields;
 * each field is filled by setupUI, setupToolbar or the parser rather than in the constructor.
 */
class DailyPrayerActivity : BaseActivity() {

    var toolbar: Toolbar? = null
    var txtNewsHeading: TextView? = null
    var txtNewsDescription: TextView? = null
    var txtCounter: TextView? = null
    var txtPrayerDate: TextView? = null
    var imgPrevious: ImageView? = null
    var imgNext: ImageView? = null
    var imgPrayer: ImageView? = null
    var layoutPrayer: RelativeLayout? = null
    var layoutNestedScrollview: NestedScrollView? = null
    var progressBar: ProgressBar? = null
    var progressDialog: ProgressDialog? = null

    /**
     * Zero-based index into dailyPrayerItems of the prayer on screen; the arrow handlers keep it
     * between 0 and size - 1 whenever the list is non-empty.
     */
    var selectedPosition = 0
    /**
     * Filled in feed order by gettingPrayerDataFromResponse with only the items that passed the
     * time-of-day filter.
     */
    var dailyPrayerItems = ArrayList<DailyPrayerItem>()

    var url = BASE_URL + "devotion/api.php?latest_news"
    var imgUrl = BASE_URL + "devotion/upload/"

    /**
     * Set by setupToolbar before any fetch starts; the parser dereferences it with !!, so it must
     * be assigned first.
     */
    var todayStatus: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_daily_prayer)
        setupUI()
    }

    private fun setupUI() {

        // Runs before the fetch below so todayStatus is already set when the response is parsed.
        setupToolbar()

        txtNewsHeading = findViewById(com.valneren.kingjamesbiblelite.R.id.txtNewsHeading)
        txtNewsDescription = findViewById(com.valneren.kingjamesbiblelite.R.id.txtNewsDescription)
        txtCounter = findViewById(com.valneren.kingjamesbiblelite.R.id.txtCounter)
        txtPrayerDate = findViewById(com.valneren.kingjamesbiblelite.R.id.txtPrayerDate)
        imgPrevious = findViewById(com.valneren.kingjamesbiblelite.R.id.imgPrevious)
        imgNext = findViewById(com.valneren.kingjamesbiblelite.R.id.imgNext)
        imgPrayer = findViewById(com.valneren.kingjamesbiblelite.R.id.imgPrayer)
        layoutPrayer = findViewById(com.valneren.kingjamesbiblelite.R.id.layoutPrayer)
        progressBar = findViewById(com.valneren.kingjamesbiblelite.R.id.progressBar)
        layoutNestedScrollview = findViewById(com.valneren.kingjamesbiblelite.R.id.layoutNestedScrollview)

        // Moves one item back with a slide-in animation; at index 0 it only shows a toast and
        // re-pins the index to 0.
        imgPrevious?.setOnClickListener {
            if (selectedPosition > 0) {
                val slideAnimation = AnimationUtils.loadAnimation(applicationContext, R.anim.slide_in_left)
                layoutNestedScrollview?.startAnimation(slideAnimation)
                selectedPosition--
                setPrayerDataOnList()
            } else {
                selectedPosition = 0
                Toast.makeText(this, "Prayer at first position", Toast.LENGTH_SHORT).show()
            }
        }

        // With an empty list, size - 1 is -1, so the condition fails and only the toast shows;
        // with 3 items, the index can advance from 0 up to 2.
        imgNext?.setOnClickListener {
            if (selectedPosition < dailyPrayerItems.size - 1) {
                val slideAnimation = AnimationUtils.loadAnimation(applicationContext, R.anim.slide_in_right)
                layoutNestedScrollview?.startAnimation(slideAnimation)
                selectedPosition++
                setPrayerDataOnList()
            } else {
                Toast.makeText(this, "No more prayer found", Toast.LENGTH_SHORT).show()
            }
        }

        // Without a network no fetch is made and no progress dialog appears, so the prayer layout
        // keeps whatever visibility the layout file gives it.
        if (JsonUtils.isNetworkAvailable(this)) {
            fetchDailyPrayerData()
        } else {
            Toast.makeText(this, "No Internet Connection!!", Toast.LENGTH_SHORT).show()
        }
    }

    private fun fetchDailyPrayerData() {

        // The coroutine is tied to the activity's lifecycleScope, so it is cancelled when the
        // activity is destroyed; the dialog is shown first so it covers the whole load.
        lifecycleScope.launch {
            showProgress()
            val job = async { loadDailyPrayerData(this@DailyPrayerActivity) }
            job.await()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_prayer, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menuShare -> {
                performShareOperation()
                true
            }
            R.id.menuCopy -> {
                performCopyOperation()
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    /**
     * Builds heading, a blank line, then the description with its HTML markup turned into plain
     * text; an empty list returns early, so get(selectedPosition) is only reached with at least
     * one item.
     */
    private fun performShareOperation() {
        if (dailyPrayerItems.isEmpty()) return
        val textToShare: String = (dailyPrayerItems.get(selectedPosition).newsHeading + "\n\n"
                + Html.fromHtml(dailyPrayerItems.get(selectedPosition).newsDescription))

        ShareMediaUtil.shareOnOtherSocialMedia(this, textToShare, false)
    }

    private fun performCopyOperation() {
        if (dailyPrayerItems.isEmpty()) return
        val textToShare: String = (dailyPrayerItems.get(selectedPosition).newsHeading + "\n\n" +
                Html.fromHtml(dailyPrayerItems.get(selectedPosition).newsDescription))

        // The user setting decides whether a store link for this app's package is appended after a
        // blank line; trimIndent removes the raw string's shared leading indentation.
        if (Preferences.getBoolean(getString(R.string.pref_copyWithShareUrl_key), resources.getBoolean(R.bool.pref_copyWithShareUrl_default))) {
            val copyString: String = """
                    $textToShare
                    
                    https://play.google.com/store/apps/details?id=$packageName
                    """.trimIndent()

            U.copyToClipboard(copyString)
        } else {
            U.copyToClipboard(textToShare)
        }

        Toast.makeText(this@DailyPrayerActivity, resources.getString(R.string.text_copied), Toast.LENGTH_LONG).show()
    }

    /**
     * Reads the RecipesApp array, and every listed key must be present in every element or
     * getString throws JSONException. That exception ends the loop, but the items already added
     * are kept and still displayed.
     */
    fun gettingPrayerDataFromResponse(response: JSONObject) {
        try {
            val jsonArray = response.getJSONArray("RecipesApp")

            var cid: String
            var categoryName: String
            var categoryImage: String
            var status: String
            var nid: String
            var newsHeading: String
            var catId: String
            var newsStatus: String
            var newsDate: String
            var newsImage: String
            var newsDescription: String
            var lastPostedDate: String
            var commentCount: String

            for (i in 0 until jsonArray.length()) {
                val jsonObject = jsonArray.getJSONObject(i)

                var dailyPrayerItem = DailyPrayerItem()

                cid = jsonObject.getString("cid")
                categoryName = jsonObject.getString("category_name")
                categoryImage = jsonObject.getString("category_image")
                status = jsonObject.getString("status")
                nid = jsonObject.getString("nid")
                newsHeading = jsonObject.getString("news_heading")
                catId = jsonObject.getString("cat_id")
                newsStatus = jsonObject.getString("news_status")
                newsDate = jsonObject.getString("news_date")
                newsImage = jsonObject.getString("news_image")
                newsDescription = jsonObject.getString("news_description")
                lastPostedDate = jsonObject.getString("last_posted_date")
                commentCount = jsonObject.getString("comment_count")

                // news_date is epoch seconds, so it is scaled to milliseconds; for example "60"
                // becomes 60000 ms.
                val timeStamp = jsonObject.getString("news_date").toLong() * 1000
                val calendar = Calendar.getInstance()
                calendar.timeInMillis = timeStamp
                val format = SimpleDateFormat("MMMM dd, yyyy, h:mm a", Locale.getDefault())
                val date = Date(timeStamp)

                // The hour comes from the default time zone, so the same item can fall in a
                // different period on devices set to other zones.
                val hour = calendar[Calendar.HOUR_OF_DAY]

                val timeStatus = getStatus(hour)

                // keep only prayers posted in the same part of the day as now
                if (todayStatus!!.matches(timeStatus.toRegex())) {
                    dailyPrayerItem.cid = cid
                    dailyPrayerItem.categoryName = categoryName
                    dailyPrayerItem.categoryImage = categoryImage
                    dailyPrayerItem.status = status
                    dailyPrayerItem.nid = nid
                    dailyPrayerItem.newsHeading = newsHeading
                    dailyPrayerItem.catId = catId
                    dailyPrayerItem.newsStatus = newsStatus
                    dailyPrayerItem.newsDate = newsDate
                    dailyPrayerItem.newsImage = newsImage
                    dailyPrayerItem.newsDescription = newsDescription
                    dailyPrayerItem.lastPostedDate = lastPostedDate
                    dailyPrayerItem.commentCount = commentCount

                    dailyPrayerItems.add(dailyPrayerItem)

                    Utility.printLog("==== todayStatus : " + todayStatus + " - " + format.format(date))
                }
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        } finally {
            setPrayerDataOnList()
            dismissProgress()
        }
    }

    /**
     * Maps a 0–23 hour to a period: 5–11 Morning, 12–16 Afternoon, 17–20 Evening, and everything
     * else Night. For example, 4 and 21 both give Night, and 12 gives Afternoon.
     */
    private fun getStatus(hour: Int): String {
        return if ((hour >= 5) && (hour < 12)) {
            "Morning"
        } else if ((hour >= 12) && (hour < 17)) {
            "Afternoon"
        } else if ((hour >= 17) && (hour < 21)) {
            "Evening"
        } else {
            "Night"
        }
    }

    /**
     * Shows the item at selectedPosition, or hides the whole prayer layout when nothing passed the
     * filter.
     */
    private fun setPrayerDataOnList() {
        if (!dailyPrayerItems.isEmpty()) {
            layoutPrayer?.visibility = View.VISIBLE

            val timeStamp = dailyPrayerItems.get(selectedPosition).newsDate.toLong() * 1000

            val format = SimpleDateFormat("MMMM dd, yyyy, h:mm a", Locale.getDefault())
            val date = Date(timeStamp)

            // The counter is one-based; index 0 of 5 items reads "1/5".
            txtCounter?.text = (selectedPosition + 1).toString() + "/" + dailyPrayerItems.size
            txtNewsHeading?.text = dailyPrayerItems.get(selectedPosition).newsHeading
            txtNewsDescription?.text = Html.fromHtml(dailyPrayerItems.get(selectedPosition).newsDescription)
            txtPrayerDate?.text = format.format(date)
        } else {
            layoutPrayer?.visibility = View.GONE
        }
    }

    private fun setupToolbar() {

        // The period is taken once when the screen is created, so the title and the filter keep
        // that period even if the clock moves into the next one while the screen stays open.
        val calendar = Calendar.getInstance()
        val h = calendar[Calendar.HOUR_OF_DAY]

        todayStatus = getStatus(h)

        toolbar = V.get<Toolbar>(this, R.id.toolbar)

        setSupportActionBar(toolbar)
        toolbar?.setNavigationIcon(R.drawable.abc_ic_ab_back_material)
        toolbar?.title = todayStatus + " Prayer"
        toolbar?.setNavigationOnClickListener {
            onBackPressed()
        }
    }

    override fun onResume() {
        super.onResume()

        // The theme colour string comes from the "MyPref" preferences, falling back to the default
        // resource, and is parsed by Color.parseColor for both the action bar and the status bar.
        val sharedPreferences = applicationContext.getSharedPreferences("MyPref", Context.MODE_PRIVATE)

        // The status bar is only recoloured when an action bar exists, which is the case after
        // setupToolbar has called setSupportActionBar.
        if (supportActionBar != null) {
            supportActionBar?.setBackgroundDrawable(
                ColorDrawable(
                    Color.parseColor(
                        sharedPreferences.getString(
                            "ThemeColour",
                            resources.getString(R.string.default_theme_color)
                        )
                    )
                )
            )
            window.statusBarColor = Color.parseColor(
                sharedPreferences.getString(
                    "ThemeColour",
                    resources.getString(R.string.default_theme_color)
                )
            )
        }
    }

    private fun showProgress() {
        // Any dialog already showing is closed first, so repeated calls leave at most one on
        // screen; setCancelable(false) keeps the user from dismissing it before loading ends.
        dismissProgress()
        progressDialog = ProgressDialog(this, ProgressDialog.THEME_HOLO_LIGHT)
        progressDialog!!.setMessage("Loading prayer please wait...")
        progressDialog!!.setCancelable(false)
        progressDialog!!.show()
    }

    /**
     * Safe to call when no dialog was ever created or it is already hidden; both cases are checked
     * before dismiss.
     */
    internal fun dismissProgress() {
        if (progressDialog != null) {
            if (progressDialog!!.isShowing) {
                progressDialog!!.dismiss()
            }
        }
    }


    companion object {
        /** Host of the prayer feed; the start driver and the tests point it at the stand-in server. */
        @JvmField var BASE_URL = "https://prayers.example/"

        /**
         * Built from the application-wide context held by MyApplication, so callers need no
         * Context of their own.
         */
        fun createIntent(): Intent {
            return Intent(MyApplication.context, DailyPrayerActivity::class.java)
        }
    }
}
