/*
 * Loads the topical verses for the category name passed in the launch intent and lists them, each
 * row showing the verse text with its reference. The list comes from the Room database on an IO
 * dispatcher and is handed to an inner BaseAdapter on the main thread. Every row's text comes from
 * getVerseText, which looks the verse up in the active version by its encoded book, chapter and
 * verse. Tapping a row's text opens the verse in IsiActivity, and two image buttons share the same
 * text. onResume reapplies the stored theme colour to the action bar and status bar.
 */
package com.valneren.kingjamesbiblelite.ac

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.BaseAdapter
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope

import com.valneren.kingjamesbiblelite.IsiActivity
import com.valneren.kingjamesbiblelite.MyApplication
import com.valneren.kingjamesbiblelite.R
import com.valneren.kingjamesbiblelite.S
import com.valneren.kingjamesbiblelite.ac.base.BaseActivity
import com.valneren.kingjamesbiblelite.room.verse.database.VerseDatabase
import com.valneren.kingjamesbiblelite.room.verse.entity.TopicalVerse
import com.valneren.kingjamesbiblelite.util.AdMobUtils
import com.valneren.kingjamesbiblelite.util.ShareMediaUtil

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import yuku.afw.V
import yuku.alkitab.util.Ari

/**
 * Shows the verses of one topical category, each with share and open actions.
 */
