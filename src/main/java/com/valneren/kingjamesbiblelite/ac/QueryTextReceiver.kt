/*
 * Contract for any class that accepts a search query string to apply.
 */
package com.valneren.kingjamesbiblelite.ac

interface QueryTextReceiver {
    fun setQueryText(query_text: String)
}
