package com.valneren.kingjamesbiblelite

/**
 * Asks a list of saved devotions to load itself again.
 */
interface RefreshListener {
    /**
     * Takes no arguments, so the listener reloads the whole list rather than one changed item.
     */
    fun refreshOfflineDevotion()
}
