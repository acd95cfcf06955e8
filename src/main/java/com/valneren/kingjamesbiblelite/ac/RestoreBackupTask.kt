/*
 * Overwrites the app's AlkitabDb database file with the file at filePath. Before copying, it
 * closes the current writable database and sets S.db to a fresh InternalDb. From API 29 on,
 * SaveMediaUtil receives a stream of the backup; older versions copy the bytes directly through
 * file channels.
 */
package com.valneren.kingjamesbiblelite.ac

import android.net.Uri
import android.os.Build
import android.os.Environment
import android.widget.Toast
import com.valneren.kingjamesbiblelite.S
import com.valneren.kingjamesbiblelite.storage.InternalDb
import com.valneren.kingjamesbiblelite.storage.InternalDbHelper
import com.valneren.kingjamesbiblelite.util.SaveMediaUtil
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import yuku.afw.App

/**
 * A failed restore, such as a backup file that cannot be opened, shows "Import Failed!".
 */
fun restoreBackup(activity: AboutActivity, filePath: String) {
   try {
      S.getDb().writableDatabase.close()
      S.db = InternalDb(InternalDbHelper(App.context))
      val sd = Environment.getExternalStorageDirectory()
      val data = Environment.getDataDirectory()
      val currentDb = File(data, "//data//" + activity.packageName + "//databases//AlkitabDb")
      val backupDb = File(filePath)
      // On the newer path, a missing backup file makes FileInputStream throw, so the failure toast
      // appears.
      if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
         SaveMediaUtil.restoreBackup(
            activity,
            Uri.fromFile(currentDb),
            FileInputStream(backupDb)
         )
      } else {
         // On older versions, nothing is copied and no toast appears if external storage isn't
         // writable or the backup file is absent.
         if (sd.canWrite()) {
            if (backupDb.exists()) {
               val src = FileInputStream(backupDb).channel
               val dst = FileOutputStream(currentDb).channel
               dst.transferFrom(src, 0, src.size())
               src.close()
               dst.close()
            }
         }
      }
   } catch (e: Exception) {
      e.printStackTrace()
      Toast.makeText(activity, "Import Failed!", Toast.LENGTH_SHORT).show()
   }
}
