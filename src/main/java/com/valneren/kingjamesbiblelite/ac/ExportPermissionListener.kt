/*
 * Handles the result of a permission request for AboutActivity: a grant exports the database named
 * "AlkitabDb" through exportDatabase, and a denial shows permission_deny_msg as a long toast.
 */
package com.valneren.kingjamesbiblelite.ac

import android.widget.Toast
import com.valneren.kingjamesbiblelite.R
import com.valneren.kingjamesbiblelite.fr.PermissionListener

internal class ExportPermissionListener(private val activity: AboutActivity) : PermissionListener {
    override fun onPermissionGrant() {
        activity.exportDatabase("AlkitabDb")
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
