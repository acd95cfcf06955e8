/*
 * Callback that receives the position of a clicked item.
 */
package com.valneren.kingjamesbiblelite

interface ClickListener {
    fun performClickListener(position: Int)
}
