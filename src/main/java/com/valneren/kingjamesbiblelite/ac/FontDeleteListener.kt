/*
 * When a font deletion finishes, removes the entry stored under getFontDownloadKey(item.name) from
 * activity.dls and refreshes the adapter; dls must be non-null by then.
 */
package com.valneren.kingjamesbiblelite.ac

import com.valneren.kingjamesbiblelite.font.FontDeletionListener

internal class FontDeleteListener(
   private val activity: FontManagerActivity,
   private val item: FontManagerActivity.FontItem,
   private val adapter: FontManagerActivity.FontAdapter
) :
   FontDeletionListener {
   override fun onFontDeleted() {
      val dls = activity.dls
      dls!!.removeEntry(activity.getFontDownloadKey(item.name))
      adapter.notifyDataSetChanged()
   }
}
