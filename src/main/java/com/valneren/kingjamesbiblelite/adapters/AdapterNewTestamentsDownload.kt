/*
 * Shows one row per New Testament book with its cover, name and downloaded-chapter count. When a
 * row's download button is tapped, the book's audio chapters are queued through DownloadManager.
 * Each queued download's chapter, book id and a testament flag are saved in Preferences under keys
 * ending in the download id. One ACTION_DOWNLOAD_COMPLETE receiver, registered with the first
 * request, reads them back to count finished chapters. clickedListNewTest links the two halves:
 * getView marks listed rows busy, the receiver drops a row once all its chapters are counted, and
 * the receiver unregisters itself when the list is empty. Tapping the row body opens a
 * chapter-by-chapter dialog.
 */
package com.valneren.kingjamesbiblelite.adapters

import android.app.Dialog
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.animation.AnimationUtils
import android.widget.BaseAdapter
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import com.valneren.kingjamesbiblelite.R
import com.valneren.kingjamesbiblelite.ac.Utility
import com.valneren.kingjamesbiblelite.fr.FragmentNewTestamentsDownload
import com.valneren.kingjamesbiblelite.model.DownloadBookBean
import com.valneren.kingjamesbiblelite.room.progress.database.ProgressDatabase
import com.valneren.kingjamesbiblelite.room.verse.database.VerseDatabase
import com.github.lzyzsd.circleprogress.DonutProgress
import com.squareup.picasso.Picasso

import java.io.File

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import yuku.afw.App
import yuku.afw.storage.Preferences

/**
 * List adapter for the New Testament download screen, the twin of AdapterOldTestamentsDownload. Row i
 * is FragmentNewTestamentsDownload.newTestDownloadBookBeanArrayList[i], book id i + 39.
 */
class AdapterNewTestamentsDownload(var mContext: Context, var image_testaments: IntArray) : BaseAdapter() {
    /** Row positions whose book download was started and not yet finished. */
    var clickedListNewTest = ArrayList<Int>()
    /**
     * The folder scanned by checkIfAudioFileExists to skip chapters already on disk.
     */
    private val audioDirPath = Utility.AUDIO_DIR_PATH
    /**
     * Volatile because requests set it from IO coroutines while the receiver clears it on the main
     * thread.
     */
    @Volatile
    private var receiverRegistered = false

