/*
 * Facebook share callback that shows a short toast through the application context on success or
 * error and does nothing on cancel.
 */
package com.valneren.kingjamesbiblelite

import android.widget.Toast
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.share.Sharer
import yuku.afw.App

class ShareCallback : FacebookCallback<Sharer.Result> {
    override fun onSuccess(result: Sharer.Result) {
        Toast.makeText(App.context, "Thanks for sharing  experience", Toast.LENGTH_SHORT).show()
    }

    override fun onCancel() {}
    override fun onError(error: FacebookException) {
        Toast.makeText(App.context, "Some error occur please try later", Toast.LENGTH_SHORT).show()
    }
}
