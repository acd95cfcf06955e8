/*
 * Shows the morning and evening devotions saved for offline reading in a list, loaded from the
 * Room-backed offline devotion database. Loading runs from onCreate and again from
 * refreshOfflineDevotion. A coroutine on lifecycleScope shows a blocking progress dialog, reads
 * every stored entry on the IO dispatcher into offlineMorEveningArrayList, then builds the adapter
 * on the main thread. The adapter reports row actions back through a ClickDevotionListener, which
 * either deletes an entry by its date or opens the detail screen with the whole entry. Each time
 * the screen returns, onResume recolours the toolbar and status bar from the saved theme colour.
 */
package com.valneren.kingjamesbiblelite.ac

import android.app.ProgressDialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ListView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import com.valneren.kingjamesbiblelite.R
import com.valneren.kingjamesbiblelite.RefreshListener
import com.valneren.kingjamesbiblelite.ac.base.BaseActivity
import com.valneren.kingjamesbiblelite.adapters.AdapterOfflineMorEvening
import com.valneren.kingjamesbiblelite.newdevotion.listener.ClickDevotionListener
import com.valneren.kingjamesbiblelite.room.offline.database.OfflineDevotionDatabase
import com.valneren.kingjamesbiblelite.room.offline.entity.OfflineMornEveDevotion
import com.valneren.kingjamesbiblelite.util.AdMobUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import yuku.afw.V

class OfflineMorningEveningDevotion : BaseActivity(), RefreshListener {
    @JvmField var listOfflineMorEvenDevotion: ListView? = null
    /**
     * The same list object is handed to the adapter, so the row positions the listener callbacks
     * receive index straight into it.
     */
    var offlineMorEveningArrayList: ArrayList<OfflineMornEveDevotion>? = null
    var refreshListener: RefreshListener? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_offline_word_devotion)
        listOfflineMorEvenDevotion = findViewById(R.id.listWordOfflineDevotion)
        refreshListener = this
        // The toolbar must be installed as the support action bar here, because onResume reads
        // supportActionBar to tint it.
        setupUI()
        val admobKey: String = Utility.APP_ADMOB_BANNER_ID
        val layoutAdView: FrameLayout = findViewById(R.id.layoutAdView)
        AdMobUtils.loadBannerAdd(
            this@OfflineMorningEveningDevotion,
            admobKey,
            layoutAdView
        )


        // Method for getting Offline Morning and Evening Devotion Data
        getOfflineMorningEveningDevotionData()
    }

    override fun refreshOfflineDevotion() {
        // Method for getting Offline Morning and Evening Devotion Data
        getOfflineMorningEveningDevotionData()
    }

    private fun getOfflineMorningEveningDevotionData() {
        lifecycleScope.launch {
            // The dialog is not cancelable, so the user cannot interact with the screen until the
            // read finishes and dismiss runs.
            val dialog = ProgressDialog(this@OfflineMorningEveningDevotion)
            dialog.setMessage("Loading...")
            dialog.setCancelable(false)
            dialog.show()

            // The database read runs off the main thread; the field is assigned there and read
            // back after withContext resumes on the main thread.
            withContext(Dispatchers.IO){
                offlineMorEveningArrayList = ArrayList(
                    OfflineDevotionDatabase.getInstance().offlineMornEveDevotionDao().allOfflineMorningEveningDevotion
                )
            }

            dialog.dismiss()

            if (offlineMorEveningArrayList != null) {
                // A new adapter is built on every load, so each refresh replaces the rows with a
                // fresh copy of the stored entries.
                listOfflineMorEvenDevotion!!.adapter = AdapterOfflineMorEvening(
                    this@OfflineMorningEveningDevotion,
                    object : ClickDevotionListener {
                        // Looks up the entry at this row and passes only its date to the DAO
                        // delete call.
                        override fun performDeleteOperation(int: Int) {
                            OfflineDevotionDatabase.getInstance().offlineMornEveDevotionDao()
                                .deleteOfflineMorningEveningDevotion(
                                    offlineMorEveningArrayList!![int].date
                                )
                        }

                        override fun performClickOperation(int: Int) {
                            // The whole entry is passed as the dev_eve_morn extra, so the entity
                            // type must be Serializable or Parcelable for putExtra to accept it.
                            startActivity(
                                Intent(this@OfflineMorningEveningDevotion, OfflineMorningEveningDevDetail::class.java)
                                    .putExtra("dev_eve_morn", offlineMorEveningArrayList!![int])
                            )
                        }
                    },
                    offlineMorEveningArrayList
                )
            } else {
                finish()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        val PREFS_NAME = "MyPref"
        // Mode 0 is MODE_PRIVATE. The ThemeColour preference falls back to the default_theme_color
        // resource when unset. Either string must be a colour parseColor accepts, such as #RRGGBB,
        // or it throws IllegalArgumentException.
        val prefs = applicationContext.getSharedPreferences(PREFS_NAME, 0)
        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.setBackgroundDrawable(
                ColorDrawable(
                    Color.parseColor(
                        prefs.getString(
                            "ThemeColour",
                            resources.getString(R.string.default_theme_color)
                        )
                    )
                )
            )
            // The status bar takes the same colour as the action bar, but only when an action bar
            // exists.
            window.statusBarColor =
                Color.parseColor(
                    prefs.getString(
                        "ThemeColour",
                        resources.getString(R.string.default_theme_color)
                    )
                )
        }
    }

    private fun setupUI() {
        val myToolbar = V.get<Toolbar>(this@OfflineMorningEveningDevotion, R.id.toolbar)
        myToolbar.visibility = View.VISIBLE
        setSupportActionBar(myToolbar)
        title = resources.getString(R.string.menu_daily_mon_eve_devotion)
        myToolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material)
        myToolbar.setNavigationOnClickListener { v: View? -> navigateUp() }
    }
}
