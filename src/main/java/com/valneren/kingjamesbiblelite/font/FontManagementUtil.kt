/*
 * Finds, loads and deletes user-installed TTF fonts on external storage, using one of two layouts
 * depending on the Android version. On API 29 and below, the ContentResolver extensions read a
 * fixed bible/fonts folder where each font has its own subfolder. On newer versions they query the
 * MediaStore files collection for font/ttf rows, and they fall back to that folder unless
 * Utility.isFirstInstall() reports a first install. FontManagementUtil runs these extensions in IO
 * coroutines and reports results to listener callbacks on the main thread. It caches the last
 * search result so isInstalled can answer synchronously.
 */
package com.valneren.kingjamesbiblelite.font

import android.content.ContentResolver
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import com.valneren.kingjamesbiblelite.ac.Utility
import com.valneren.kingjamesbiblelite.util.FontManager
import com.valneren.kingjamesbiblelite.util.query2
import java.io.File
import java.io.FileFilter
import java.util.Arrays
import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Builds the font list. On API 29 and below, only the old folder is scanned. Otherwise, MediaStore
 * rows sorted by display name are filtered, and old-folder entries are appended unless
 * Utility.isFirstInstall() reports a first install.
 */
suspend fun ContentResolver.findFonts(): List<FontManager.FontEntry> {
    val fonts = mutableListOf<FontManager.FontEntry>()

    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) //Below Android 11
        return getOldPathofFontDir()

    val collection = MediaStore.Files.getContentUri(
        MediaStore.VOLUME_EXTERNAL
    )

    val mimeTypeArgs = "font/ttf"
    val selectionArgs = listOf(mimeTypeArgs)
    val selection = "${MediaStore.Files.FileColumns.MIME_TYPE} = ?"

    val sortOrder = MediaStore.Files.FileColumns.DISPLAY_NAME

    this.query2(
        uri = collection,
        args = selectionArgs.toTypedArray(),
        selection = selection,
        order = sortOrder
    )
        .let { cursor ->
            if(cursor!!.count > 0) {
                val titleCol = cursor.getColumnIndex(MediaStore.Files.FileColumns.DISPLAY_NAME)
                while (cursor.moveToNext()) {
                    val fontEntry = FontManager.FontEntry()
                    val title = cursor.getString(titleCol)
                    val regularPath = cursor.getString(cursor.getColumnIndex(MediaStore.Files.FileColumns.DATA))
                    // Keeps only names without a hyphen whose path contains the download folder
                    // name. For example, "Gentium.ttf" is kept with name and title "Gentium",
                    // while "Gentium-Bold.ttf" is skipped.
                    if(!title.contains("-") && regularPath.contains(Utility.DOWNLOAD_MAIN_FOLDER_NAME)){
                        fontEntry.name = title.replace(".ttf".toRegex(), "")
                        fontEntry.title = fontEntry.name
                        // Unlike old-folder entries, dir holds the path of the .ttf file itself,
                        // the same value as regularPath.
                        fontEntry.dir = cursor.getString(cursor.getColumnIndex(MediaStore.Files.FileColumns.DATA))
                        fontEntry.regularPath = cursor.getString(cursor.getColumnIndex(MediaStore.Files.FileColumns.DATA))
                        fonts.add(fontEntry)
                    }
                }
                if(!Utility.isFirstInstall()) //Also load all fonts under old directory
                    fonts.addAll(getOldPathofFontDir())
            }
            else
            {
                // With no MediaStore matches, the old-folder scan is the whole result. On a first
                // install, the empty list is returned.
                if(!Utility.isFirstInstall()) //Load all fonts under old directory
                    return getOldPathofFontDir()
            }


        }
    return fonts
}

/**
 * Deletes a font by title. On API 29 and below, the folder that FontManager.getFontDir resolves is
 * emptied and removed. On newer versions, each matching MediaStore row under the download folder
 * name or bible/fonts is deleted, along with the files in its parent folder. Then the old-layout
 * folder for the same title is removed as well.
 */
