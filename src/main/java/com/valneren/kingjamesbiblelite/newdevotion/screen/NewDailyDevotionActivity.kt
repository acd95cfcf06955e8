package com.valneren.kingjamesbiblelite.newdevotion.screen

import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.valneren.kingjamesbiblelite.R
import com.valneren.kingjamesbiblelite.S
import com.valneren.kingjamesbiblelite.U
import com.valneren.kingjamesbiblelite.ac.Utility
import com.valneren.kingjamesbiblelite.ac.base.BaseActivity
import com.valneren.kingjamesbiblelite.databinding.ActivityNewDevotionScreenBinding
import com.valneren.kingjamesbiblelite.room.devotion.database.DevotionDatabase
import com.valneren.kingjamesbiblelite.room.devotion.entity.DailyDevotion
import com.valneren.kingjamesbiblelite.util.AdMobUtils
import com.valneren.kingjamesbiblelite.util.ShareMediaUtil
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import yuku.alkitab.util.Ari

/**
 * The hub's Daily card: one devotion a day from tb_daily_devotion (a verse and a short devotion on
 * it), with previous and next, share and colours. The colour screen recolours the views kept in
 * the companion.
 */
class NewDailyDevotionActivity : BaseActivity() {
    companion object {
        lateinit var cardviewDevotionDevotion: CardView
        lateinit var cardviewDevotionVerse: CardView
        lateinit var verseText: TextView
        lateinit var verseDevotion: TextView
    }

    private lateinit var binding: ActivityNewDevotionScreenBinding
    private var count = 0
    private var currentId = 1
    private var current: DailyDevotion? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNewDevotionScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        cardviewDevotionDevotion = binding.cardviewDevotionDevotion
        cardviewDevotionVerse = binding.cardviewDevotionVerse
        verseText = binding.verse
        verseDevotion = binding.verseDevotion

        setSupportActionBar(binding.toolbar)
        binding.toolbar.title = resources.getString(R.string.menu_daily_devotion)
        binding.toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material)
        binding.toolbar.setNavigationOnClickListener { navigateUp() }
        AdMobUtils.loadBannerAdd(this, Utility.APP_ADMOB_BANNER_ID, binding.layoutAdView)

        binding.txtFullDate.text = SimpleDateFormat("EEEE, dd MMMM yyyy", Locale.ENGLISH).format(Date())
        count = DevotionDatabase.getInstance().dailyDevotionDao().dailyDevotionCount
        // One devotion a day, in turn: the day of the year picks it.
        if (count > 0) currentId = (Calendar.getInstance().get(Calendar.DAY_OF_YEAR) - 1) % count + 1
        showDevotion()

        binding.imgPrevious.setOnClickListener {
            if (count > 0) currentId = if (currentId <= 1) count else currentId - 1
            showDevotion()
        }
        binding.imgNext.setOnClickListener {
            if (count > 0) currentId = if (currentId >= count) 1 else currentId + 1
            showDevotion()
        }
        binding.imgShare.setOnClickListener {
            current?.let { ShareMediaUtil.shareOnOtherSocialMedia(this, shareText(it), false) }
        }
        binding.imgFacebookShare.setOnClickListener {
            current?.let {
                ShareMediaUtil.shareViaFacebook(
                    this,
                    Uri.parse("https://play.google.com/store/apps/details?id=$packageName"),
                    it.devotionTitle,
                    shareText(it),
                    "Download the app",
                    Uri.parse("https://app-images.example/kjv.png")
                )
            }
        }
        binding.imgNotification.visibility = View.GONE
    }

    private fun reference(d: DailyDevotion) = d.bookName + " " + d.chapterId + ":" + d.verseId

    private fun shareText(d: DailyDevotion) =
        d.devotionTitle + "\n\n" + binding.verse.text + "\n\n" + d.description

    private fun showDevotion() {
        val d = DevotionDatabase.getInstance().dailyDevotionDao().getDailyDevotionById(currentId).firstOrNull()
        current = d
        if (d == null) {
            binding.dailyDevotionTitle.text = ""
            binding.verse.text = ""
            binding.verseDevotion.text = ""
            binding.txtVersePosition.text = ""
            return
        }
        binding.dailyDevotionTitle.text = d.devotionTitle
        val text = S.activeVersion.loadVerseText(Ari.encode(d.bookId, d.chapterId, d.verseId))
        binding.verse.text = U.removeSpecialCodes(text ?: "") + "\n— " + reference(d)
        binding.verseDevotion.text = d.description
        binding.txtVersePosition.text = "$currentId/$count"
    }

    override fun onResume() {
        super.onResume()
        val pref = getSharedPreferences("MyPref", MODE_PRIVATE)
        val themeColor = Color.parseColor(pref.getString("ThemeColour", resources.getString(R.string.default_theme_color)))
        binding.toolbar.setBackgroundColor(themeColor)
        window.statusBarColor = themeColor
        if (Utility.getBackgroundColor(this) != 0) {
            binding.cardviewDevotionVerse.setCardBackgroundColor(Utility.getBackgroundColor(this))
            binding.cardviewDevotionDevotion.setCardBackgroundColor(Utility.getBackgroundColor(this))
        }
        if (Utility.getFontColor(this) != 0) {
            binding.verse.setTextColor(Utility.getFontColor(this))
            binding.verseDevotion.setTextColor(Utility.getFontColor(this))
        }
    }
}
