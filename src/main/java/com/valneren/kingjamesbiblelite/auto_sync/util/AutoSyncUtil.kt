/*
 * Backs up and restores the app's preference XML files and SQLite database files to Firebase
 * Storage, in a folder keyed by the user's synced email. syncFiles uploads each file whose MD5
 * differs from the value recorded in the check_sum preferences, and records the new value as it
 * goes. A restore starts at retrieveCheckSum, which pulls the remote check_sum file into local
 * preferences first. Only then does retrieveFiles download each listed file whose local MD5 does
 * not match that record. Downloaded XML is replayed into SharedPreferences by parseAndSave, and
 * other files go to SaveMediaUtil.restoreFile; all Storage calls are asynchronous, so these
 * methods return before any transfer finishes.
 */
package com.valneren.kingjamesbiblelite.auto_sync.util

import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import android.os.Environment
import androidx.appcompat.app.AppCompatDelegate
import androidx.preference.PreferenceManager
import com.valneren.kingjamesbiblelite.ac.Utility
import com.valneren.kingjamesbiblelite.util.SaveMediaUtil
import com.google.firebase.storage.FirebaseStorage
import java.io.File
import java.io.FileInputStream
import java.io.InputStream
import java.security.MessageDigest
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserFactory
import yuku.afw.App

/**
 * Keeps no state of its own; the shared state is the check_sum preferences file, which both upload
 * and download read and write.
 */
object AutoSyncUtil {
    //for backup
    fun syncFiles() {
        // Starts the uploads and returns at once; databases are queued before preferences, but
        // each putFile finishes on its own schedule.
        var  email: String = Utility.getSyncEncryptedEmail(
            App.context)
        // Replacing '/' with '-' keeps the email a single Storage path segment, since child paths
        // are split on '/'.
        val doubleQuoteToSingle = email.replace('/','-')
         email =  doubleQuoteToSingle
        //upload databases (DB)
        uploadFiles(getDatabaseUris().toList(), "KJV Bible/${email}/databases/")

        //upload shared prefs; check_sum goes last, after every other checksum is recorded
        uploadFiles(getSharedPrefsUris().toList(), "KJV Bible/${email}/prefs/")
    }

    //For restore
    private fun retrieveFiles(){
        var  email: String = Utility.getSyncEncryptedEmail(
            App.context)
        val doubleQuoteToSingle = email.replace('/','-')
        email =  doubleQuoteToSingle
        //retrieve shared prefs
        downloadFiles(getSharedPrefsUris().toList(),"KJV Bible/${email}/prefs/")

        //retrieve databases (DB)
        downloadFiles(getDatabaseUris().toList(),"KJV Bible/${email}/databases/")
    }

    fun retrieveCheckSum(){
        var  email: String = Utility.getSyncEncryptedEmail(
            App.context)
        val doubleQuoteToSingle = email.replace('/','-')
        email =  doubleQuoteToSingle
        // retrieveFiles is reached only from this download's success path, so a restore needs the
        // remote check_sum file to exist; if it is missing, the empty failure listener ends the
        // restore and no other file is fetched.
        downloadCheckSum("KJV Bible/${email}/prefs/")
    }

    fun downloadCheckSum(path: String) {
        val storage = FirebaseStorage.getInstance()
        val storageRef = storage.reference
        // Only the name check_sum.xml is taken from this path; it names both the remote object and
        // the temporary copy in filesDir.
        val fileUri =
            Uri.fromFile(File(Environment.getDataDirectory(),
                "/data/" + App.context.packageName +"/shared_prefs"+"/"+"check_sum"+".xml"))
        val localFile = File(fileUri.path)
        val fileRef = storageRef.child(path + localFile.name)
        val localFileDownloader = File(App.context.filesDir, localFile.name)
        fileRef.getFile(localFileDownloader).addOnSuccessListener {
            fileRef.downloadUrl.addOnSuccessListener {downloadUrl ->
                val inputStream: InputStream = FileInputStream(localFileDownloader)
                val sharedPrefsName = localFile.name.replace(".xml", "")
                // Loading the check_sum preferences before retrieveFiles means getPreviousCheckSum
                // in downloadFiles returns the checksums recorded by the last upload.
                parseAndSave(sharedPrefsName, inputStream)
                retrieveFiles()
            }
        }.addOnFailureListener {
        }

    }

