/*
 * Reads a boolean flag from Firebase Remote Config and, only when it is true, starts
 * checkAppForUpdate. Nothing happens when the device is offline or the fetch fails.
 */
package com.valneren.kingjamesbiblelite

import androidx.lifecycle.lifecycleScope
import com.valneren.kingjamesbiblelite.ac.Utility
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import kotlinx.coroutines.launch

/**
 * api call to check force update
 */
internal suspend fun IsiActivity.checkForcedUpdate() {
    // checking forced update
    val isConnected = Utility.isConnectingToInternet(this@checkForcedUpdate)
    if (isConnected) {
        val mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        // An interval of zero lets each call fetch from the server instead of reusing a cached
        // result.
        val remoteConfigSettings = FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(0).build()
        mFirebaseRemoteConfig.setConfigSettingsAsync(remoteConfigSettings)
        val task = mFirebaseRemoteConfig.fetchAndActivate()
        // Binding the listener to the activity makes Play Services remove it when the activity
        // stops, so a late result does not reach a stopped screen.
        task.addOnCompleteListener(this@checkForcedUpdate) { task ->
            if (task.isSuccessful) {
                val updated = mFirebaseRemoteConfig.getBoolean(getString(R.string.force_update_enabled_key))
                if (updated) {
                    // The completion callback is not a coroutine, so the suspend check runs in the
                    // activity's lifecycle scope.
                    lifecycleScope.launch {
                        checkAppForUpdate()
                    }
                }
            }
        }
    }
}
