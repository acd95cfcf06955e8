/*
 * Loads the remote font list on the IO dispatcher into items, then downloads a chosen font from
 * data/<name>.ttf beside that list and stores it on disk or in MediaStore, depending on the API
 * level. Each font's entry in dls.states, under getFontDownloadKey, drives its row: an empty value
 * shows progress, a non-empty value shows an error, and no entry means idle. refreshInstalled
 * rescans the installed fonts after each load or download and then redraws the list.
 */
package com.valneren.kingjamesbiblelite.ac

import android.content.ContentValues
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ListView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.valneren.kingjamesbiblelite.R
import com.valneren.kingjamesbiblelite.ac.base.BaseActivity
import com.valneren.kingjamesbiblelite.databinding.ItemFontDownloadBinding
import com.valneren.kingjamesbiblelite.font.FontManagementUtil
import com.valneren.kingjamesbiblelite.font.FontSearchListener
import com.valneren.kingjamesbiblelite.util.FontManager
import java.io.File
import java.io.InputStream
import java.net.URL
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Font manager: lists the fonts of the remote font list, downloads one into the fonts folder and
 * deletes an installed one.
 */
class FontManagerActivity : BaseActivity() {

    companion object {
        /** The font list; each font's file is data/<name>.ttf beside it. The start driver and the tests point it at the stand-in server. */
        @JvmField
        var FONT_LIST_URL = "https://addon-host.example/addon/fonts/v1/list-v2.txt"
    }

    class FontItem {
        lateinit var name: String

        override fun toString() = name
    }

    /** Downloads in progress (empty value) or failed (their error), by getFontDownloadKey. */
    class Downloads {
        val states = HashMap<String, String>()

        fun removeEntry(key: String) {
            states.remove(key)
        }
    }

    /**
     * Created with the activity. Every use unwraps it with !!.
     */
    var dls: Downloads? = Downloads()
    private val items = ArrayList<FontItem>()
    private val adapter = FontAdapter()

    /**
     * Keys are the font name with a "FontManager/" prefix.
     */
    fun getFontDownloadKey(name: String) = "FontManager/$name"

    override fun onCreate(savedInstanceState: Bundle?) {
        enableNonToolbarUpButton()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_font_manager)
        setTitle(R.string.font_manager_title)
        findViewById<ListView>(R.id.lsFont).adapter = adapter
        val lEmptyError = findViewById<TextView>(R.id.lEmptyError)
        // Tied to the activity's lifecycle. The list is filled off the main thread and only then
        // added to items and shown.
        lifecycleScope.launch {
            val list = ArrayList<FontItem>()
            val errorMsg = Ref.ObjectRef<String>()
            withContext(Dispatchers.IO) { fetchFontList(list, errorMsg) }
            items.addAll(list)
            // A null element counts as success and hides the error line. Any text set by
            // fetchFontList is shown.
            lEmptyError.text = errorMsg.element
            lEmptyError.visibility = if (errorMsg.element == null) View.GONE else View.VISIBLE
            refreshInstalled()
        }
    }

    private fun refreshInstalled() {
        FontManagementUtil.retrieveInstalledFonts(this, object : FontSearchListener {
            override fun onFontSearched(fonts: List<FontManager.FontEntry>) = adapter.notifyDataSetChanged()
        })
    }

    private fun download(item: FontItem) {
        val key = getFontDownloadKey(item.name)
        // Marking the font as in progress before the download starts shows its spinner and hides
        // its download button, so the same font cannot be started twice.
        dls!!.states[key] = ""
        adapter.notifyDataSetChanged()
        lifecycleScope.launch {
            val error = withContext(Dispatchers.IO) {
                try {
                    // The font's address is derived from the list's. For example,
                    // .../fonts/v1/list-v2.txt with the name Foo gives .../fonts/v1/data/Foo.ttf.
                    URL(FONT_LIST_URL.substringBeforeLast('/') + "/data/" + item.name + ".ttf").openStream().use { saveFont(item.name, it) }
                    null
                } catch (e: Exception) {
                    e.toString()
                }
            }
            // Success clears the state. Failure keeps the exception text, so the row shows the
            // error and, if the font is not installed, the download button again.
            if (error == null) dls!!.removeEntry(key) else dls!!.states[key] = error
            refreshInstalled()
        }
    }

    /** Below R into bible/fonts/<name>/<name>-Regular.ttf; from R on into MediaStore, where FontManagementUtil finds it. */
    private fun saveFont(name: String, input: InputStream) {
        // Through Q the file goes in the folder from FontManager.getFontDir. From R on it goes
        // through MediaStore.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            val dir = FontManager.getFontDir(name)!!
            dir.mkdirs()
            val file = File(dir, "$name-Regular.ttf")
            // On a failed copy the partial file is removed and the error is rethrown, so
            // download's catch turns it into the row's message.
            try {
                file.outputStream().use { input.copyTo(it) }
            } catch (e: Exception) {
                file.delete()
                throw e
            }
        } else {
            val values = ContentValues()
            values.put(MediaStore.MediaColumns.TITLE, name)
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, "$name.ttf")
            values.put(MediaStore.MediaColumns.MIME_TYPE, "font/ttf")
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS + "/" + Utility.DOWNLOAD_MAIN_FOLDER_NAME + "/fonts/" + name)
            // A null insert result throws here, and download reports it as an error like any
            // other.
            val uri = contentResolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values)!!
            try {
                contentResolver.openOutputStream(uri)!!.use { input.copyTo(it) }
            } catch (e: Exception) {
                // Removes the half-written MediaStore entry before rethrowing.
                contentResolver.delete(uri, null, null)
                throw e
            }
        }
    }

    inner class FontAdapter : BaseAdapter() {
        override fun getCount() = items.size

        override fun getItem(position: Int) = items[position]

        override fun getItemId(position: Int) = position.toLong()

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            // A recycled row is rebound rather than inflated again.
            val b = if (convertView == null) ItemFontDownloadBinding.inflate(layoutInflater, parent, false) else ItemFontDownloadBinding.bind(convertView)
            val item = items[position]
            val state = dls!!.states[getFontDownloadKey(item.name)]
            val installed = FontManagementUtil.isInstalled(item.name)
            b.lFontName.text = item.name
            b.imgPreview.visibility = View.GONE
            // For example, a failed font that is not installed shows the error and the download
            // button. A font being fetched shows only the spinner.
            b.progressbar.visibility = if (state == "") View.VISIBLE else View.GONE
            b.lErrorMsg.text = state
            b.lErrorMsg.visibility = if (state.isNullOrEmpty()) View.GONE else View.VISIBLE
            b.bDelete.visibility = if (installed) View.VISIBLE else View.GONE
            // The download button hides both when the font is installed and while it is
            // downloading.
            b.bDownload.visibility = if (installed || state == "") View.GONE else View.VISIBLE
            b.bDownload.setOnClickListener { download(item) }
            b.bDelete.setOnClickListener { FontManagementUtil.removeFont(this@FontManagerActivity, item.name, FontDeleteListener(this@FontManagerActivity, item, this)) }
            return b.root
        }
    }
}
