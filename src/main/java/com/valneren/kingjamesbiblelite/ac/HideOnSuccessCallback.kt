/*
 * Hides the font-name label once Picasso loads the image; on error, the label stays visible.
 */
package com.valneren.kingjamesbiblelite.ac

import android.view.View
import android.widget.TextView
import com.squareup.picasso.Callback

internal class HideOnSuccessCallback(private val lFontName: TextView) : Callback.EmptyCallback() {
    override fun onSuccess() {
        lFontName.visibility = View.GONE
    }
}
