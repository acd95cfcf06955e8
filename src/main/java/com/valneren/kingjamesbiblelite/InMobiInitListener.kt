/*
 * Logs InMobi SDK initialization under IsiActivity's tag: an error entry with the message on
 * failure, a debug entry otherwise.
 */
package com.valneren.kingjamesbiblelite

import android.util.Log
import com.inmobi.sdk.SdkInitializationListener

class InMobiInitListener : SdkInitializationListener {
    override fun onInitializationComplete(error: Error?) {
        if (error != null) {
            Log.e(IsiActivity.TAG, "InMobi Init failed -" + error.message);
        } else {
            Log.d(IsiActivity.TAG, "InMobi Init Successful");
        }
    }
}