suspend fun ContentResolver.deleteFont(fontTitle : String) {
    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q){
        deleteFontFromOldDir(fontTitle)
    } else {
        val collection = MediaStore.Files.getContentUri(
            MediaStore.VOLUME_EXTERNAL
        )

        var selectionArgs = listOf(fontTitle, "font/ttf")
        val selection =
            "${MediaStore.Files.FileColumns.TITLE} = ? AND ${MediaStore.Files.FileColumns.MIME_TYPE} = ?"

        this.query2(
            uri = collection,
            args = selectionArgs.toTypedArray(),
            selection = selection
        ).let { cursor ->
            while (cursor!!.moveToNext()) {
                val dataColumn = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA)
                val regularPath = cursor.getString(dataColumn)
                if(regularPath.contains(Utility.DOWNLOAD_MAIN_FOLDER_NAME) || regularPath.contains("bible/fonts")){
                    val fontDir = File(regularPath).parentFile
                    val column = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID)
                    // Removes the MediaStore row by appending its _ID to the collection URI. The
                    // folder cleanup below works on the path read earlier.
                    delete(Uri.withAppendedPath(collection, "" + cursor.getString(column)), null)
                    if(fontDir != null) {
                        // File.delete removes a directory only once it is empty, so its direct
                        // children are deleted first.
                        fontDir.listFiles()?.forEach {
                            it.delete()
                        }
                        fontDir.delete()
                    }
                }

            }
        }
        // Runs even when MediaStore had matches, so a copy of the font under the old layout is
        // removed too.
        deleteFontFromOldDirWithOldPath(fontTitle)
    }
}

/**
 * Resolves a Typeface for a font title and returns null when no readable file is found. Every load
 * goes through FontManager.TypefaceCreateFromFileCacher.
 */
suspend fun ContentResolver.findFontTypeface(fontTitle : String): Typeface? {
    if(Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q //Below Android 11
    ) {
        val ttfFile = getRegularPathOld(fontTitle)
        return if (ttfFile.exists() && ttfFile.canRead()) {
            FontManager.TypefaceCreateFromFileCacher.createFromFile(ttfFile.absolutePath)
        } else {
            null
        }
    }

    //Android 11 and above
    val collection = MediaStore.Files.getContentUri(
        MediaStore.VOLUME_EXTERNAL
    )
    var selectionArgs = listOf(fontTitle, "font/ttf")
    val selection =
        "${MediaStore.Files.FileColumns.TITLE} = ? AND ${MediaStore.Files.FileColumns.MIME_TYPE} = ?"

    this.query2(
        uri = collection,
        args = selectionArgs.toTypedArray(),
        selection = selection
    ).let { cursor ->
        val count = cursor!!.count
        if(count > 0) {
            while (cursor.moveToNext()) {
                val regularPath: String =
                    cursor.getString(cursor.getColumnIndex(MediaStore.Files.FileColumns.DATA))
                // The first matching row inside the download folder name or bible/fonts wins, and
                // later rows are not examined.
                if(regularPath.contains(Utility.DOWNLOAD_MAIN_FOLDER_NAME) || regularPath.contains("bible/fonts")) //New Font Directory
                    return FontManager.TypefaceCreateFromFileCacher.createFromFile(regularPath)

            }

            //Font may be installed long ago, so the directory is old
            val ttfFile = getRegularPathOld(fontTitle)
            // Reached when rows exist but none lies in those folders. Unlike the empty-cursor
            // branch, this fallback does not check isFirstInstall.
            return if (ttfFile.exists() && ttfFile.canRead()) {
                FontManager.TypefaceCreateFromFileCacher.createFromFile(ttfFile.absolutePath)
            } else {
                null
            }
        }
        else // Load from the old directory, may exist
        {
            // On a first install the old folder is not consulted, so control reaches the final
            // return null.
            if(!Utility.isFirstInstall()){
                val ttfFile = getRegularPathOld(fontTitle)
                return if (ttfFile.exists() && ttfFile.canRead()) {
                    FontManager.TypefaceCreateFromFileCacher.createFromFile(ttfFile.absolutePath)
                } else {
                    null
                }
            }
        }
    }
    return null
}
private fun deleteFontFromOldDirWithOldPath(fontTitle: String) {

    // Old layout: <external storage>/bible/fonts/<title>/, a folder named after the font title.
    val fontDir = File(Environment.getExternalStorageDirectory(), "bible/fonts")
    val fontFilePath = File(fontDir.absolutePath, fontTitle)
    Utility.printLog("==== deleteFontFromOldDirWithOldPath : $fontFilePath")
    fontFilePath.listFiles()?.forEach {
        Utility.printLog("==== Delete File : $fontTitle")
        it.delete()
    }
    fontFilePath.delete()
}
private fun deleteFontFromOldDir(fontName: String) {

    // Returns without doing anything when FontManager.getFontDir gives null.
    val fontDir = FontManager.getFontDir(fontName) ?: return
    fontDir.listFiles()?.forEach {
        it.delete()
    }
    fontDir.delete()
}
private fun getOldPathofFontDir() : List<FontManager.FontEntry>{
    val fonts = mutableListOf<FontManager.FontEntry>()
    val fontDir = File(File(Environment.getExternalStorageDirectory(), "bible/fonts").absolutePath)
    // The folder is created if missing, so the scan below runs even when it holds nothing yet.
    if (!fontDir.exists()) fontDir.mkdirs()
    if (fontDir.exists() && fontDir.isDirectory) {
        // Keeps only subfolders that contain <name>-Regular.ttf. Folders without that file are
        // logged and skipped.
        val files = fontDir.listFiles(FileFilter { pathname ->
            if (!pathname.isDirectory) {
                return@FileFilter false
            }
            val regularPath: File = getRegularPathOld(pathname.name)
            if (!regularPath.exists()) {
                Log.d(FontManager.TAG, "Font dir " + pathname.absolutePath + " exists but " + regularPath.absolutePath + " doesn't")
                return@FileFilter false
            }
            true
        })
        if (files != null) {
            // File ordering compares pathnames, so entries come out sorted by folder name. Both
            // name and title are set to that folder name.
            Arrays.sort(files)
            for (f in files) {
                val font = FontManager.FontEntry()
                font.name = f.name
                font.title = f.name
                font.dir = f.absolutePath
                font.regularPath = getRegularPathOld(f.name).absolutePath
                fonts.add(font)
            }
        }
    }
    return fonts
}
private fun getRegularPathOld(name: String): File {
    val fontDir = File(Environment.getExternalStorageDirectory(), "bible/fonts")
    // For example, name "Gentium" gives bible/fonts/Gentium/Gentium-Regular.ttf under external
    // storage.
    return File(fontDir.absolutePath, name + "/" + name + "-Regular.ttf")
}

