package com.valneren.kingjamesbiblelite.ac

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.net.URL
import java.net.HttpURLConnection
import kotlin.jvm.internal.Ref

/**
 * Adds one FontItem per non-blank line of the remote list, using the first space-separated token
 * as its name.
 */
fun fetchFontList(
   items: MutableList<FontManagerActivity.FontItem>, errorMsg: Ref.ObjectRef<String>
) {
   try {
      val bookUrl = URL(FontManagerActivity.FONT_LIST_URL)
      val conn: HttpURLConnection
      conn = bookUrl.openConnection() as HttpURLConnection
      conn.connect()
      conn.inputStream
      var data: String?
      val reader = BufferedReader(InputStreamReader(conn.inputStream))
      while (reader.readLine().also { data = it } != null) {
         val item = FontManagerActivity.FontItem()
         // Trailing empty tokens are dropped; a line left with no tokens is skipped.
         val infoData = data!!.split(" ".toRegex()).dropLastWhile { it.isEmpty() }
         if (infoData.isEmpty()) continue
         item.name = infoData.toTypedArray()[0]
         Utility.printLog("=== item : $item")
         items.add(item)
      }
      reader.close()
   } catch (e: IOException) {
      // Only IOException messages reach errorMsg; other exceptions are just printed.
      errorMsg.element = e.message
      Utility.printLog("=== IOException : " + errorMsg.element.toString())
   } catch (e: Exception) {
      e.printStackTrace()
   }
}