    fun downloadFiles(uris: List<Uri>, path: String){
        val storage = FirebaseStorage.getInstance()
        val storageRef = storage.reference

        for (uri in uris) {
            val localFile = File(uri.path)
            // check_sum.xml is left out because downloadCheckSum has already restored it.
            if (localFile.name == "check_sum.xml") {
                continue // Skip this check_sum file
            }
            val fileRef = storageRef.child(path + localFile.name)
            val localFileDownloader = File(App.context.filesDir, localFile.name)
            // A file missing locally is always downloaded. An existing file is skipped when its
            // MD5 equals the value the last upload recorded, which means the device already holds
            // the uploaded content.
            if (localFile.exists()) {
                val checksum = getFileChecksum(localFile)
                if (checksum == getPreviousCheckSum(localFile.name)) {
                    //if file exists and they are equal, don't download
                    continue
                }
            }

            // Processing runs inside the downloadUrl listener, so it happens only when both the
            // download and the URL request succeed; failures are ignored and the local file stays
            // unchanged.
            fileRef.getFile(localFileDownloader).addOnSuccessListener {
                fileRef.downloadUrl.addOnSuccessListener {downloadUrl ->
                    if (uri.path!!.contains(".xml")) {
                        val inputStream: InputStream = FileInputStream(localFileDownloader)
                        val sharedPrefsName = localFile.name.replace(".xml", "")
                        parseAndSave(sharedPrefsName, inputStream)
                        localFileDownloader.delete()

                    }else {
                        SaveMediaUtil.restoreFile(localFile, localFileDownloader)
                        localFileDownloader.delete()
                    }
                }
            }.addOnFailureListener {
            }
        }
    }

    private fun uploadFiles(uris: List<Uri>, path: String){
        val storage = FirebaseStorage.getInstance()
        val storageRef = storage.reference

        for (uri in uris) {
            val localFile = File(uri.path)
            // Absent files, such as a -wal or -shm file that is not present on this device, are
            // skipped.
            if (!localFile.exists()) {
                continue
            }
            val checksum = getFileChecksum(localFile)
            // getPreviousCheckSum returns null for a file never synced and the empty string after
            // a failed upload; neither can equal a 32-character digest, so the file is uploaded in
            // both cases.
            if (checksum == getPreviousCheckSum(localFile.name)) {
                //if file exists and they are equal, don't upload
                continue
            }
            // The new checksum is stored before the upload starts; a failed putFile clears it, so
            // the next sync uploads the file again.
            setPreviousCheckSum(localFile.name, checksum)
            val fileRef = storageRef.child(path + localFile.name)

            // putFile reads the live file behind the Uri; the downloadUrl request after a
            // successful upload has an empty listener.
            fileRef.putFile(uri).addOnSuccessListener { taskSnapshot ->
                fileRef.downloadUrl.addOnSuccessListener {
                }
            }.addOnFailureListener { exception ->
                setPreviousCheckSum(localFile.name, "")
            }
        }
    }

    /**
     * Returns a fixed list of preference files under the data directory's
     * data/<package>/shared_prefs folder. bible.kingjamesbiblelite_preferences is the one that
     * parseAndSave routes to the default SharedPreferences.
     */
    private fun getSharedPrefsUris(): MutableList<Uri> {
        val  listOfSharedPrefs = mutableListOf<Uri>()
        val myPrefs = Uri.fromFile(File(Environment.getDataDirectory(),
            "/data/" + App.context.packageName +"/shared_prefs"+"/"+"MyPref"+".xml"))

        val myPrefsFile = Uri.fromFile(File(Environment.getDataDirectory(),
            "/data/" + App.context.packageName +"/shared_prefs"+"/"+"MyPrefs"+".xml"))

        val history = Uri.fromFile(File(Environment.getDataDirectory(),
            "/data/" + App.context.packageName +"/shared_prefs"+"/"+"History"+".xml"))

        val prefSetting = Uri.fromFile(File(Environment.getDataDirectory(),
            "/data/" + App.context.packageName +"/shared_prefs"+"/"+"pref_setting"+".xml"))

        val bibleKingPrefs = Uri.fromFile(File(Environment.getDataDirectory(),
            "/data/" + App.context.packageName +"/shared_prefs"+"/"+"bible.kingjamesbiblelite_preferences"+".xml"))

        val bibleKingJamesBibleLite = Uri.fromFile(File(Environment.getDataDirectory(),
            "/data/" + App.context.packageName +"/shared_prefs"+"/"+"bible.kingjamesbiblelite"+".xml"))

        val checkSumPref = Uri.fromFile(File(Environment.getDataDirectory(),
            "/data/" + App.context.packageName +"/shared_prefs"+"/"+"check_sum"+".xml"))

        // check_sum goes last, so the uploaded copy holds the checksums of the files before it.
        listOfSharedPrefs.add(myPrefs)
        listOfSharedPrefs.add(myPrefsFile)
        listOfSharedPrefs.add(history)
        listOfSharedPrefs.add(prefSetting)
        listOfSharedPrefs.add(bibleKingPrefs)
        listOfSharedPrefs.add(bibleKingJamesBibleLite)
        listOfSharedPrefs.add(checkSumPref)

        return listOfSharedPrefs
    }

