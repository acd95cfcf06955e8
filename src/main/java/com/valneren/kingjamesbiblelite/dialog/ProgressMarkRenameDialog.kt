package com.valneren.kingjamesbiblelite.dialog

/**
 * The dialog that renames or deletes a progress mark. Only its listener is in use: the first
 * commit holds no progress-mark storage for it to act on.
 */
object ProgressMarkRenameDialog {

    /**
     * The callbacks take no arguments; the caller keeps track of which mark the dialog was for.
     */
    interface Listener {
        fun onOked()

        fun onDeleted()
    }
}
