/*
 * Handles the outcome of a permission request from IsiActivity, either starting audio playback or
 * showing a long toast explaining the denial.
 */
package com.valneren.kingjamesbiblelite

import android.Manifest
import android.widget.Toast
import com.valneren.kingjamesbiblelite.fr.PermissionListener

internal class AudioPermissionListener(private val activity: IsiActivity) : PermissionListener {
    override fun onPermissionGrant() {
        activity.clickOnAudioPlayIcon()
    }

    override fun onPermissionDeny() {
        val permissions = arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        val necessaryPermissionsGranted =
            activity.hasPermissions(activity, permissions)
        // When hasPermissions reports the storage read and write permissions as not held, only the
        // deny message appears and playback is not started; otherwise a different message is shown
        // and playback still proceeds.
        if (!necessaryPermissionsGranted) {
            Toast.makeText(
                activity,
                activity.resources.getString(R.string.permission_deny_msg),
                Toast.LENGTH_LONG
            ).show()
        } else {
            Toast.makeText(
                activity,
                activity.resources.getString(R.string.call_permission_deny_msg),
                Toast.LENGTH_LONG
            ).show()
            activity.clickOnAudioPlayIcon()
        }
    }
}
