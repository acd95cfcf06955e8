package com.valneren.kingjamesbiblelite.util

import android.graphics.Typeface
import android.os.Environment
import android.util.Log
import java.io.File

/**
 * The fonts a user added: where each lives (bible/fonts/<name> on external storage below R) and
 * their typefaces, each file read once.
 */
object FontManager {
    const val TAG = "FontManager"

    /** One installed font: its name and title, its folder and its regular .ttf file. */
    class FontEntry {
        var name: String? = null
        var title: String? = null
        var dir: String? = null
        var regularPath: String? = null
    }

    object TypefaceCreateFromFileCacher {
        private val cache = HashMap<String, Typeface>()

        /** Null when the file is no readable font. */
        fun createFromFile(path: String): Typeface? {
            cache[path]?.let { return it }
            return try {
                Typeface.createFromFile(path).also { cache[path] = it }
            } catch (e: RuntimeException) {
                Log.e(TAG, "cannot read font $path", e)
                null
            }
        }
    }

    fun getFontDir(name: String): File? {
        return File(Environment.getExternalStorageDirectory(), "bible/fonts/$name")
    }
}
