package com.valneren.kingjamesbiblelite.ac

import android.content.Intent
import android.os.Bundle
import android.text.format.DateUtils
import android.widget.ListView
import com.valneren.kingjamesbiblelite.MyApplication
import com.valneren.kingjamesbiblelite.R
import com.valneren.kingjamesbiblelite.ac.base.BaseActivity
import com.valneren.kingjamesbiblelite.adapters.AdapterTrackUserByDate
import com.valneren.kingjamesbiblelite.databinding.ActivityUserTrackingBinding
import com.valneren.kingjamesbiblelite.room.devotion.database.DevotionDatabase

/**
 * Usage tracking: one row per tracked action (Utility.trackingArray) with how many records
 * tb_tracking_read_bible holds for it, and the time spent in the app since it started.
 */
class UserTrackByDateActivity : BaseActivity() {

    companion object {
        /** Set here and replaced by the adapter itself after a delete. */
        @JvmField
        var adapter: AdapterTrackUserByDate? = null
        /**
         * Set in onCreate; reading it before then throws UninitializedPropertyAccessException.
         */
        lateinit var listUSerDetails: ListView

        fun createIntent(): Intent {
            return Intent(MyApplication.context, UserTrackByDateActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityUserTrackingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle(R.string.user_tracking_title)
        listUSerDetails = binding.listUSerDetails
        binding.txtMyUsage.setText(R.string.user_tracking_usage)
        // Milliseconds to seconds. formatElapsedTime gives MM:SS or H:MM:SS, e.g. 3725 s →
        // "1:02:05". Computed once, so it does not tick while the screen is open.
        binding.txtUsageTime.text = DateUtils.formatElapsedTime((System.currentTimeMillis() - Utility.startTimeForHomeScreen) / 1000)
    }

    /** Counts are read again on each return, since the other screens add records meanwhile. */
    override fun onResume() {
        super.onResume()
        val counts = ArrayList<String>()
        for (s in Utility.trackingArray) {
            // Counts are kept as strings, index-aligned with Utility.trackingArray.
            counts.add("" + DevotionDatabase.getInstance().bibleTrackerDao().getTrackCount(s))
        }
        // A new adapter on each resume replaces the static one.
        adapter = AdapterTrackUserByDate(this, Utility.trackingArray, counts, Utility.iconTracking)
        listUSerDetails.adapter = adapter
    }
}
