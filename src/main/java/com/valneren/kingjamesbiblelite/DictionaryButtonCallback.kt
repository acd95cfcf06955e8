/*
 * Handles the positive button of a dialog by opening an external dictionary app for the tapped
 * link's key. If no app handles the action, it asks the user to install the dictionary.
 */
package com.valneren.kingjamesbiblelite

import android.content.ActivityNotFoundException
import android.content.Intent
import com.afollestad.materialdialogs.MaterialDialog
import com.valneren.kingjamesbiblelite.util.OtherAppIntegration
import com.valneren.kingjamesbiblelite.widget.SingleViewVerseAdapter

class DictionaryButtonCallback internal constructor(private val dictionaryLink: SingleViewVerseAdapter.DictionaryLinkInfo, private val activity: IsiActivity) : MaterialDialog.ButtonCallback() {
    override fun onPositive(mDialog: MaterialDialog?) {
        val intent = Intent("org.sabda.kamus.action.VIEW")
        intent.putExtra("key", dictionaryLink.key)
        // CLEAR_TASK only takes effect together with NEW_TASK. Together they start the dictionary
        // in a fresh task and clear any task it already has.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            OtherAppIntegration.askToInstallDictionary(activity)
        }
    }
}
