/*
 * Handles the result of a permission request for AboutActivity: a grant lets the user choose a
 * file in a way that depends on the API level, and a denial shows permission_deny_msg as a long
 * toast.
 */
package com.valneren.kingjamesbiblelite.ac

import android.content.Intent
import android.os.Build
import android.util.Log
import android.widget.Toast
import com.valneren.kingjamesbiblelite.R
import com.valneren.kingjamesbiblelite.fr.PermissionListener

internal class StoragePermissionListener(private val activity: AboutActivity) : PermissionListener {
    override fun onPermissionGrant() {
        // From API 29 on, the system document picker opens for any openable file with read and
        // persistable URI grants; the result returns to the activity under request code 2000.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
           val selectFileIntent = Intent(Intent.ACTION_OPEN_DOCUMENT)
            selectFileIntent.addCategory(Intent.CATEGORY_OPENABLE)
            selectFileIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or
                    Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
            selectFileIntent.type = "*/*"
            activity.startActivityForResult(selectFileIntent, 2000)

        }
        else {
            // Below API 29, loadFileList runs before showDialog(1000), and then the activity's
            // path is logged.
            activity.loadFileList()
            activity.showDialog(1000)
            Log.d("F_PATH", activity.path.absolutePath)
        }
    }

    override fun onPermissionDeny() {
        Toast.makeText(
            activity,
            activity.resources
                .getString(R.string.permission_deny_msg),
            Toast.LENGTH_LONG
        ).show()
    }
}