object FontManagementUtil {
    /**
     * Last search result. It is null until retrieveInstalledFonts first completes, replaced on the
     * main thread after each search, and pruned by removeFont.
     */
    private var currentFonts: MutableList<FontManager.FontEntry?>? = null

    fun retrieveInstalledFonts(
        context: Context,
        callback: FontSearchListener
    ) {
        // Each call launches in a new IO scope that is not tied to any lifecycle. The cache update
        // and the callback both run on the main thread.
        CoroutineScope(Dispatchers.IO).launch {
            val fonts: List<FontManager.FontEntry> = context.contentResolver.findFonts()

            withContext(Dispatchers.Main) {
                currentFonts = fonts.toMutableList()
                callback.onFontSearched(fonts)
            }
        }
    }

    fun isInstalled(name: String): Boolean {
        // Returns false both when no search has finished yet and when no cached entry has this
        // name.
        return currentFonts?.any { it?.name == name } == true
    }

    /**
     * removeIf drops every cached entry with this name. If no cache exists yet, that update is
     * skipped and the listener still fires.
     */
    fun removeFont(
        context: Context,
        fontName: String,
        callback: FontDeletionListener
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            // Perform the deletion on a background thread
            context.contentResolver.deleteFont(fontName)

            // After deletion, update the installed fonts list
            currentFonts?.removeIf{ it?.name == fontName}

            // Notify success on the main thread
            withContext(Dispatchers.Main) {
                callback.onFontDeleted()
            }
        }
    }

    /**
     * Maps a stored font name to a typeface. Null gives SANS_SERIF at once. DEFAULT, <ADD> and
     * SANS_SERIF map to SANS_SERIF, and MONOSPACE maps to MONOSPACE. Any other name is looked up
     * on storage.
     */
    fun retrieveFontRegular(
        context: Context,
        fontName: String?,
        callback: FontCreationListener
    ) {
        CoroutineScope(Dispatchers.IO).launch {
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
                    context.contentResolver.findFontTypeface(fontName)
            }

            // Notify success on the main thread
            withContext(Dispatchers.Main) {
                // A lookup that finds nothing falls back to SANS_SERIF, so the listener receives a
                // non-null typeface on each path.
                callback.onFontCreated(typeface ?: Typeface.SANS_SERIF)
            }
        }
    }
}
