package com.valneren.kingjamesbiblelite.util

import java.util.Locale

/**
 * Parses a verse reference such as "John 3:16", "1 Cor 13:4-7", "Ps 23" or "Genesis 1.3".
 * A reference with no verse has verse 0.
 */
class Jumper(reference: String) {
    var parseSucceeded = false
        private set
    var chapter = 0
        private set
    var verse = 0
        private set
    var hasRange = false
        private set
    private var book = ""

    init {
        val m = PATTERN.matcher(reference)
        if (m.matches()) {
            book = normalize(m.group(1)!!)
            chapter = m.group(2)!!.toInt()
            verse = m.group(3)?.toInt() ?: 0
            hasRange = m.group(4) != null
            parseSucceeded = book.isNotEmpty() && chapter > 0
        }
    }

    /**
     * The id of the book whose name (or its start, e.g. "Cor" for "Corinthians") the reference
     * names, taken from ids at the same index as the name; -1 if none matches.
     */
    fun getBookId(bookNames: Array<String>, bookIds: IntArray): Int {
        for (i in bookNames.indices) {
            if (normalize(bookNames[i]) == book) return bookIds[i]
        }
        for (i in bookNames.indices) {
            if (normalize(bookNames[i]).startsWith(book)) return bookIds[i]
        }
        return -1
    }

    companion object {
        private val PATTERN = Regex(
            """\s*((?:[1-3]\s*)?[A-Za-z][A-Za-z .]*?)\s*(\d+)(?:\s*[:.]\s*(\d+))?(?:\s*-\s*(\d+)(?:\s*[:.]\s*\d+)?)?\s*"""
        ).toPattern()

        private fun normalize(name: String) = name.replace(" ", "").replace(".", "").lowercase(Locale.US)
    }
}
