/*
 * Shows AboutActivity items in the platform's select_dialog_item layout, and puts each row's icon
 * to the left of its text with a small gap scaled to screen density.
 */
package com.valneren.kingjamesbiblelite.ac

import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

internal class FileListAdapter(
   private val activity: AboutActivity,
   items: Array<AboutActivity.Item>
) : ArrayAdapter<AboutActivity.Item>(activity, android.R.layout.select_dialog_item, android.R.id.text1, items) {
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val v = super.getView(position, convertView, parent)
        val tv = v.findViewById<View>(android.R.id.text1) as TextView
        // The icon comes from activity.fileList at the same position, so that list must match the
        // adapter's items in order; a null list or null entry throws.
        val item = activity.fileList!![position]!!

        tv.setCompoundDrawablesWithIntrinsicBounds(item.icon, 0, 0, 0)
        // Converts five density-independent pixels to whole pixels; for example, density 2.0 gives
        // 10.5, which is truncated to 10.
        tv.compoundDrawablePadding = (5 * activity.resources.displayMetrics.density + 0.5f).toInt()
        return v
    }
}
