/*
 * Lists the topical verse categories from the verse database and opens TopicalVerseActivity for
 * the one tapped. onCreate sets up the toolbar and banner ad. Then getTopicalCategoryData reads
 * the category names on the IO dispatcher and, back on the main thread, hands them to
 * setCategoryAdapter. Each time the screen is shown, onResume tints the action bar and status bar
 * with the saved theme colour.
 */
package com.valneren.kingjamesbiblelite.ac

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.FrameLayout
import android.widget.ListView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import com.valneren.kingjamesbiblelite.MyApplication
import com.valneren.kingjamesbiblelite.R
import com.valneren.kingjamesbiblelite.ac.base.BaseActivity
import com.valneren.kingjamesbiblelite.adapters.TopicBibleAdapter
import com.valneren.kingjamesbiblelite.room.verse.database.VerseDatabase
import com.valneren.kingjamesbiblelite.util.AdMobUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import yuku.afw.V

class TopicalCategoryActivity : BaseActivity() {
    @JvmField var listTopicalData: ListView? = null
    override fun onCreate(savedInstanceState: Bundle ?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_topical_bible_verses)
        listTopicalData = findViewById(R.id.listTopicalData)
        val myToolbar: Toolbar = V.get(this@TopicalCategoryActivity, R.id.toolbar)
        setSupportActionBar(myToolbar)
        title = resources.getString(R.string.menuTopicalBibleVerses)
        myToolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material)
        myToolbar.setNavigationOnClickListener { v: View? -> navigateUp() }
        val admobKey: String = Utility.APP_ADMOB_BANNER_ID
        val layoutAdView: FrameLayout = findViewById(R.id.layoutAdView)
        AdMobUtils.loadBannerAdd(
            this@TopicalCategoryActivity,
            admobKey,
            layoutAdView
        )

        getTopicalCategoryData()
    }

    private fun getTopicalCategoryData() {
        lifecycleScope.launch{
            // withContext returns the DAO's categories from the IO dispatcher, so the coroutine
            // resumes on the main thread before it touches any views.
            val categoryList = withContext(Dispatchers.IO){
                VerseDatabase
                    .getInstance()
                    .topicalVerseDao()
                    .categories
            }

            // A null or empty result leaves the list with no adapter, so the screen shows no rows
            // and no click listener is set.
            if (categoryList != null && categoryList.isNotEmpty()) {
                setCategoryAdapter(ArrayList(categoryList))
            }
        }
    }

    private fun setCategoryAdapter(arraylistTopicalCategory: ArrayList<String>) {
        // The click listener captures the same list as the adapter, so position i names the
        // category shown in the tapped row.
        listTopicalData!!.adapter = TopicBibleAdapter(this@TopicalCategoryActivity, arraylistTopicalCategory)
        listTopicalData!!.setOnItemClickListener { adapterView: AdapterView<*>?, view: View?, i: Int, l: Long ->
            startActivity(
                Intent(
                    this@TopicalCategoryActivity, TopicalVerseActivity::class.java
                ).putExtra("topical_category", arraylistTopicalCategory[i])
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // ThemeColour is read from the private MyPref file, falling back to default_theme_color.
        // parseColor throws IllegalArgumentException on a string it cannot read.
        val PREFS_NAME = "MyPref"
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
            window.statusBarColor =
                Color.parseColor(
                    prefs.getString(
                        "ThemeColour",
                        resources.getString(R.string.default_theme_color)
                    )
                )
        }
    }

    companion object {
        @JvmStatic
        fun createIntent(): Intent {
            return Intent(MyApplication.context, TopicalCategoryActivity::class.java)
        }
    }
}