    var downloadReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val downloadID = intent?.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1) ?: -1
            // Only downloads queued by this adapter pass, since their DOWNLOAD_REQ_NEW_BOOK key
            // holds their own id. A missing key reads as -2 and fails the test.
            if (downloadID == -1L || Preferences.getLong("DOWNLOAD_REQ_NEW_BOOK$downloadID", -2) != downloadID) return
            val books = FragmentNewTestamentsDownload.newTestDownloadBookBeanArrayList!!
            val bookId = Preferences.getInt("DOWNLOAD_BOOK_ID$downloadID", -1)
            // A failed download is not counted, but its keys are still removed below.
            val downloadSucceeded = Utility.isDownloadSuccessful(mContext, downloadID)
            // Walks backwards so removeAt does not shift the entries still to visit.
            for (cn in clickedListNewTest.indices.reversed()) {
                val bean = books[clickedListNewTest[cn]]
                // The book id comes back as the Int saved in Preferences, while bean.bookId is a
                // String, hence the conversion.
                if (downloadSucceeded && bookId == bean.bookId.toInt()) {
                    bean.chapterDownloadCount = bean.chapterDownloadCount + 1
                    bean.arrDownloadChapterNo.add(Preferences.getInt("DOWNLOAD_CHAPTER_NO$downloadID", -1))
                    FragmentNewTestamentsDownload.adapterNewTestamentsDownload!!.notifyDataSetChanged()
                    // Example: a 21-chapter book leaves the busy list when its 21st completion is
                    // counted.
                    if (bean.chapterDownloadCount >= bean.totalChapterCount) clickedListNewTest.removeAt(cn)
                }
            }
            // All four keys are removed whether or not the download counted, so each id is handled
            // once.
            Preferences.remove("DOWNLOAD_REQ_NEW_BOOK$downloadID")
            Preferences.remove("DOWNLOAD_CHAPTER_NO$downloadID")
            Preferences.remove("IS_FROM_OLDTEST$downloadID")
            Preferences.remove("DOWNLOAD_BOOK_ID$downloadID")
            // The receiver stays registered while any row is still busy.
            if (clickedListNewTest.isEmpty() && receiverRegistered) {
                mContext.unregisterReceiver(this)
                receiverRegistered = false
            }
        }
    }

    override fun getCount(): Int = image_testaments.size

    override fun getItem(i: Int): Any = i

    override fun getItemId(i: Int): Long = i.toLong()

    override fun getView(i: Int, view: View?, viewGroup: ViewGroup?): View {
        // A fresh row is inflated on every call and convertView is ignored, so listeners and
        // animations are set up again each time.
        val row = LayoutInflater.from(mContext).inflate(R.layout.item_old_new_testaments_download, null)
        val bean = FragmentNewTestamentsDownload.newTestDownloadBookBeanArrayList!![i]
        val imgBtnDownload = row.findViewById<ImageButton>(R.id.img_btn_download)
        row.findViewById<TextView>(R.id.txtChapterTitle).text = bean.bookName
        row.findViewById<TextView>(R.id.txtChapterCount).text = "( ${bean.chapterDownloadCount}/${bean.totalChapterCount} )"
        // The percent is an integer: 7 of 21 gives 700 / 21 = 33. totalChapterCount must be above
        // zero.
        row.findViewById<DonutProgress>(R.id.progressChapter).setDonut_progress((bean.chapterDownloadCount * 100 / bean.totalChapterCount).toString())

        if (bean.totalChapterCount <= bean.chapterDownloadCount) {
            imgBtnDownload.setBackgroundResource(R.drawable.ic_action_check)
            imgBtnDownload.isEnabled = false
        } else {
            imgBtnDownload.setBackgroundResource(R.drawable.ic_file_download)
            imgBtnDownload.isEnabled = true
            // Rows still busy keep the spinning icon and stay disabled when the list redraws.
            if (clickedListNewTest.contains(i)) {
                imgBtnDownload.startAnimation(AnimationUtils.loadAnimation(App.context, R.anim.loading))
                imgBtnDownload.isEnabled = false
            }
        }
        imgBtnDownload.setOnClickListener { v ->
            v.startAnimation(AnimationUtils.loadAnimation(App.context, R.anim.loading))
            v.isEnabled = false
            // Recorded before queuing so the receiver can match completions to this row.
            clickedListNewTest.add(i)
            retrieveAndDownload(i)
        }

        val px = mContext.resources.getDimension(R.dimen.img_old_new_testaments).toInt()
        // Cover image resized to a square of the img_old_new_testaments dimension.
        Picasso.get().load(image_testaments[i]).noFade().resize(px, px).into(row.findViewById<ImageView>(R.id.imgBooks))

        row.findViewById<RelativeLayout>(R.id.layoutGotoActivity).setOnClickListener { openDialogForClickedChapter(i) }
        return row
    }

    private fun openDialogForClickedChapter(position: Int) {
        val dialog = Dialog(mContext)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_downloads_chalpter_list)
        dialog.findViewById<ImageView>(R.id.imgChapter).setImageResource(image_testaments[position])
        dialog.findViewById<TextView>(R.id.txtChapterName).text =
            ProgressDatabase.getInstance().progressDao().getProgressesByBookId(position + 39)[0].bookFullName
        // Kept in the companion so other code can reach the dialog's chapter adapter.
        adapterNewTestChapterDownload = AdapterNewTestChapterDownload(
            mContext, FragmentNewTestamentsDownload.newTestDownloadBookBeanArrayList!![position], position
        )
        dialog.findViewById<ListView>(R.id.listChapterInfo).adapter = adapterNewTestChapterDownload
        dialog.findViewById<Button>(R.id.btnCancel).setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    /** Queues one chapter through DownloadManager, unless offline or the file is already in the audio folder. */
    fun getAndDownloadFile(downloadBookBean: DownloadBookBean, chapter_1: Int) {
        // Called from an IO coroutine, so the toast is posted to the main dispatcher.
        if (!Utility.isConnectingToInternet(mContext)) {
            CoroutineScope(Dispatchers.Main).launch {
                Toast.makeText(mContext, "No Internet Connection", Toast.LENGTH_SHORT).show()
            }
            return
        }
        val bookId = Integer.parseInt(downloadBookBean.bookId)
        // Remote names: book id - 38 padded to two digits ("B04" for John), then the chapter and its
        // underscores filling five characters, then the space-less full name padded to twelve.
        val audioBookId = (if (bookId - 38 < 10) "B0" else "B") + (bookId - 38)
        val chapterNo = if (chapter_1 < 10) "0$chapter_1" else "$chapter_1"
        val underLine = "_".repeat(5 - chapterNo.length)
        val spaceLessFullName = VerseDatabase.getInstance().bookDao().getFullNameByBookId(bookId).replace("\\s+".toRegex(), "")
        // Example: an id giving B04, chapter 3 (giving 03 and three underscores) and a 4-letter
        // name give B04___03_, then the name, eight underscores and ENGKJVN1DA.mp3. Names of 12
        // letters or more get no padding.
        val url = Utility.AUDIO_MP3_BASE_URL + "ENGKJVN1DA/" + audioBookId + underLine + chapterNo + "_" +
                spaceLessFullName + "_".repeat(maxOf(0, 12 - spaceLessFullName.length)) + "ENGKJVN1DA.mp3"

        // The local name uses the unpadded chapter; for example, book name X and chapter 3 give
        // X_3_ENGKJVN1DA.mp3.
        val fileNameForDownload = createFileNameForAudio(downloadBookBean.bookName, chapter_1.toString())
        if (checkIfAudioFileExists(fileNameForDownload)) return

        val request = DownloadManager.Request(Uri.parse(url))
        request.setTitle(downloadBookBean.bookName + " " + chapter_1)
        request.allowScanningByMediaScanner()
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)
        // Saved in KJV Bible/audio/ under the public Music folder, with a visible notification
        // while it runs.
        request.setDestinationInExternalPublicDir(android.os.Environment.DIRECTORY_MUSIC, "KJV Bible/audio/" + fileNameForDownload)
        val downloadId = (mContext.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager).enqueue(request)

        // The keys end in the new id so the receiver can find this request's book and chapter.
        // IS_FROM_OLDTEST false marks the request as New Testament.
        Preferences.setLong("DOWNLOAD_REQ_NEW_BOOK$downloadId", downloadId)
        Preferences.setInt("DOWNLOAD_CHAPTER_NO$downloadId", chapter_1)
        Preferences.setInt("DOWNLOAD_BOOK_ID$downloadId", bookId)
        Preferences.setBoolean("IS_FROM_OLDTEST$downloadId", false)
        // retrieveAndDownload queues chapters from background threads, so registration is guarded
        // to happen once.
        synchronized(this) {
            if (!receiverRegistered) {
                mContext.registerReceiver(downloadReceiver, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
                receiverRegistered = true
            }
        }
    }

    fun createFileNameForAudio(bookName: String, chapter_1: String): String = bookName + "_" + chapter_1 + "_ENGKJVN1DA.mp3"

    /** Queues every chapter of the row's book that is not recorded as downloaded. */
    private fun retrieveAndDownload(position: Int) {
        // Runs off the main thread because each request reads the database and lists the audio
        // folder.
        CoroutineScope(Dispatchers.IO).launch {
            val bookInfo = FragmentNewTestamentsDownload.newTestDownloadBookBeanArrayList!![position]
            // Chapters run from 1 to totalChapterCount inclusive. Those already in
            // arrDownloadChapterNo are skipped, and getAndDownloadFile also skips files already
            // present.
            for (i in 1..bookInfo.totalChapterCount) {
                if (!bookInfo.arrDownloadChapterNo.contains(i)) getAndDownloadFile(bookInfo, i)
            }
        }
    }

    fun checkIfAudioFileExists(audioFileName: String): Boolean {
        val direct = File(audioDirPath)
        if (!direct.exists()) direct.mkdirs()
        // Matching ignores case, and a folder that cannot be listed counts as no match.
        return direct.listFiles()?.any { it.name.equals(audioFileName, ignoreCase = true) } ?: false
    }

    companion object {
        var adapterNewTestChapterDownload: AdapterNewTestChapterDownload? = null
    }
}
