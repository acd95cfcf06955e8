package com.valneren.kingjamesbiblelite.ac

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.valneren.kingjamesbiblelite.MyApplication
import com.valneren.kingjamesbiblelite.R
import com.valneren.kingjamesbiblelite.S
import com.valneren.kingjamesbiblelite.ac.base.BaseActivity
import com.valneren.kingjamesbiblelite.fr.PermissionFragment
import com.valneren.kingjamesbiblelite.fr.PermissionListener
import com.valneren.kingjamesbiblelite.util.SaveMediaUtil
import java.io.File
import java.io.FileInputStream

/**
 * Backup and restore of the internal database "AlkitabDb": export writes it to a backup file;
 * restore lists the backup files (dialog 1000) or, from Q on, lets the document picker choose one
 * (request 2000) and brings it back.
 */
class AboutActivity : BaseActivity() {

    /** A backup file's name and the icon its row shows. */
    class Item(val file: String, val icon: Int) {
        override fun toString() = file
    }

    var fileList: Array<Item>? = null

    /** The backup folder: Downloads/<app folder>/backup, where export writes below Q. */
    val path = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), Utility.DOWNLOAD_MAIN_FOLDER_NAME + "/backup")

    private var permissionFragment: PermissionFragment? = null

    companion object {
        fun createIntent(): Intent {
            return Intent(MyApplication.context, AboutActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        enableNonToolbarUpButton()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_about)
        findViewById<TextView>(R.id.lBackupPath).text = path.absolutePath
        findViewById<TextView>(R.id.bExport).setOnClickListener { withStorage(ExportPermissionListener(this)) }
        findViewById<TextView>(R.id.bRestore).setOnClickListener { withStorage(StoragePermissionListener(this)) }
    }

    /** From Q on no storage permission is needed; below it the permission dialog asks first. */
    private fun withStorage(listener: PermissionListener) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q || ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            listener.onPermissionGrant()
        } else {
            // Kept so that onRequestPermissionsResult can pass the answer on to this dialog's
            // listener.
            permissionFragment = PermissionFragment(listener)
            permissionFragment!!.show(supportFragmentManager, "fragment_permission_dialog")
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        permissionFragment?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /** Copies the named database into a new timestamped backup file. */
    fun exportDatabase(name: String) {
        // Opens the database first so that its file exists at getDatabasePath before it is copied.
        S.getDb().writableDatabase
        val fileName = SaveMediaUtil.getOutputFileName(name) + ".bin"
        val db = getDatabasePath(name)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // A null result from saveBackup returns before the toast. use closes the stream on
            // both paths.
            FileInputStream(db).use { if (SaveMediaUtil.saveBackup(this, fileName, it) == null) return }
        } else {
            path.mkdirs()
            // Overwrites a file of the same name.
            db.copyTo(File(path, fileName), true)
        }
        Toast.makeText(this, getString(R.string.backup_exported, fileName), Toast.LENGTH_LONG).show()
    }

    /** Reads the backup folder into fileList; dialog 1000 is rebuilt from it. */
    fun loadFileList() {
        // A missing or unreadable folder gives an empty list, not null. Files sort by path in
        // descending order.
        fileList = (path.listFiles { f -> f.isFile } ?: arrayOf()).sortedDescending()
            .map { Item(it.name, android.R.drawable.ic_menu_save) }.toTypedArray()
        // Drops the cached dialog so that the next showDialog(1000) builds it again from the new
        // list.
        removeDialog(1000)
    }

    @Deprecated("Deprecated in Java")
    override fun onCreateDialog(id: Int): Dialog? {
        if (id != 1000) return super.onCreateDialog(id)
        if (fileList == null) loadFileList()
        // loadFileList always sets fileList, so this cannot be null here.
        val items = fileList!!
        val builder = AlertDialog.Builder(this)
        if (items.isEmpty()) {
            return builder.setMessage(getString(R.string.backup_none, path.absolutePath)).setPositiveButton(android.R.string.ok, null).create()
        }
        // which indexes items, the same array the adapter shows.
        return builder.setTitle(R.string.backup_choose).setAdapter(FileListAdapter(this, items)) { _, which ->
            restoreBackup(this, File(path, items[which].file).absolutePath)
        }.create()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled picker, or one that returns no data, does nothing.
        if (requestCode == 2000 && resultCode == RESULT_OK && data != null) {
            SaveMediaUtil.restoreBackup(this, data)
        }
    }
}
