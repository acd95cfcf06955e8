/*
 * Shows a devotions home screen whose cards open other devotion screens, with a native or banner
 * ad chosen by a flag. onCreate builds the toolbar and then the cards, and onResume repaints the
 * bar colours from preferences each time the screen returns. The Power and Nuggets cards download
 * a JSON map from Firebase Storage on first use, keep the values in companion lists, and then open
 * the matching viewer or show an "upcoming feature" dialog. A blocking progress dialog covers each
 * download and is dismissed on success, on a parse error and on failure.
 */
package com.valneren.kingjamesbiblelite.newdevotion.screen

import android.app.AlertDialog
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import com.valneren.kingjamesbiblelite.MyApplication
import com.valneren.kingjamesbiblelite.R
import com.valneren.kingjamesbiblelite.ac.Utility
import com.valneren.kingjamesbiblelite.ac.base.BaseActivity
import com.valneren.kingjamesbiblelite.newdevotion.firebases.NuggetsDevotionActivity
import com.valneren.kingjamesbiblelite.newdevotion.firebases.PowerDevotionActivity
import com.valneren.kingjamesbiblelite.newdevotion.model.NuggetDevotion
import com.valneren.kingjamesbiblelite.newdevotion.model.PowerDevotion
import com.valneren.kingjamesbiblelite.util.AdMobUtils
import com.valneren.kingjamesbiblelite.util.NativeAdHelper
import com.google.firebase.storage.FirebaseStorage
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import yuku.afw.V
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class NewDevotionHomeActivity : BaseActivity() {
    companion object {
        /**
         * Companion fields outlive this activity, so the lists stay filled for the rest of the
         * process; while one is empty, every tap on its card downloads again.
         */
        var sortedListNuggest = listOf<NuggetDevotion>()
        var sortedListPower = listOf<PowerDevotion>()
        /**
         * Builds an explicit intent from the application context rather than from an activity.
         */
        fun createIntent(): Intent {
            return Intent(MyApplication.context, NewDevotionHomeActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_new_devotion_home_screen)
        setupToolbar()
        setupUI()

    }

    /**
     * Assigned in setupUI; the !! calls there assume the layout holds every one of these ids.
     */
    var cardDailyDevotion: CardView? = null
    var cardWordDevotion: CardView? = null
    var cardMorningAndEveningDevotion: CardView? = null
    var cardViewDailyNuggest: CardView? = null
    var cardViewDownloadDevotion: CardView? = null
    var cardPowerDevotion: CardView? = null

    private fun setupUI() {
        val layoutAdViewForNative = findViewById<FrameLayout>(R.id.layoutAdViewForNative)
        val layoutAdView = findViewById<FrameLayout>(R.id.layoutAdView)
        // With the flag set, the native ad gets both frames; otherwise only layoutAdView gets a
        // banner.
        if (Utility.IS_NATIVE_ADS_SHOW_ON_DEVOTION_HOME_SCREEN) {
            NativeAdHelper.loadNativeAd(this,layoutAdViewForNative,layoutAdView)
        } else {
            AdMobUtils.loadBannerAdd(this, Utility.APP_ADMOB_BANNER_ID, layoutAdView)
        }
        cardDailyDevotion = findViewById(R.id.cardDailyDevotion)
        cardWordDevotion = findViewById(R.id.cardWordDevotion)
        cardMorningAndEveningDevotion =
            findViewById(R.id.cardMorningAndEveningDevotion)
        cardViewDailyNuggest = findViewById(R.id.cardViewDailyNuggest)
        cardViewDownloadDevotion = findViewById(R.id.cardViewDownloadDevotion)
        cardPowerDevotion = findViewById(R.id.cardPowerDevotion)
        cardDailyDevotion!!.setOnClickListener {
            startActivity(Intent(this, NewDailyDevotionActivity::class.java))
        }
        cardWordDevotion!!.setOnClickListener {
            startActivity(Intent(this, NewWordDevotionActivity::class.java))
        }
        cardMorningAndEveningDevotion!!.setOnClickListener {
            startActivity(Intent(this, NewMorningAndEveningDevotionActivity::class.java))
        }
        cardPowerDevotion!!.setOnClickListener {
            // A filled cache skips the download entirely.
            if (sortedListPower.isNotEmpty()) {
                openPowerDevotionActivity()
            } else {
                fetchPowerFirebaseData()
            }
        }
        cardViewDailyNuggest!!.setOnClickListener {
            if (sortedListNuggest.isNotEmpty()) {
                openNuggetDevotionActivity()
            } else {
                fetchNuggestFirebaseData()
            }
        }
        cardViewDownloadDevotion!!.setOnClickListener {
            startActivity(Intent(this, NewDownloadDevotionActivity::class.java))
        }
    }

    /**
     * isFromNuggestDevotion picks the Nuggets or Power strings; only the description is put into
     * the dialog's layout.
     */
    private fun comingSoonMsg(isFromNuggestDevotion: Boolean) {
        // Showing a dialog on a finishing or destroyed activity can fail because its window is
        // gone, so nothing is shown then.
        if (!isFinishing && !isDestroyed) {
            val title: String
            val desc: String

            if (isFromNuggestDevotion) {
                title = resources.getString(R.string.nuggets_devotion_title)
                desc = resources.getString(R.string.nuggets_devotion_description)
            } else {
                title = resources.getString(R.string.power_devotion_title)
                desc = resources.getString(R.string.power_devotion_description)
            }

            val dialog = Dialog(this)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(R.layout.dialog_upcoming_feature)

            val tvDesc = dialog.findViewById<TextView>(R.id.txtDescription)
            val btnOk = dialog.findViewById<TextView>(R.id.txtCancel)

            tvDesc.text = desc

            btnOk.setOnClickListener { dialog.dismiss() }

            dialog.show()
            // Applied after show(), stretching the dialog to full width with content height.
            dialog.window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            dialog.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
    }
    /**
     * Only set when showProgress runs on a live activity; each call replaces the reference, so
     * dismissProgress reaches only the newest dialog.
     */
    lateinit var progressDialog: ProgressDialog

    private fun showProgress() {
        if (!isFinishing && !isDestroyed) {
            progressDialog = ProgressDialog(this, AlertDialog.THEME_HOLO_LIGHT).apply {
                setMessage("Loading devotions...")
                setCancelable(false)
                show()
            }
        }
    }

    private fun dismissProgress() {
        try {
            // Guards against a download finishing before any dialog was ever created.
            if (::progressDialog.isInitialized) {
                if (progressDialog.isShowing && !isFinishing && !isDestroyed) {
                    progressDialog.dismiss()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Called only while sortedListPower is empty; the Firebase listeners below run after the
     * request completes, possibly after the user has left.
     */
    private fun fetchPowerFirebaseData() {
        showProgress()
        val storage = FirebaseStorage.getInstance()
        val storageRef = storage.getReference("KJV Bible Data/Devotions/devotions.json")

        // Long.MAX_VALUE puts no size cap on the download.
        val maxDownloadSize = Long.MAX_VALUE
        storageRef.getBytes(maxDownloadSize).addOnSuccessListener { bytes ->
            try {
                // Bytes are decoded with the platform default charset.
                val json = String(bytes)
                val type = object : TypeToken<Map<String, PowerDevotion>>() {}.type
                // The JSON top level must be an object whose values each map to PowerDevotion; the
                // keys are thrown away.
                val devotions: Map<String, PowerDevotion> = Gson().fromJson(json, type)
                // Newest devotions first
               sortedListPower = devotions.values.toList()
                    .sortedWith(compareByDescending { parseDate(it.time) })
                // Dismissed before the lifecycle check so the dialog never outlives a closed
                // screen.
                dismissProgress()
                if (isFinishing || isDestroyed) return@addOnSuccessListener
                if (sortedListPower.isNotEmpty()) {
                    openPowerDevotionActivity()
                } else {
                    comingSoonMsg(false)
                }
            }catch (e:Exception){
                dismissProgress()
                e.printStackTrace()
            }
        }.addOnFailureListener {
            dismissProgress()
            if (!isFinishing && !isDestroyed) {
                comingSoonMsg(false)
            }
            Utility.printLog("==== DevotionData Error: ${it.message}")
        }
    }
    /**
     * Same flow as fetchPowerFirebaseData, but for the Nuggets file and with no sorting: the list
     * keeps the order in which the parsed map yields its values.
     */
    private fun fetchNuggestFirebaseData() {
        showProgress()
        val storage = FirebaseStorage.getInstance()
        val storageRef = storage.getReference("KJV Bible Data/Devotions/nuggetdevotion_v2.json")

        val maxDownloadSize = Long.MAX_VALUE
        storageRef.getBytes(maxDownloadSize).addOnSuccessListener { bytes ->
            try {
                val json = String(bytes)
                val type = object : TypeToken<Map<String, NuggetDevotion>>() {}.type
                val devotions: Map<String, NuggetDevotion> = Gson().fromJson(json, type)
                sortedListNuggest = devotions.values.toList()
                dismissProgress()
                if (isFinishing || isDestroyed) return@addOnSuccessListener
                if (sortedListNuggest.isNotEmpty()) {
                    openNuggetDevotionActivity()
                } else {
                    comingSoonMsg(true)
                }
            }catch (e:Exception){
                dismissProgress()
                e.printStackTrace()
            }
        }.addOnFailureListener {
            dismissProgress()
            if (!isFinishing && !isDestroyed) {
                comingSoonMsg(true)
            }
            Utility.printLog("==== DevotionData Error: ${it.message}")
        }
    }
    /**
     * Reads an ISO-style UTC stamp in which Z is a literal letter, not an offset; a string with
     * fractional seconds before the Z fails at the dot and returns null, as does any other parse
     * error.
     */
    fun parseDate(input: String): Date? {
        return try {
            // A fresh formatter per call keeps no formatter state shared between calls.
            val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US)
            format.timeZone = TimeZone.getTimeZone("UTC")
            format.parse(input)
        } catch (e: Exception) {
            null
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Sets the toolbar as the action bar so onResume can recolour it through supportActionBar.
     */
    private fun setupToolbar() {
        val toolbar = V.get<Toolbar>(this, R.id.toolbar)
        setSupportActionBar(toolbar)
        val titleText = resources.getString(R.string.menu_daily_devotion)
        toolbar.title = titleText
        toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material)
        toolbar.setNavigationOnClickListener { navigateUp() }
    }

    override fun onResume() {
        super.onResume()
        // Read on every resume, so a theme colour saved while this screen was hidden takes effect
        // when it returns.
        val pref = applicationContext.getSharedPreferences("MyPref", 0) // 0 - for private mode
        supportActionBar?.let {
            // Color.parseColor throws on a string it cannot parse, so ThemeColour and the default
            // resource must hold a valid colour string.
            it.setBackgroundDrawable(
                ColorDrawable(
                    Color.parseColor(
                        pref.getString(
                            "ThemeColour",
                            this.resources.getString(R.string.default_theme_color)
                        )
                    )
                )
            )
            // Inside the let block, so the status bar is recoloured only when an action bar
            // exists.
            window.statusBarColor = Color.parseColor(
                pref.getString(
                    "ThemeColour",
                    this.resources.getString(R.string.default_theme_color)
                )
            )
        }
    }

    /**
     * Opens the viewer without extras; it is reached only once sortedListNuggest is non-empty.
     */
    private fun openNuggetDevotionActivity() {
        startActivity(Intent(this, NuggetsDevotionActivity::class.java))
    }

    /**
     * Opens the viewer without extras; it is reached only once sortedListPower is non-empty.
     */
    private fun openPowerDevotionActivity() {
        startActivity(Intent(this, PowerDevotionActivity::class.java))
    }



}
