package com.valneren.kingjamesbiblelite.ac

import android.widget.Toast
import com.valneren.kingjamesbiblelite.util.JsonUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject

/**
 * Reads the prayer feed off the main thread, then hands it to the activity on the main thread.
 * No answer (or an empty one) closes the progress dialog with the app's no-connection message.
 */
suspend fun loadDailyPrayerData(activity: DailyPrayerActivity) {
    val response = withContext(Dispatchers.IO) { JsonUtils.getJSONString(activity.url) }
    // Both null and "" count as no connection.
    if (response.isNullOrEmpty()) {
        activity.dismissProgress()
        Toast.makeText(activity, "No Internet Connection!!", Toast.LENGTH_SHORT).show()
        return
    }
    try {
        // Only JSONException is caught. Anything else thrown while the activity handles the data
        // reaches the caller.
        activity.gettingPrayerDataFromResponse(JSONObject(response))
    } catch (e: JSONException) {
        // Not a JSON object: nothing to show.
        e.printStackTrace()
        activity.dismissProgress()
    }
}
