/*
 * Shows a fullscreen screen with tabs above a ViewPager2 whose pages come from
 * BibleVideoPagerAdapter. Both the continue button and the back key lead to IsiActivity and close
 * this screen.
 */
package com.valneren.kingjamesbiblelite.biblevideo

import android.content.Intent
import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.valneren.kingjamesbiblelite.IsiActivity
import com.valneren.kingjamesbiblelite.R
import com.valneren.kingjamesbiblelite.ac.base.BaseActivity
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class BibleVideoActivity : BaseActivity() {

    override fun initEdgeToEdge() {
        // Disabled edge-to-edge for this activity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The title feature must be requested before setContentView, and the fullscreen flag hides
        // the status bar.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        setContentView(R.layout.activity_bible_video)

        val btnContinue = findViewById<TextView>(R.id.btnContinue)
        val tabLayout = findViewById<TabLayout>(R.id.tabLayout)
        val viewPager = findViewById<ViewPager2>(R.id.viewPager)

        val adapter = BibleVideoPagerAdapter(this)
        viewPager.adapter = adapter

        // The mediator keeps tab and page selection in step, and it labels each tab from the
        // adapter's folder names, so the tab count follows the adapter.
        TabLayoutMediator(tabLayout, viewPager) { tab, position ->
            tab.text = adapter.getPageTitle(position)
        }.attach()

        btnContinue.setOnClickListener {
            startActivity(Intent(this, IsiActivity::class.java))
            finish()
        }
    }

    /**
     * After the default back handling, IsiActivity is opened, so back ends on the same screen as
     * the continue button.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        startActivity(Intent(this, IsiActivity::class.java))
        finish()
    }
}
