/*
 * After a progress mark is renamed or deleted, both callbacks make the same call that unchecks all
 * verses in the main verse list.
 */
package com.valneren.kingjamesbiblelite

import com.valneren.kingjamesbiblelite.dialog.ProgressMarkRenameDialog

class OnProgressMarkAttributeClickListener internal constructor() : ProgressMarkRenameDialog.Listener {

    override fun onOked() {
        IsiActivity.lsSplit0!!.uncheckAllVerses(true)
    }

    override fun onDeleted() {
        IsiActivity.lsSplit0!!.uncheckAllVerses(true)
    }
}
