/*
 * Builds a two-page tabbed pager from one fragment for each testament's audio downloads. It reuses
 * the progress screen's layout: it retitles the layout and hides the layout's reset-progress
 * button, which has no use here.
 */
package com.valneren.kingjamesbiblelite.ac

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.valneren.kingjamesbiblelite.MyApplication
import com.valneren.kingjamesbiblelite.R
import com.valneren.kingjamesbiblelite.ac.base.BaseActivity
import com.valneren.kingjamesbiblelite.fr.FragmentNewTestamentsDownload
import com.valneren.kingjamesbiblelite.fr.FragmentOldTestamentsDownload
import yuku.afw.V

/**
 * Audio chapter downloads: the Old and New Testament books in two tabs.
 */
class DownloadsActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_myprogress)
        val toolbar = V.get<Toolbar>(this, R.id.toolbar)
        setSupportActionBar(toolbar)
        toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material)
        toolbar.setNavigationOnClickListener { navigateUp() }
        V.get<TextView>(this, R.id.txtTitle).setText(R.string.downloads)
        V.get<View>(this, R.id.imgResetProgress).visibility = View.GONE
        val tabNames = arrayOf(getString(R.string.old_testment), getString(R.string.new_testment))
        val pager = V.get<ViewPager>(this, R.id.pager)
        // With this behaviour only the visible tab's fragment is resumed. getItem runs only when
        // the fragment manager has no fragment for that position yet.
        pager.adapter = object : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            // Position 0 is the Old Testament, and every other position gets the New Testament
            // page.
            override fun getItem(position: Int): Fragment =
                if (position == 0) FragmentOldTestamentsDownload() else FragmentNewTestamentsDownload()

            // The count comes from tabNames, so the pages and the tab titles always line up.
            override fun getCount() = tabNames.size

            override fun getPageTitle(position: Int) = tabNames[position]
        }
        V.get<TabLayout>(this, R.id.tabLayout).setupWithViewPager(pager)
    }

    companion object {
        fun createIntent(): Intent {
            return Intent(MyApplication.context, DownloadsActivity::class.java)
        }
    }
}
