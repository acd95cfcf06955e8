/*
 * A dialog fragment that shows one cross-reference entry. The entry is found in a Version by the
 * int arif argument. onCreateView sets a header of the verse reference and the entry text. It then
 * splits the entry at semicolons, matches each piece as book, chapter and verse, and loads those
 * verses into versesView with the pieces as labels. Build it with newInstance so the argument
 * exists; requireArguments throws when it is missing.
 */
package com.valneren.kingjamesbiblelite.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.valneren.kingjamesbiblelite.S
import com.valneren.kingjamesbiblelite.U
import com.valneren.kingjamesbiblelite.databinding.DialogXrefBinding
import com.valneren.kingjamesbiblelite.model.Version
import yuku.alkitab.util.Ari

/**
 * Shows one cross-reference: the verse it is in, and the text of each verse it points to.
 */
class XrefDialog : DialogFragment() {

    /**
     * A plain field, not saved in the arguments, so after the fragment is recreated it falls back
     * to the active version.
     */
    private var sourceVersion: Version? = null

    /** The version whose xref is shown; the active version when not set. */
    fun setSourceVersion(version: Version?) {
        sourceVersion = version
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val b = DialogXrefBinding.inflate(inflater, container, false)
        val version = sourceVersion ?: S.activeVersion
        val arif = requireArguments().getInt(EXTRA_arif)
        val content = version.getXrefEntry(arif)
        // Shifting right by 8 drops the low 8 bits of arif, leaving the verse address that
        // reference() prints. A null entry shows "no cross-reference" and yields no verses.
        b.tXrefText.text = reference(version, arif ushr 8) + ": " + (content ?: "no cross-reference")
        val labels = ArrayList<String>()
        val texts = ArrayList<String>()
        // content: targets like "John 1:1; John 1:4"
        for (target in content.orEmpty().split(";")) {
            // Pieces not of the form "name chapter:verse" are skipped. The lazy book group still
            // takes multi-word names, because matchEntire forces the tail to be digits:digits. For
            // example, "1 John 2:3" gives "1 John", "2", "3".
            val m = TARGET.matchEntire(target.trim()) ?: continue
            // The book is matched by short name, ignoring case. A name not found in this version
            // skips that piece.
            val book = version.consecutiveBooks.firstOrNull { it.shortName.equals(m.groupValues[1], ignoreCase = true) } ?: continue
            val text = version.loadVerseText(book, m.groupValues[2].toInt(), m.groupValues[3].toInt()) ?: continue
            // A label is added only together with its text, so the two lists stay the same length
            // and in the same order.
            labels.add(target.trim())
            texts.add(U.removeSpecialCodes(text))
        }
        b.versesView.setVerses(texts.toTypedArray(), 0, labels.toTypedArray())
        return b.root
    }

    companion object {
        private const val EXTRA_arif = "arif"
        /**
         * Group 1 is the book name, 2 the chapter, 3 the verse.
         */
        private val TARGET = Regex("(.+?)\\s+(\\d+):(\\d+)")

        @JvmStatic
        fun newInstance(arif: Int) = XrefDialog().apply { arguments = Bundle().apply { putInt(EXTRA_arif, arif) } }

        /** "Genesis 1:1" */
        @JvmStatic
        fun reference(version: Version, ari: Int): String {
            val book = version.getBook(Ari.toBook(ari))
            // Chapter and verse are unpacked from the ari by Ari. An unknown book shows as "?".
            return (book?.shortName ?: "?") + " " + Ari.toChapter(ari) + ":" + Ari.toVerse(ari)
        }
    }
}
