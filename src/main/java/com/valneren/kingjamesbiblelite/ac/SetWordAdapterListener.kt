/*
 * Devotion listener whose click and delete callbacks do nothing when invoked.
 */
package com.valneren.kingjamesbiblelite.ac

import com.valneren.kingjamesbiblelite.newdevotion.listener.ClickDevotionListener

class SetWordAdapterListener : ClickDevotionListener {
    override fun performClickOperation(position: Int) {

    }

    override fun performDeleteOperation(position: Int) {

    }

}