    /**
     * Lists each database together with its -shm and -wal companions, so a database in SQLite
     * write-ahead-log mode is copied along with changes not yet merged into the main file.
     * getDatabasePath gives the path whether or not the file exists.
     */
    private  fun getDatabaseUris(): MutableList<Uri> {
        val listOfDatabases = mutableListOf<Uri>()

        val myProgressDb = Uri.fromFile(App.context.getDatabasePath("myprogress.db"))

        val quizDB = Uri.fromFile(App.context.getDatabasePath("quiz.db"))

        val readingDB = Uri.fromFile(App.context.getDatabasePath("ReadingPlan.sqlite"))

        val bibleXDB = Uri.fromFile(App.context.getDatabasePath("AlkitabDb"))

        val devotionDb = Uri.fromFile(App.context.getDatabasePath("offline_devotion.db"))

        val myProgressShm = Uri.fromFile(App.context.getDatabasePath("myprogress.db-shm"))

        val quizDBShm = Uri.fromFile(App.context.getDatabasePath("quiz.db-shm"))

        val readingDBShm = Uri.fromFile(App.context.getDatabasePath("ReadingPlan.sqlite-shm"))

        val bibleXDBShm = Uri.fromFile(App.context.getDatabasePath("AlkitabDb-shm"))

        val devotionDbShm = Uri.fromFile(App.context.getDatabasePath("offline_devotion.db-shm"))

        val myProgressWal = Uri.fromFile(App.context.getDatabasePath("myprogress.db-wal"))

        val quizDBWal = Uri.fromFile(App.context.getDatabasePath("quiz.db-wal"))

        val readingDBWal = Uri.fromFile(App.context.getDatabasePath("ReadingPlan.sqlite-wal"))

        val bibleXDBWal = Uri.fromFile(App.context.getDatabasePath("AlkitabDb-wal"))

        val devotionDbWal = Uri.fromFile(App.context.getDatabasePath("offline_devotion.db-wal"))

        listOfDatabases.add(myProgressDb)
        listOfDatabases.add(quizDB)
        listOfDatabases.add(readingDB)
        listOfDatabases.add(bibleXDB)
        listOfDatabases.add(devotionDb)
        listOfDatabases.add(myProgressShm)
        listOfDatabases.add(quizDBShm)
        listOfDatabases.add(readingDBShm)
        listOfDatabases.add(bibleXDBShm)
        listOfDatabases.add(devotionDbShm)
        listOfDatabases.add(myProgressWal)
        listOfDatabases.add(quizDBWal)
        listOfDatabases.add(readingDBWal)
        listOfDatabases.add(bibleXDBWal)
        listOfDatabases.add(devotionDbWal)

        return listOfDatabases
    }

