/*
 * Builds a plain-text send intent carrying the app's store link. Behind an indeterminate progress
 * dialog, it queries off the main thread for the activities that accept the intent and passes the
 * result to showResolveList. Each listed target is a DisplayResolveInfo whose icon starts empty
 * and is filled by bindOnMain, which refreshes mAdapter so the row redraws with it. A tapped row
 * is launched directly through the adapter's explicit intent, and the screen closes.
 */
package com.valneren.kingjamesbiblelite.ac

import android.content.Intent
import android.content.pm.ResolveInfo
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.widget.AdapterView
import android.widget.ListView
import androidx.lifecycle.lifecycleScope
import com.afollestad.materialdialogs.MaterialDialog
import com.valneren.kingjamesbiblelite.MyApplication
import com.valneren.kingjamesbiblelite.R
import com.valneren.kingjamesbiblelite.ac.base.BaseActivity
import com.valneren.kingjamesbiblelite.databinding.ActivityShareBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Share the app: lists the apps that take a text share and sends the app's store link to the one
 * picked.
 */
class ShareActivity : BaseActivity() {

    var lsIntent: ListView? = null
    var mAdapter: ResolveListAdapter? = null

    /** One share target: its resolve info, label, and icon once loaded. */
    class DisplayResolveInfo(val ri: ResolveInfo, val displayLabel: CharSequence) {
        var displayIcon: Drawable? = null

        /** Loads the icon and shows it in the list. */
        fun bindOnMain(activity: ShareActivity) {
            // Once set, ResolveListAdapter.getView shows this icon instead of starting a load;
            // notifyDataSetChanged makes the row redraw.
            displayIcon = ri.loadIcon(activity.packageManager)
            activity.mAdapter?.notifyDataSetChanged()
        }
    }

    val lsIntent_itemClick = AdapterView.OnItemClickListener { _, _, position, _ ->
        startActivity(mAdapter!!.intentForPosition(position))
        finish()
    }

    companion object {
        fun createIntent(): Intent {
            return Intent(MyApplication.context, ShareActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate, which reads it.
        enableNonToolbarUpButton()
        super.onCreate(savedInstanceState)
        val binding = ActivityShareBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setTitle(R.string.share_text)
        lsIntent = binding.lsIntent
        val intent = Intent(Intent.ACTION_SEND).setType("text/plain")
            .putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
            .putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=$packageName")
        val pd = MaterialDialog.Builder(this).content(R.string.share_loading).progress(true, 0).show()
        lifecycleScope.launch {
            // The package query runs on the IO dispatcher. showResolveList is then called back on
            // the main thread, with no initial intents.
            val rList = withContext(Dispatchers.IO) { packageManager.queryIntentActivities(intent, 0) }
            showResolveList(intent, arrayOf(), rList, pd)
        }
    }
}
