package com.valneren.kingjamesbiblelite.font

import android.content.Context
import android.graphics.Typeface
import com.valneren.kingjamesbiblelite.util.FontManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object FontManagementUtil {
    /**
     * Null until the first search completes, so isInstalled reports false for every name until
     * then.
     */
    private var currentFonts: MutableList<FontManager.FontEntry?>? = null

    fun retrieveInstalledFonts(
        context: Context,
        callback: FontSearchListener
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            val fonts: List<FontManager.FontEntry?> = findFonts(context.contentResolver)

            withContext(Dispatchers.Main) {
                // Assigned on the main thread so readers see a list that is not being replaced
                // mid-read.
                currentFonts = fonts.toMutableList()
                callback.onFontSearched(fonts)
            }
        }
    }

    fun isInstalled(name: String): Boolean {
        // Comparing with true turns a null list into false rather than an error.
        return currentFonts?.any { it?.name == name } == true
    }

    fun removeFont(
        context: Context,
        fontName: String,
        callback: FontDeletionListener
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            // Perform the deletion on a background thread
            deleteFont(context.contentResolver, fontName)

            // After deletion, update the installed fonts list
            currentFonts?.removeIf{ it?.name == fontName}

            // Notify success on the main thread
            withContext(Dispatchers.Main) {
                callback.onFontDeleted()
            }
        }
    }

    fun retrieveFontRegular(
        context: Context,
        fontName: String?,
        callback: FontCreationListener
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            // A null name skips the lookup and yields sans-serif directly.
            if(fontName == null) {
                withContext(Dispatchers.Main) {
                    callback.onFontCreated(Typeface.SANS_SERIF)
                }
                return@launch
            }
            // Resolve the typeface on a background thread
            val typeface: Typeface? = when (fontName) {
                "DEFAULT", "<ADD>", "SANS_SERIF" ->
                    Typeface.SANS_SERIF

                "MONOSPACE" ->
                    Typeface.MONOSPACE

                else ->
                    findFontTypeface(context.contentResolver, fontName)
            }

            // Notify success on the main thread
            withContext(Dispatchers.Main) {
                // An unresolved font still reports sans-serif, so listeners never receive null.
                callback.onFontCreated(typeface ?: Typeface.SANS_SERIF)
            }
        }
    }
}
