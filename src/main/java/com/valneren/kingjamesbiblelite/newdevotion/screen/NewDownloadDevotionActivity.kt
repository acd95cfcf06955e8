package com.valneren.kingjamesbiblelite.newdevotion.screen

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.valneren.kingjamesbiblelite.R
import com.valneren.kingjamesbiblelite.RefreshListener
import com.valneren.kingjamesbiblelite.ac.OfflineMorningEveningDevDetail
import com.valneren.kingjamesbiblelite.ac.Utility
import com.valneren.kingjamesbiblelite.ac.base.BaseActivity
import com.valneren.kingjamesbiblelite.adapters.AdapterOfflineMorEvening
import com.valneren.kingjamesbiblelite.adapters.AdapterOfflineRecent
import com.valneren.kingjamesbiblelite.databinding.ActivityNewDownloadedWordDevotionScreenBinding
import com.valneren.kingjamesbiblelite.newdevotion.listener.ClickDevotionListener
import com.valneren.kingjamesbiblelite.room.offline.database.OfflineDevotionDatabase
import com.valneren.kingjamesbiblelite.room.offline.entity.OfflineMornEveDevotion
import com.valneren.kingjamesbiblelite.room.offline.entity.OfflineWordDevotion
import com.valneren.kingjamesbiblelite.util.AdMobUtils

/**
 * The hub's Downloaded card: the Word and the Morning & Evening devotions saved offline, in two
 * tabs. A tap opens the saved devotion; the delete icon removes it.
 */
class NewDownloadDevotionActivity : BaseActivity(), RefreshListener {
    private lateinit var binding: ActivityNewDownloadedWordDevotionScreenBinding
    private var wordList = ArrayList<OfflineWordDevotion>()
    private var morEveList = ArrayList<OfflineMornEveDevotion>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNewDownloadedWordDevotionScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        binding.toolbar.title = resources.getString(R.string.menu_daily_devotion)
        binding.toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material)
        binding.toolbar.setNavigationOnClickListener { navigateUp() }
        AdMobUtils.loadBannerAdd(this, Utility.APP_ADMOB_BANNER_ID, binding.layoutAdView)
        binding.layoutWordDevotion.setOnClickListener { showTab(true) }
        binding.layoutMorAndEveDevotion.setOnClickListener { showTab(false) }
        showTab(true)
    }

    override fun onResume() {
        super.onResume()
        val themeColor = Color.parseColor(
            getSharedPreferences("MyPref", MODE_PRIVATE)
                .getString("ThemeColour", resources.getString(R.string.default_theme_color))
        )
        binding.toolbar.setBackgroundColor(themeColor)
        window.statusBarColor = themeColor
        refreshOfflineDevotion()
    }

    private fun showTab(word: Boolean) {
        binding.layoutDevotionData.visibility = if (word) View.VISIBLE else View.GONE
        binding.viewWordDevotion.visibility = if (word) View.VISIBLE else View.INVISIBLE
        binding.layotMorAndEveDevotionData.visibility = if (word) View.GONE else View.VISIBLE
        binding.viewMorAndEveDevotion.visibility = if (word) View.INVISIBLE else View.VISIBLE
    }

    override fun refreshOfflineDevotion() {
        val db = OfflineDevotionDatabase.getInstance()
        wordList = ArrayList(db.offlineWordDevotionDao().allDevotions)
        morEveList = ArrayList(db.offlineMornEveDevotionDao().allOfflineMorningEveningDevotion)

        binding.listWordOfflineDevotion.adapter = AdapterOfflineRecent(this, object : ClickDevotionListener {
            override fun performClickOperation(position: Int) {
                startActivity(
                    Intent(this@NewDownloadDevotionActivity, NewWordDevotionDetail::class.java)
                        .putExtra("position", position).putExtra("data", wordList)
                )
            }

            override fun performDeleteOperation(position: Int) {
                db.offlineWordDevotionDao().deleteOfflineWordDevotion(wordList[position].cid, wordList[position].catId)
                refreshOfflineDevotion()
            }
        }, wordList)
        binding.txtWordDevoNotFound.visibility = if (wordList.isEmpty()) View.VISIBLE else View.GONE

        binding.listMorAndEveOfflineDevotion.adapter = AdapterOfflineMorEvening(this, object : ClickDevotionListener {
            override fun performClickOperation(position: Int) {
                startActivity(
                    Intent(this@NewDownloadDevotionActivity, OfflineMorningEveningDevDetail::class.java)
                        .putExtra("dev_eve_morn", morEveList[position])
                )
            }

            override fun performDeleteOperation(position: Int) {
                db.offlineMornEveDevotionDao().deleteOfflineMorningEveningDevotion(morEveList[position].date)
            }
        }, morEveList)
        binding.txtMorAndEveDevoNotFound.visibility = if (morEveList.isEmpty()) View.VISIBLE else View.GONE
    }
}
