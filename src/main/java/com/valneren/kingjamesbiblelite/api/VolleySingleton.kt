/*
 * Keeps one lazily created Volley RequestQueue for the whole process and lets callers add requests
 * to it.
 */
package com.valneren.kingjamesbiblelite.api

import android.content.Context
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.toolbox.Volley

object VolleySingleton {

    @Volatile
    private var requestQueue: RequestQueue? = null

    // Function to get the request queue instance
    @JvmStatic
    fun getInstance(context: Context): RequestQueue {
        // Double-checked locking: the volatile read skips the lock once the queue exists, and the
        // second check inside the lock stops two threads from creating two queues.
        return requestQueue ?: synchronized(this) {
            // The application context is used so that the queue does not hold on to an activity.
            requestQueue ?: Volley.newRequestQueue(context.applicationContext).also {
                requestQueue = it
            }
        }
    }

    // Add request to request queue
    fun <T> addToRequestQueue(context: Context, req: Request<T>) {
        getInstance(context).add(req)
    }
}
