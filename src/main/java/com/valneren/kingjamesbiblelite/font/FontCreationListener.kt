/*
 * Callback interface notified with a typeface once font creation finishes.
 */
package com.valneren.kingjamesbiblelite.font

import android.graphics.Typeface

interface FontCreationListener {
    fun onFontCreated(typeface: Typeface?)
}
