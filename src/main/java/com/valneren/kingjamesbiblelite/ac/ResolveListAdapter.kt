/*
 * Adapter for the share screen's list. The constructor resolves the extra intents and labels every
 * entry up front, and getView shows the labels and icons. intentForPosition turns a tapped row
 * into an explicit copy of the shared intent. Icons are loaded lazily: a row without one starts
 * the entry's bind in the activity's lifecycle scope.
 */
package com.valneren.kingjamesbiblelite.ac

import android.content.ComponentName
import android.content.Intent
import android.content.pm.ResolveInfo
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.lifecycle.lifecycleScope
import com.valneren.kingjamesbiblelite.databinding.ItemShareIntentBinding
import kotlinx.coroutines.launch

/**
 * The share targets: the initial intents' activities first, then rList; a row's icon is bound when
 * the row is first shown.
 */
class ResolveListAdapter(
    private val activity: ShareActivity,
    private val intent: Intent,
    initialIntents: Array<Intent>,
    rList: List<ResolveInfo>
) : BaseAdapter() {
    private val list = ArrayList<ShareActivity.DisplayResolveInfo>()

    init {
        val pm = activity.packageManager
        for (ii in initialIntents) {
            // Initial intents that no activity resolves are skipped, so list positions count only
            // resolved entries.
            pm.resolveActivity(ii, 0)?.let { list.add(ShareActivity.DisplayResolveInfo(it, it.loadLabel(pm))) }
        }
        for (ri in rList) list.add(ShareActivity.DisplayResolveInfo(ri, ri.loadLabel(pm)))
    }

    /** The shared intent, sent to the target at position. */
    fun intentForPosition(position: Int): Intent {
        val ai = list[position].ri.activityInfo
        // Copies the shared intent and pins it to that activity's package and class, so no chooser
        // appears.
        return Intent(intent).setComponent(ComponentName(ai.packageName, ai.name))
    }

    override fun getCount() = list.size

    override fun getItem(position: Int) = list[position]

    override fun getItemId(position: Int) = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Reuses a recycled row when one is given, instead of inflating a new one.
        val binding = if (convertView == null) ItemShareIntentBinding.inflate(activity.layoutInflater, parent, false) else ItemShareIntentBinding.bind(convertView)
        val dri = list[position]
        binding.text1.text = dri.displayLabel
        binding.text2.visibility = View.GONE
        if (dri.displayIcon == null) {
            // Launched in lifecycleScope so the work ends with the activity; the row keeps its
            // label meanwhile.
            activity.lifecycleScope.launch { dri.bind(activity) }
        } else {
            binding.icon.setImageDrawable(dri.displayIcon)
        }
        return binding.root
    }
}
