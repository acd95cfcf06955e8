/*
 * Fetches JSON text for a URL through JsonUtils and rebuilds the activity's devotion list from its
 * RecipesApp array, one OfflineWordDevotion per element. A null or empty response shows a short
 * toast instead and leaves the list untouched. A JSONException is only printed, so a failure
 * mid-loop keeps the entries added so far.
 */
package com.valneren.kingjamesbiblelite.ac

import android.widget.Toast
import com.valneren.kingjamesbiblelite.room.offline.entity.OfflineWordDevotion
import com.valneren.kingjamesbiblelite.util.JsonUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject

suspend fun retrieveDevotions(srURL: String?, activity: DailyDevotionActivity) {
    val JSONString = JsonUtils.getJSONString(srURL)
    if (JSONString != null) {
        if (JSONString.length == 0) {
            // Toasts must be shown on the main thread, so this switches away from the caller's
            // dispatcher.
            withContext(Dispatchers.Main) {
                Toast.makeText(
                    activity,
                    "No Internet Connection!!",
                    Toast.LENGTH_SHORT
                ).show()
            }
        } else {
            try {
                val json = JSONObject(JSONString)

                //Retrieve the JSONArray
                val jsonArray = json.getJSONArray("RecipesApp")
                // A missing message key throws here, before the list is reset, so the old list
                // stays in place.
                val messageData = json.getString("message")
                activity.itemRecentArrayList = ArrayList()
                for (arraycount in 0 until jsonArray.length()) {
                    val jsonSubmitResult = jsonArray.getJSONObject(arraycount)
                    val newsDetailsDB = OfflineWordDevotion(
                        jsonSubmitResult.getString("cid"),
                        jsonSubmitResult.getString("category_name"),
                        jsonSubmitResult.getString("category_image"),
                        jsonSubmitResult.getString("nid"),
                        jsonSubmitResult.getString("news_heading"),
                        jsonSubmitResult.getString("news_description") + if (messageData != null && !messageData.equals("null", ignoreCase = true)) messageData else "",
                        jsonSubmitResult.getString("news_image"),
                        jsonSubmitResult.getString("news_date")
                    )
                    activity.itemRecentArrayList!!.add(newsDetailsDB)
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    } else {
        withContext(Dispatchers.Main) {
            Toast.makeText(
                activity,
                "No Internet Connection!!",
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}
