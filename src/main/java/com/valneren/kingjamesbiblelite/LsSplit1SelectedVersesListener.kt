/*
 * Mirrors verse selection from the second split view onto lsSplit0, checking the same verses or
 * unchecking all of them.
 */
package com.valneren.kingjamesbiblelite

import com.valneren.kingjamesbiblelite.widget.VersesView

class LsSplit1SelectedVersesListener : VersesView.DefaultSelectedVersesListener() {
    override fun onSomeVersesSelected(v: VersesView?) {
        val selectedVerses = v?.selectedVerses_1
        // A null view or null selection leaves lsSplit0 unchanged.
        if (selectedVerses != null) {
            IsiActivity.lsSplit0!!.checkVerses(selectedVerses, true)
        }
    }

    override fun onNoVersesSelected(v: VersesView?) {
        IsiActivity.lsSplit0!!.uncheckAllVerses(true)
    }
}
