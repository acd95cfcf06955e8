/*
 * Reacts to taps on inline verse links. Cross-references open XrefDialog, footnotes open an alert
 * with the footnote's formatted text, and any other type shows an error alert. The tapped source
 * is compared by identity with the two verse lists to pick the version: lsSplit0 uses
 * S.activeVersion and lsSplit1 uses the activity's split version.
 */
package com.valneren.kingjamesbiblelite

import android.text.SpannableStringBuilder
import com.afollestad.materialdialogs.AlertDialogWrapper
import com.valneren.kingjamesbiblelite.dialog.XrefDialog
import com.valneren.kingjamesbiblelite.widget.FormattedTextRenderer
import com.valneren.kingjamesbiblelite.widget.VerseInlineLinkSpan
import com.valneren.kingjamesbiblelite.widget.VerseInlineLinkSpan.Type
import com.valneren.kingjamesbiblelite.widget.VerseRenderer
import java.util.Locale
import yuku.alkitab.model.FootnoteEntry

class InlineLinkSpan internal constructor(type: Type?, color: Int, activity: IsiActivity, source: Any?) : VerseInlineLinkSpan(type, color, source) {

    private val activity: IsiActivity

    init {
        this.activity = activity
    }

    /**
     * arif is the link's numeric id. It is passed whole to XrefDialog and to the footnote lookup.
     */
    override fun onClick(type: Type, arif: Int, source: Any?) {
        if (type === Type.xref) {
            val f = XrefDialog.newInstance(arif)
            // A source that matches neither list leaves the dialog's source version unset.
            if (source === IsiActivity.lsSplit0) { // If passage is clicked, use the source text.
                f.setSourceVersion(S.activeVersion)
            } else if (source === activity.lsSplit1) { // If passage is clicked, use the source text.
                f.setSourceVersion(activity.activeSplitVersion)
            }

            val fm = activity.supportFragmentManager
            f.show(fm, "XrefDialog")
        } else if (type === Type.footnote) {
            // entry stays null when the source matches neither list or the lookup returns null.
            // That case leads to the error alert below.
            var entry: FootnoteEntry? = null
            if (source === IsiActivity.lsSplit0) {
                entry = S.activeVersion.getFootnoteEntry(arif)
            } else if (source === activity.lsSplit1) {
                entry = activity.activeSplitVersion!!.getFootnoteEntry(arif)
            }

            if (entry != null) {
                val prefix = SpannableStringBuilder()
                // Only the low byte becomes the superscript, e.g. arif 0x00010203 shows 3.
                VerseRenderer.appendSuperscriptNumber(prefix, arif and 0xff)
                prefix.append(" ")

                AlertDialogWrapper.Builder(activity)
                        .setMessage(FormattedTextRenderer.render(entry.content, prefix))
                        .setPositiveButton(R.string.ok, null)
                        .show()
            } else {
                AlertDialogWrapper.Builder(activity)
                        .setMessage(String.format(Locale.US, "Error: footnote arif 0x%08x couldn't be loaded", arif))
                        .setPositiveButton(R.string.ok, null)
                        .show()
            }
        } else {
            AlertDialogWrapper.Builder(activity)
                    .setMessage("Error: Unknown inline link type: " + type)
                    .setPositiveButton("OK", null)
                    .show()
        }
    }
}
