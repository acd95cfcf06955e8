package com.valneren.kingjamesbiblelite.util

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AlertDialog

/**
 * Offers to install outside apps that this app hands work to.
 */
object OtherAppIntegration {

    private const val DICTIONARY_PACKAGE = "org.sabda.kamus"

    /** The dictionary app that opens "org.sabda.kamus.action.VIEW" is missing: offer it from the store. */
    @JvmStatic
    fun askToInstallDictionary(activity: Activity) {
        AlertDialog.Builder(activity)
            .setMessage("A dictionary app is needed to look up this word. Install it?")
            .setPositiveButton("Install") { _, _ ->
                try {
                    activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$DICTIONARY_PACKAGE")))
                } catch (e: ActivityNotFoundException) {
                    activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$DICTIONARY_PACKAGE")))
                }
            }
            .setNegativeButton("Cancel", null)
            .show()
    }
}
