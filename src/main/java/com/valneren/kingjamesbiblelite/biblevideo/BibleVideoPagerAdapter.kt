/*
 * Supplies one BibleVideoFragment for each storage folder name and uses the same names as tab
 * titles. Adding a name to folderNames therefore adds both a page and a matching tab.
 */
package com.valneren.kingjamesbiblelite.biblevideo

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class BibleVideoPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {

    private val folderNames = listOf("Devotion", "Prayer")

    override fun getItemCount(): Int = folderNames.size

    override fun createFragment(position: Int): Fragment {
        return BibleVideoFragment.newInstance(folderNames[position])
    }

    fun getPageTitle(position: Int): String {
        return folderNames[position]
    }
}
