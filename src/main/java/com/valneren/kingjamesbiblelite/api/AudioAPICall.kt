/*
 * Singleton that holds one shared progress dialog and three suspend network calls. getData wraps a
 * Volley StringRequest in a continuation, adding key and version headers. It resumes with a
 * VolleyResponse that carries either the service code and body or the error. callSyncApi and
 * callTimeStampAudioApi do blocking HttpURLConnection work on the IO dispatcher and read the body
 * line by line. They resume with the status code, or with the status and body. None of the three
 * throws to the caller: failures surface as status 0, an empty body or a set error field.
 */
package com.valneren.kingjamesbiblelite.api

import android.app.ProgressDialog
import android.content.Context
import androidx.preference.PreferenceManager
import com.android.volley.AuthFailureError
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Response
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import com.android.volley.toolbox.StringRequest
import com.valneren.kingjamesbiblelite.R
import com.valneren.kingjamesbiblelite.ac.Utility
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.BufferedInputStream
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import yuku.afw.App

object AudioAPICall
{
    // A single dialog is shared by all callers; showProgress dismisses any previous one first, and
    // hideProgress dismisses it but keeps the reference.
    private var progressDialog: ProgressDialog? = null
    fun showProgress(context: Context) {
        hideProgress()
        progressDialog = ProgressDialog(context)
        progressDialog!!.setMessage("Please wait fetching file from server")
        progressDialog!!.setCancelable(false)
        progressDialog!!.show()
    }

    // Any exception from dismiss is swallowed, so hiding a dialog whose window is already gone
    // does not crash.
    fun hideProgress() {
        try {
            if (progressDialog != null)
            {
                progressDialog!!.dismiss()
            }
        } catch (ignored: Exception) {
        }
    }

    // Suspends until Volley calls one listener. Success gives serviceCode, the body and a null
    // error. Failure gives a null code and body with only the error set, so callers tell the cases
    // apart by which field is present.
    suspend fun getData(requestMethod: Int, url: String?, serviceCode: Int): VolleyResponse {
        return suspendCoroutine { continuation ->
            val stringRequest: StringRequest = object : StringRequest(
                requestMethod, url,
                Response.Listener { response: String? ->
                    continuation.resume(VolleyResponse(serviceCode, response,null))
                },
                Response.ErrorListener { error: VolleyError? ->
                    continuation.resume(VolleyResponse(null,null, error))
                }) {
                @Throws(AuthFailureError::class)
                override fun getHeaders(): Map<String, String> {

                    // Read each time headers are built; a missing preference counts as true.
                    val sp = PreferenceManager.getDefaultSharedPreferences(App.context)
                    val isValidDbKey = sp.getBoolean(App.context.resources.getString(R.string.is_valid_dbt_key), true)

                    val headers = HashMap<String, String>()
                    // When the stored flag is false, the configured key is sent with "_invalid"
                    // appended instead.
                    headers["key"] = if(isValidDbKey) Utility.DBT_API_KEY else Utility.DBT_API_KEY+"_invalid"
                    headers["v"] = "4"
                    return headers
                }
            }
            val socketTimeout = 5000 // 5 seconds
            // Starts with 5000 ms and allows one retry. Volley grows the timeout by timeout ×
            // multiplier, so the retry waits 5000 + 5000 × 1.0 = 10000 ms, about 15 s in all
            // before the error listener fires.
            val policy: RetryPolicy = DefaultRetryPolicy(socketTimeout, 1, 1.0f)
            stringRequest.retryPolicy = policy
            // The request goes on the shared queue built from the application context.
            VolleySingleton.getInstance(App.context).add(stringRequest)
        }
    }

    // Resumes with the HTTP status code only, or 0 when the URL is malformed or the connection
    // fails before a status is read.
    suspend fun callSyncApi(syncUrl: String?): Int {
        return suspendCoroutine { continuation ->
            CoroutineScope(Dispatchers.IO).launch {
                val connection: HttpURLConnection
                val buffer = StringBuffer()
                var inputStream: InputStream? = null
                var responseCode = 0
                try {
                    val url = URL(syncUrl)
                    connection = url.openConnection() as HttpURLConnection
                    connection.doInput = true
                    connection.connect()
                    responseCode = connection.responseCode
                    // Errors while reading are swallowed here, including the exception
                    // HttpURLConnection throws from inputStream for 4xx/5xx statuses, so the
                    // already-read responseCode is still returned.
                    try {
                        inputStream = BufferedInputStream(connection.inputStream)
                        val reader = BufferedReader(
                            InputStreamReader(inputStream)
                        )
                        var inputLine: String?
                        while (reader.readLine().also { inputLine = it } != null) buffer.append(inputLine)
                    } catch (e: Exception) {
                    } finally {
                        if (inputStream != null) {
                            try {
                                inputStream?.close()
                            } catch (e: IOException) {
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Both try blocks catch Exception, so this line is reached on every path and the
                // continuation is resumed exactly once.
                continuation.resume(responseCode)
            }
        }
    }

    // Resumes with the body joined into one string plus the status. The body is empty unless the
    // status is 200, and the status stays 0 if an exception occurs before a response.
    suspend fun callTimeStampAudioApi(apiUrl: String?): ConnectionResponse {
        return suspendCoroutine { continuation ->
            CoroutineScope(Dispatchers.IO).launch {
                val connection: HttpURLConnection?
                val buffer = StringBuffer()
                var inputStream: InputStream? = null
                var responseCode = 0
                try {
                    val url = URL(apiUrl)
                    connection = url.openConnection() as HttpURLConnection
                    connection.doInput = true
                    connection.requestMethod = "GET"
                    // The API version and the audio token go as request headers.
                    connection.setRequestProperty("x-dbt-ver", "4")
                    connection.setRequestProperty("x-d-token", Utility.AUDIO_TOKEN)
                    connection.connect()
                    responseCode = connection.responseCode
                    // Only a 200 status reads the body; any other status leaves the buffer empty.
                    if (responseCode == 200) {
                        inputStream = connection.inputStream

                        //the InputStreamReader is a bridge from byte streams to character streams: It reads bytes and decodes them into characters using a specified charset
                        val inputStreamReader = InputStreamReader(inputStream)

                        //the BufferedReader reads text from a character-input stream, buffering characters so as to provide for the efficient reading of characters, arrays, and lines.
                        val reader = BufferedReader(inputStreamReader)
                        var inputLine: String?
                        while (reader.readLine().also { inputLine = it } != null) {
                            buffer.append(inputLine)
                        }
                        reader.close()
                        Utility.printLog("==== Timestamp Response : $buffer")
                    } else if (responseCode == 404) {
                        // Each 404 bumps the shared failure counter in Utility; other non-200
                        // statuses leave it unchanged.
                        Utility.AUDIO_API_COUNT_FAIL++
                        Utility.AUDIO_API_COUNT_FAIL
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    Utility.printLog("==== Timestamp Exception : $e")
                }
                // Runs after both success and caught exceptions, so callers always get a
                // ConnectionResponse rather than an exception.
                continuation.resume(ConnectionResponse(buffer.toString(), responseCode))
            }
        }
    }
}
