/*
 * Callback interface notified, with no arguments, once a font deletion finishes.
 */
package com.valneren.kingjamesbiblelite.font

interface FontDeletionListener {
    fun onFontDeleted()
}
