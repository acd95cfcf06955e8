/*
 * Fills lsIntent with a ResolveListAdapter over rList, closes the progress dialog, then attaches
 * the item click handler.
 */
package com.valneren.kingjamesbiblelite.ac

import android.content.Intent
import android.content.pm.ResolveInfo
import com.afollestad.materialdialogs.MaterialDialog

fun ShareActivity.showResolveList(
    intent: Intent,
    initialIntents: Array<Intent>,
    rList: List<ResolveInfo>,
    pd: MaterialDialog
) {
    println("SHARE START")
    this.mAdapter = ResolveListAdapter(this,intent,initialIntents,rList)
    // If lsIntent is null, no adapter or listener is set, yet mAdapter is still stored and the
    // dialog still closes.
    lsIntent?.adapter = (this.mAdapter)
    pd.dismiss()
    lsIntent?.onItemClickListener = lsIntent_itemClick
    println("SHARE FINISHED")
}