class TopicalVerseActivity : BaseActivity() {
    /**
     * Stays null until onCreate binds it, so later uses go through safe calls.
     */
    @JvmField var listTopicalData: ListView? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_topical_bible_verses)

        listTopicalData = findViewById(R.id.listTopicalData)

        val toolbar = V.get<Toolbar>(this, R.id.toolbar)
        setSupportActionBar(toolbar)
        title = resources.getString(R.string.menuTopicalBibleVerses)

        toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material)
        toolbar.setNavigationOnClickListener { v: View? -> navigateUp() }

        val adsId = Utility.APP_ADMOB_BANNER_ID
        AdMobUtils.loadBannerAdd(this, adsId, findViewById<View>(R.id.layoutAdView) as FrameLayout)

        // Without a "topical_category" extra no query runs and the list stays without an adapter.
        val topicalCategoryName = intent.getStringExtra("topical_category")
        if (topicalCategoryName != null) {
            getTopicalVerseDataByCategoryName(topicalCategoryName)
        }
    }

    private fun getTopicalVerseDataByCategoryName(topicalCategoryName: String) {
        lifecycleScope.launch {
            // The DAO query runs off the main thread; withContext resumes on the lifecycle scope's
            // dispatcher, so the adapter is set on the main thread.
            val arraylistTopicalCategory = withContext(Dispatchers.IO) {
                VerseDatabase.getInstance()
                        .topicalVerseDao()
                        .getTopicalVersesByCategory(topicalCategoryName)
            }
            // A null or empty result leaves the list blank rather than attaching an empty adapter.
            if (arraylistTopicalCategory != null && arraylistTopicalCategory.isNotEmpty()) {
                // The result is copied into an ArrayList because the adapter's constructor takes
                // that type.
                setCategoryAdapter(ArrayList(arraylistTopicalCategory))
            }
        }
    }

    private fun setCategoryAdapter(arraylistTopicalCategory: ArrayList<TopicalVerse>) {
        listTopicalData?.adapter = TopicDetailsBibleAdapter(this, arraylistTopicalCategory)
        listTopicalData?.onItemClickListener = AdapterView.OnItemClickListener { parent, view, position, id -> }
    }

    override fun onResume() {
        super.onResume()
        val pref = applicationContext.getSharedPreferences("MyPref", MODE_PRIVATE)
        // The status bar colour is applied only when an action bar exists. Both colours read the
        // same "ThemeColour" key, falling back to the default colour resource.
        if (supportActionBar != null) {
            supportActionBar?.setBackgroundDrawable(ColorDrawable(Color.parseColor(pref.getString("ThemeColour", resources.getString(R.string.default_theme_color)))))
            window.statusBarColor = Color.parseColor(pref.getString("ThemeColour", resources.getString(R.string.default_theme_color)))
        }
    }

    /**
     * An inner class, so its rows can call the activity's getVerseText and startActivity.
     */
    inner class TopicDetailsBibleAdapter(context: Context, private val books: ArrayList<TopicalVerse>) : BaseAdapter() {
        private val inflater: LayoutInflater = LayoutInflater.from(context)

        override fun getItem(i: Int): Any {
            return books[i]
        }

        override fun getItemId(i: Int): Long {
            // Every row reports id 0.
            return 0
        }

        override fun getCount(): Int {
            return books.size
        }

        override fun getView(position: Int, isIsi: View?, parent: ViewGroup?): View {
            val view: View
            val viewHolder: ViewHolder
            // A newly inflated row gets a ViewHolder stored in its tag, and a recycled row reuses
            // that holder instead of looking its views up again.
            if (isIsi == null) {
                view = inflater.inflate(R.layout.topic_item_details, parent, false)
                viewHolder = ViewHolder(view)
                view.tag = viewHolder
            } else {
                view = isIsi
                viewHolder = isIsi.tag as ViewHolder
            }
            // Text and listeners are reassigned on every bind, so a recycled row acts on its
            // current position, not the one it was first built for.
            viewHolder.txtTitle.text = getVerseText(position, books)
            viewHolder.imgShare.setOnClickListener { v: View? -> ShareMediaUtil.shareOnOtherSocialMedia(this@TopicalVerseActivity, getVerseText(position, books), false) }
            viewHolder.txtTitle.setOnClickListener { v: View? ->
                val encode = Ari.encode(books[position].bookId, books[position].chapterId, books[position].verseId)
                startActivity(IsiActivity.createIntent(encode).apply {
                    putExtra("highlightVerse", true)
                }.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
            }

            // The Facebook share passes a store link built from this app's package name along with
            // the verse text.
            viewHolder.imgFacebookShare.setOnClickListener { view1: View? ->
                ShareMediaUtil.shareViaFacebook(
                        this@TopicalVerseActivity,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + this@TopicalVerseActivity.packageName),
                        "King James Bible",
                        getVerseText(position, books),
                        "Download the app",
                        Uri.parse("https://bible-app.example/kjv.png")
                )
            }
            return view
        }

        private inner class ViewHolder(view: View) {
            var txtTitle: TextView
            var imgShare: ImageView
            var imgFacebookShare: ImageView

            init {
                txtTitle = view.findViewById(R.id.txtTitle)
                imgShare = view.findViewById(R.id.imgShare)
                imgFacebookShare = view.findViewById(R.id.imgFacebookShare)
            }
        }
    }

    private fun getVerseText(position: Int, books: ArrayList<TopicalVerse>): String {
        // The ari is built the same way as in the row click, so the shown and shared text match
        // the verse that opens.
        val ari = Ari.encode(books[position].bookId, books[position].chapterId, books[position].verseId)
        // loadVerseText can return null. The !! below then throws, and the catch turns that into
        // an empty string.
        val text = S.activeVersion.loadVerseText(ari)
        try {
            // The marker sequences are removed from the verse text, and the text and reference go
            // inside one pair of quotes. For example, text "Jesus wept.@@" with book name John,
            // chapter 11 and verse 35 becomes "Jesus wept. John 11:35", wrapped in quotes.
            return "\"" +
                    text!!
                            .replace("@@", "")
                            .replace("@9", "")
                            .replace("@7", "")
                            .replace("@6", "")
                            .replace("@5", "") +
                    " " +
                    books[position].bookName +
                    " " +
                    books[position].chapterId +
                    ":" +
                    books[position].verseId +
                    "\""
        } catch (e: NullPointerException) {
            // An empty string is what the row then shows and what the share buttons send.
            return ""
        }
    }

    companion object {
        /**
         * Create an intent to start this.
         */
        fun createIntent(): Intent {
            // The intent carries no category extra; callers must add "topical_category" or the
            // list stays empty.
            return Intent(MyApplication.context, TopicalVerseActivity::class.java)
        }
    }
}
