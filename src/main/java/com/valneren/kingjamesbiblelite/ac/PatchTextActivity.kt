/*
 * Opens an editable copy of a text passed in the extras. On Send, it builds a plain-text message
 * from the edited text, the extra info JSON and the optional reference URL, offers it through the
 * system chooser and closes.
 */
package com.valneren.kingjamesbiblelite.ac

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import com.valneren.kingjamesbiblelite.MyApplication
import com.valneren.kingjamesbiblelite.R
import com.valneren.kingjamesbiblelite.ac.base.BaseActivity

/**
 * Lets the user correct a text (a devotion) and send the proposal, with the extra info JSON that
 * says which text it is and the reference URL, through the share targets the device offers.
 */
class PatchTextActivity : BaseActivity() {
    companion object {
        @JvmStatic
        fun createIntent(text: CharSequence, extraInfoJson: String, referenceUrl: String?): Intent {
            return Intent(MyApplication.context, PatchTextActivity::class.java)
                .putExtra("text", text.toString())
                .putExtra("extraInfoJson", extraInfoJson)
                .putExtra("referenceUrl", referenceUrl)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must come before super.onCreate, where BaseActivity reads the flag to show the up
        // button.
        enableNonToolbarUpButton()
        super.onCreate(savedInstanceState)
        setTitle(R.string.patch_text_title)
        val tText = EditText(this).apply { setText(intent.getStringExtra("text")) }
        val bSend = Button(this).apply { setText(R.string.patch_text_send) }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(bSend)
            addView(tText)
        })
        bSend.setOnClickListener {
            // Example: edited text abc, JSON j and URL u give abc, a blank line, j, then u on its
            // own line. Without a URL that last line is left out.
            val body = tText.text.toString() + "\n\n" + intent.getStringExtra("extraInfoJson") +
                    (intent.getStringExtra("referenceUrl")?.let { "\n$it" } ?: "")
            val send = Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, getString(R.string.patch_text_title))
                .putExtra(Intent.EXTRA_TEXT, body)
            startActivity(Intent.createChooser(send, getString(R.string.patch_text_send)))
            // Closes right after starting the chooser, so the edit is not kept if the user backs
            // out of it.
            finish()
        }
    }
}
