/*
 * Shows the stored records of one tracked action in a list. It reuses the tracking layout, with
 * its chooser and usage lines hidden.
 */
package com.valneren.kingjamesbiblelite.ac

import android.os.Bundle
import android.view.View
import com.valneren.kingjamesbiblelite.ac.base.BaseActivity
import com.valneren.kingjamesbiblelite.adapters.AdapterUserDetails
import com.valneren.kingjamesbiblelite.databinding.ActivityUserTrackingBinding
import com.valneren.kingjamesbiblelite.room.devotion.database.DevotionDatabase

/**
 * The records of one tracked action: extra "position" indexes Utility.trackingArray.
 */
class UserTrackingDetails : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityUserTrackingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Without the position extra, the first action is shown. A position outside trackingArray
        // throws.
        val action = Utility.trackingArray[intent.getIntExtra("position", 0)]
        supportActionBar?.title = action
        binding.layoutActionChoose.visibility = View.GONE
        binding.txtMyUsage.visibility = View.GONE
        binding.txtUsageTime.visibility = View.GONE
        // Records are read once, synchronously, in onCreate, so the list does not refresh while
        // the screen stays open.
        binding.listUSerDetails.adapter = AdapterUserDetails(this, DevotionDatabase.getInstance().bibleTrackerDao().getUserTrackingList(action))
    }
}