    /**
     * Reads a SharedPreferences XML dump and writes each string, int, long, boolean and float
     * entry into the preferences named sharedPrefsName, with the default preferences standing in
     * for bible.kingjamesbiblelite_preferences. Existing keys that are absent from the XML are
     * kept.
     */
    private  fun parseAndSave(sharedPrefsName: String, prefsXml: InputStream?) {
        val sharedPrefs : SharedPreferences
        if (sharedPrefsName.contains("bible.kingjamesbiblelite_preferences")) {
            sharedPrefs =
                PreferenceManager.getDefaultSharedPreferences(App.context)
        } else {
            sharedPrefs =
                App.context.getSharedPreferences(sharedPrefsName, Context.MODE_PRIVATE)
        }
        val editor = sharedPrefs.edit()

        try {
            val xmlFactoryObject = XmlPullParserFactory.newInstance()
            xmlFactoryObject.isNamespaceAware = true
            val parser: XmlPullParser = xmlFactoryObject.newPullParser()
            parser.setInput(prefsXml, null)

            var eventType = parser.eventType
            var currentTag: String? = null
            var currentKey: String? = null
            var currentValue: String? = null

            while (eventType != XmlPullParser.END_DOCUMENT) {
                when (eventType) {
                    // Typed entries carry their value in a value attribute, e.g. <int name="count"
                    // value="3"/>, while string entries carry it as text; for a string,
                    // currentValue stays null here until the TEXT event.
                    XmlPullParser.START_TAG -> {
                        currentTag = parser.name
                        currentKey = parser.getAttributeValue(null, "name")
                        currentValue = parser.getAttributeValue(null, "value")
                    }
                    XmlPullParser.END_TAG -> {
                        // A string entry with empty text produces no TEXT event, so currentValue
                        // stays null and the key is not written. Any tag other than the five
                        // listed, including the outer map, is ignored.
                        if (currentValue != null && currentTag != null) {
                            when (currentTag) {
                                "string" -> editor.putString(currentKey, currentValue)
                                "int" -> editor.putInt(currentKey, currentValue.toInt())
                                "long" -> editor.putLong(currentKey, currentValue.toLong())
                                "boolean" -> {
                                    editor.putBoolean(currentKey, currentValue.toBoolean())

                                }
                                "float" -> editor.putFloat(currentKey, currentValue.toFloat())
                            }
                        }
                        //set night mode
                        if (currentKey != null){
                            // Any key containing is_night_mode also switches the app-wide night
                            // mode at once; a missing or non-true value selects MODE_NIGHT_NO.
                            if (currentKey.contains("is_night_mode")){
                                AppCompatDelegate.setDefaultNightMode(if (currentValue?.toBoolean() == true) AppCompatDelegate.MODE_NIGHT_YES else AppCompatDelegate.MODE_NIGHT_NO)
                            }
                        }
                        // Resetting after every end tag keeps one entry's key or value from
                        // leaking into the next. It also stops whitespace text after a string
                        // entry from being taken as a value.
                        currentTag = null
                        currentKey = null
                        currentValue = null
                    }
                    XmlPullParser.TEXT -> {
                        if (currentTag == "string") {
                            currentValue = parser.text
                        }
                    }
                }
                eventType = parser.next()
            }

            // apply is reached only if the whole file parses. A value such as value="abc" on an
            // int tag throws NumberFormatException, which skips apply, so none of that file's
            // entries are saved.
            editor.apply()
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Close the input stream in the finally block to ensure it's closed even if an exception occurs
            prefsXml?.let {
                try {
                    it.close()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Keys are bare file names such as quiz.db; returns null when the file has no record.
     */
    fun getPreviousCheckSum(fileName: String): String? {
        val sharedPreferences = App.context.getSharedPreferences("check_sum", Context.MODE_PRIVATE)
        return sharedPreferences.getString(fileName, null) // Fetches the previous checksum
    }

    fun setPreviousCheckSum(fileName: String, checkSum: String) {
        val sharedPreferences = App.context.getSharedPreferences("check_sum", Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        editor.putString(fileName, checkSum)
        // commit writes the file at once, so an upload of check_sum reads every recorded checksum.
        editor.commit()
    }

    /**
     * Streams the file through MD5 in 1024-byte blocks, so a large database is never loaded whole,
     * and returns the 16-byte digest as 32 lowercase hex characters.
     */
    fun getFileChecksum(file: File): String {
        val digest = MessageDigest.getInstance("MD5")
        val fileInputStream = FileInputStream(file)
        val byteArray = ByteArray(1024)
        var bytesCount: Int

        while (fileInputStream.read(byteArray).also { bytesCount = it } != -1) {
            digest.update(byteArray, 0, bytesCount)
        }

        fileInputStream.close()

        val bytes = digest.digest()
        val sb = StringBuilder()
        for (i in bytes.indices) {
            // Adding 0x100 forces three hex digits, and substring(1) drops the leading 1 while
            // keeping the zero pad. Byte 0x0a gives 10+256=266, "10a", then "0a"; byte -1 gives
            // 255+256=511, "1ff", then "ff".
            sb.append(((bytes[i].toInt() and 0xff) + 0x100).toString(16).substring(1))
        }

        return sb.toString()
    }

}
