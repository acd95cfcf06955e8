package com.valneren.kingjamesbiblelite.util

/**
 * Song book choices of the songs drawer.
 */
object SongBookUtil {

    /** Receives the song book the user picks, or "more" when none of the listed ones is wanted. */
    open class DefaultOnSongBookSelectedListener {
        open fun onSongBookSelected(name: String) {}

        open fun onMoreSelected() {}
    }
}
