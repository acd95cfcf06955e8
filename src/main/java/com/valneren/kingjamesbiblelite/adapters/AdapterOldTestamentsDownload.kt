/*
 * Lists Old Testament books with their audio download progress and fetches missing chapter MP3s
 * through DownloadManager. A row's download button records its position in clickedListOldTest and
 * starts retrieveAndDownload, which on an IO coroutine calls getAndDownloadFile for every chapter
 * not yet in the book bean's arrDownloadChapterNo. Each enqueued request stores its chapter number
 * and book id in Preferences under keys ending in the download id, and the first request registers
 * downloadReceiver. On completion the receiver reads those keys back, updates the shared bean list
 * in FragmentOldTestamentsDownload, refreshes the rows, and unregisters itself once no clicked row
 * is still incomplete.
 */
package com.valneren.kingjamesbiblelite.adapters

import android.app.Dialog
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.util.Log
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
import com.valneren.kingjamesbiblelite.fr.FragmentOldTestamentsDownload
import com.valneren.kingjamesbiblelite.model.DownloadBookBean
import com.valneren.kingjamesbiblelite.room.progress.database.ProgressDatabase
import com.valneren.kingjamesbiblelite.room.progress.entity.Progress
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
 * Row count comes from image_testaments, while getView and the click paths index
 * FragmentOldTestamentsDownload.oldTestDownloadBookBeanArrayList by the same position, so that
 * list must hold at least as many beans as there are images.
 */
class AdapterOldTestamentsDownload(var mContext: Context, var image_testaments: IntArray) : BaseAdapter() {
    /**
     * Holder of the row most recently built by getView; each call replaces it.
     */
    var holder: ViewHolder? = null
    /**
     * Position of the last tapped download button.
     */
    var listPostion: Int = 0
    /**
     * Positions of rows with downloads in flight; getView reads it to keep their buttons spinning
     * and disabled, and the receiver drops a position once its book has every chapter.
     */
    var clickedListOldTest = ArrayList<Int>()
    private val audioDirPath = Utility.AUDIO_DIR_PATH
    /**
     * Set under the adapter's lock in getAndDownloadFile, which runs on IO coroutines, and cleared
     * in the receiver once nothing is pending, so the receiver is registered at most once at a
     * time.
     */
    @Volatile
    private var receiverRegistered = false

    /**
     * Handles each DOWNLOAD_COMPLETE broadcast while registered, matching the download id against
     * the Preferences entries written by getAndDownloadFile.
     */
    var downloadReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val action = intent?.action
            if ("android.intent.action.DOWNLOAD_COMPLETE" == action) {
                val downloadID = intent!!.getLongExtra("extra_download_id", -1)

                if (downloadID != -1L) {
                    // Ids not enqueued by getAndDownloadFile have no DOWNLOAD_REQ_OLD_BOOK entry
                    // and read back -2, so they fall through untouched.
                    val refenceOldTestDownloadId =
                        Preferences.getLong("DOWNLOAD_REQ_OLD_BOOK$downloadID", -2)

                    if (refenceOldTestDownloadId == downloadID) {
                        // Success is checked once per id, before the loop, and gates every row
                        // update below.
                        val downloadSucceeded = Utility.isDownloadSuccessful(mContext, downloadID)
                        // iterate backwards so that removing a finished book does not shift entries still to be visited
                        for (cn in clickedListOldTest.indices.reversed()) {
                            // Book id saved when this request was enqueued; it picks out which
                            // clicked rows this completion belongs to.
                            val bookId = Preferences.getInt("DOWNLOAD_BOOK_ID$downloadID", -1)

                            // A download id carries its book id in preferences. Only clicked rows
                            // whose book matches get a successfully completed chapter counted.
                            if (downloadSucceeded && bookId == FragmentOldTestamentsDownload.oldTestDownloadBookBeanArrayList!![clickedListOldTest[cn]].bookId.toInt()) {
                                var bean = DownloadBookBean()
                                bean = FragmentOldTestamentsDownload.oldTestDownloadBookBeanArrayList!![clickedListOldTest[cn]]
                                var arrChapterNo = ArrayList<Int>()
                                arrChapterNo = bean.arrDownloadChapterNo
                                // Each successful completion adds exactly one chapter to the count and
                                // records its number. retrieveAndDownload later reads
                                // arrDownloadChapterNo to skip chapters already fetched.
                                bean.chapterDownloadCount = bean.chapterDownloadCount + 1
                                // A missing chapter entry reads -1, which is recorded as is while
                                // the count still grows.
                                val chapterNo = Preferences.getInt("DOWNLOAD_CHAPTER_NO$downloadID", -1)
                                arrChapterNo.add(chapterNo)

                                FragmentOldTestamentsDownload.oldTestDownloadBookBeanArrayList!![clickedListOldTest[cn]] = bean
                                // Redraws every row so the count text and donut reflect the new
                                // total.
                                FragmentOldTestamentsDownload.adapterOldTestamentsDownload!!.notifyDataSetChanged()

                                // Once the count reaches the total, the row leaves the pending
                                // list; getView then shows the check icon and stops animating it.
                                if (FragmentOldTestamentsDownload.oldTestDownloadBookBeanArrayList!![clickedListOldTest[cn]].chapterDownloadCount >= FragmentOldTestamentsDownload.oldTestDownloadBookBeanArrayList!![clickedListOldTest[cn]].totalChapterCount) {
                                    clickedListOldTest.removeAt(cn)
                                }
                            }
                        }
                        // All four entries for this id are cleared whether or not the download
                        // succeeded, so a repeated broadcast for the same id no longer passes the
                        // match above.
                        Preferences.remove("DOWNLOAD_REQ_OLD_BOOK$downloadID")
                        Preferences.remove("DOWNLOAD_CHAPTER_NO$downloadID")
                        Preferences.remove("IS_FROM_OLDTEST$downloadID")
                        Preferences.remove("DOWNLOAD_BOOK_ID$downloadID")
                        // Unregisters when no row is pending; the next call to getAndDownloadFile
                        // registers the receiver again.
                        if (clickedListOldTest.isEmpty() && receiverRegistered) {
                            mContext.unregisterReceiver(this)
                            receiverRegistered = false
                        }
                    }
                }
            }
        }
    }

    override fun getCount(): Int {
        return image_testaments.size
    }

    /**
     * Returns the position itself rather than the bean at that position.
     */
    override fun getItem(i: Int): Any {
        return i
    }

    override fun getItemId(i: Int): Long {
        return i.toLong()
    }

    /**
     * Builds a new row on each call and fills it from the bean at position i, so state such as a
     * running animation must be reapplied here every time.
     */
    override fun getView(i: Int, view: View?, viewGroup: ViewGroup?): View {
        val row: View
        val inflater =
            mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater?
        row = inflater!!.inflate(R.layout.item_old_new_testaments_download, null)
        holder = ViewHolder()

        holder!!.layoutGotoActivity = row.findViewById(R.id.layoutGotoActivity) as RelativeLayout
        holder!!.txtChapterTitle = row.findViewById(R.id.txtChapterTitle) as TextView
        holder!!.txtChapterCount = row.findViewById(R.id.txtChapterCount) as TextView
        holder!!.imgBooks = row.findViewById(R.id.imgBooks) as ImageView
        holder!!.progressChapter = row.findViewById(R.id.progressChapter) as DonutProgress
        holder!!.imgBtnDownload = row.findViewById(R.id.img_btn_download) as ImageButton

        row.tag = holder

        val bookTitle: String
        bookTitle = FragmentOldTestamentsDownload.oldTestDownloadBookBeanArrayList!![i].bookName

        val totalChapterCount: String = FragmentOldTestamentsDownload.oldTestDownloadBookBeanArrayList!![i].totalChapterCount.toString() + ""

        val downloadCount: String = FragmentOldTestamentsDownload.oldTestDownloadBookBeanArrayList!![i].chapterDownloadCount.toString() + ""
        val chapterCount = "( $downloadCount/$totalChapterCount )"

        var downloadPercentage = 0
        if (downloadCount !== totalChapterCount) {
            val totalChapCount = Integer.parseInt(totalChapterCount)
            // Integer percentage that truncates: 7 of 50 chapters gives 7 * 100 / 50 = 14.
            downloadPercentage = Integer.parseInt(downloadCount) * 100 / totalChapCount
        } else {
            downloadPercentage = 100
        }
        holder!!.txtChapterTitle!!.text = bookTitle
        holder!!.txtChapterCount!!.text = chapterCount
        holder!!.progressChapter!!.setDonut_progress(downloadPercentage.toString() + "")

        // A complete book shows a disabled check button; otherwise the download icon, and a row
        // still in clickedListOldTest gets the loading animation again because the freshly
        // inflated view has none.
        if (FragmentOldTestamentsDownload.oldTestDownloadBookBeanArrayList!![i].totalChapterCount <= FragmentOldTestamentsDownload.oldTestDownloadBookBeanArrayList!![i].chapterDownloadCount) {
            holder!!.imgBtnDownload!!.setBackgroundResource(R.drawable.ic_action_check)
            holder!!.imgBtnDownload!!.isEnabled = false
        } else {
            holder!!.imgBtnDownload!!.setBackgroundResource(R.drawable.ic_file_download)
            holder!!.imgBtnDownload!!.isEnabled = true
            for (cn in clickedListOldTest.indices) {
                if (i == clickedListOldTest[cn]) {
                    val animation = AnimationUtils.loadAnimation(App.context, R.anim.loading)
                    holder!!.imgBtnDownload!!.startAnimation(animation)
                    holder!!.imgBtnDownload!!.isEnabled = false
                }
            }
        }

        // Disabling the button keeps this row from adding its position again and re-queuing the
        // same chapters before their completions arrive.
        holder!!.imgBtnDownload!!.setOnClickListener { view ->
            val animation = AnimationUtils.loadAnimation(App.context, R.anim.loading)
            view.startAnimation(animation)
            view.isEnabled = false
            listPostion = i
            clickedListOldTest.add(i)
            retrieveAndDownload(i)
        }

        // Picasso scales the book image to a square of the dimension's pixel size.
        val px = mContext.resources.getDimension(R.dimen.img_old_new_testaments).toInt()
        Picasso.get().load(image_testaments[i])
            .noFade()
            .resize(px, px)
            .into(holder!!.imgBooks)

        // Tapping the row body opens the chapter list dialog for this book.
        holder!!.layoutGotoActivity!!.setOnClickListener { openDialogForClickedChapter(i) }
        return row
    }

    /**
     * Shows a dialog with the book image, its full name and a chapter list backed by a new
     * AdapterOldTestChapterDownload, which is also stored in the companion field.
     */
    private fun openDialogForClickedChapter(position: Int) {
        val dialog = Dialog(mContext)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_downloads_chalpter_list)

        val imgChapter = dialog.findViewById(R.id.imgChapter) as ImageView

        val txtChapterTitle = dialog.findViewById(R.id.txtChapterName) as TextView
        val listChapterInfo = dialog.findViewById(R.id.listChapterInfo) as ListView

        val btnCancel = dialog.findViewById(R.id.btnCancel) as Button

        imgChapter.setImageResource(image_testaments[position])

        val chapterInfoList = ArrayList<Progress>()
        // Progress rows are looked up with the row position as book id, so position and book id
        // must line up.
        chapterInfoList.addAll(getChapterInfo(position, mContext))

        // Reads the first row, so the book must have at least one Progress entry or this throws
        // IndexOutOfBoundsException.
        val fullName = chapterInfoList[0].bookFullName
        val clickListChapter = AdapterOldTestChapterDownload.clickListChapter
        adapterOldTestChapterDownload = AdapterOldTestChapterDownload(
            mContext, FragmentOldTestamentsDownload.oldTestDownloadBookBeanArrayList!![position], position
        )
        listChapterInfo.adapter = adapterOldTestChapterDownload

        txtChapterTitle.text = fullName

        btnCancel.setOnClickListener { dialog.dismiss() }

        dialog.show()
    }

    /**
     * Copies every Progress row stored for the given book id into a new list.
     */
    private fun getChapterInfo(testamentId: Int, context: Context): ArrayList<Progress> {
        val oldTestamentsItemsInfoList = ArrayList<Progress>()
        val bookDao = ProgressDatabase.getInstance().progressDao()
        oldTestamentsItemsInfoList.addAll(bookDao.getProgressesByBookId(testamentId))

        return oldTestamentsItemsInfoList
    }

    /**
     * Builds the remote MP3 URL for one chapter and enqueues it unless a file with the local name
     * already exists; retrieveAndDownload calls it once per missing chapter on an IO coroutine.
     */
    fun getAndDownloadFile(downloadBookBean: DownloadBookBean, chapter_1: Int) {
        if (Utility.isConnectingToInternet(mContext)) {
            val audioBookId: String
            // Adds one to bookId and pads to two digits: bookId 0 gives A01, 8 gives A09 and 9
            // gives A10.
            if (Integer.parseInt(downloadBookBean.bookId) < 9) {
                audioBookId = "A0" + (Integer.parseInt(downloadBookBean.bookId) + 1)
            } else {
                audioBookId = "A" + (Integer.parseInt(downloadBookBean.bookId) + 1)
            }

            var underLine = StringBuilder()
            var chapterNo = ""
            // The underscore padding plus chapter digits always totals five characters: chapter 5
            // gives ___05, or __005 when the book has over 100 chapters; chapter 12 gives ___12,
            // or __012 in such a book; chapter 150 gives __150.
            if (chapter_1 < 10) {
                chapterNo += "0$chapter_1"
                underLine.append("___")
                if (downloadBookBean.totalChapterCount > 100) {
                    underLine = StringBuilder()
                    chapterNo = "00$chapter_1"
                    underLine.append("__")
                }
            } else {
                chapterNo += chapter_1.toString() + ""
                val underLineCount = 5 - (chapter_1.toString() + "").length
                for (u in 1..underLineCount) {
                    underLine.append("_")
                }
                if (downloadBookBean.totalChapterCount > 100 && chapter_1 < 100) {
                    underLine = StringBuilder()
                    chapterNo = "0$chapter_1"
                    val UnderLineCount1 = 4 - (chapter_1.toString() + "").length
                    for (u in 1..UnderLineCount1) {
                        underLine.append("_")
                    }

                }
            }

            val bookFullName = VerseDatabase.getInstance()
                .bookDao()
                .getFullNameByBookId(Integer.parseInt(downloadBookBean.bookId))
            // Whitespace is stripped and the name padded with underscores to 12 characters, so a
            // seven-letter name gets five; names of 12 or more get none, since 1..spaceCount is
            // then empty.
            val spaceLessFullName = bookFullName.replace("\\s+".toRegex(), "")
            var spaceBetweenFullName = StringBuilder()
            val spaceCount = 12 - spaceLessFullName.length
            for (a in 1..spaceCount) {
                spaceBetweenFullName.append("_")
            }

            val url = Utility.AUDIO_MP3_BASE_URL + "ENGKJVO1DA/" +
                    audioBookId + underLine + chapterNo + "_" + spaceLessFullName +
                    spaceBetweenFullName + "ENGKJVO1DA.mp3"

            // The local name follows a different pattern from the remote URL and is the one the
            // existence check and destination both use.
            val fileNameForDownload = createFileNameForAudio(downloadBookBean.bookName, chapter_1.toString() + "")

            val isFileExists = checkIfAudioFileExists(fileNameForDownload)

            // An existing file returns before any request or Preferences entry is made, so the
            // receiver never sees this chapter.
            if (isFileExists) {
                return
            }

            val request = DownloadManager.Request(Uri.parse(url))
            // Title shown in the download notification, for example the book name followed by the
            // chapter number.
            request.setTitle(downloadBookBean.bookName + " " + chapter_1)
            request.allowScanningByMediaScanner()
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)

            request.setDestinationInExternalPublicDir(
                android.os.Environment.DIRECTORY_MUSIC,
                "KJV Bible/audio/" + fileNameForDownload
            )

            val dm = mContext.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            val downloadId = dm.enqueue(request)

            // These four entries, keyed by the new id, are what downloadReceiver reads back and
            // then removes; storing the id under its own key is what lets the receiver recognise
            // these downloads.
            Preferences.setLong("DOWNLOAD_REQ_OLD_BOOK$downloadId", downloadId)
            Preferences.setInt("DOWNLOAD_CHAPTER_NO$downloadId", chapter_1)
            Preferences.setInt("DOWNLOAD_BOOK_ID$downloadId", Integer.parseInt(downloadBookBean.bookId))
            Preferences.setBoolean("IS_FROM_OLDTEST$downloadId", true)

            val filter = IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
            // Many chapters reach this point from IO coroutines at once, so registration is
            // guarded by the adapter lock and the volatile flag.
            synchronized(this) {
                if (!receiverRegistered) {
                    mContext.registerReceiver(downloadReceiver, filter)
                    receiverRegistered = true
                }
            }
        } else {
            // This path runs on an IO coroutine, so the toast is posted to the main dispatcher;
            // with no connection, each missing chapter produces its own toast.
            CoroutineScope(Dispatchers.Main).launch {
                Toast.makeText(mContext, "No Internet Connection", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Bean name and chapter joined with underscores plus a fixed suffix, for example Genesis and 3
     * become Genesis_3_ENGKJVO1DA.mp3.
     */
    fun createFileNameForAudio(bookName: String, chapter_1: String): String {
        return "$bookName"+"_"+"$chapter_1"+"_ENGKJVO1DA.mp3"
    }

    /**
     * Only params[0], the row position, is read.
     */
    private fun retrieveAndDownload(vararg params: Int) {
        CoroutineScope(Dispatchers.IO).launch {
            val bookInfo = FragmentOldTestamentsDownload.oldTestDownloadBookBeanArrayList!![params[0]]
            val size = bookInfo.totalChapterCount
            // Chapters run from 1 to totalChapterCount; a chapter is skipped if it appears among
            // the first chapterDownloadCount entries of arrDownloadChapterNo, which the receiver
            // grows together with the count.
            for (i in 1..size) {
                var isChapterDownloaded = false
                for (j in 0 until bookInfo.chapterDownloadCount) {
                    if (i == bookInfo.arrDownloadChapterNo[j]) {
                        isChapterDownloaded = true
                        break
                    }
                }
                if (!isChapterDownloaded) {
                    getAndDownloadFile(bookInfo, i)
                }
            }
        }
    }

    /**
     * Row view references, attached to each row as its tag.
     */
    inner class ViewHolder {
        var layoutGotoActivity: RelativeLayout? = null
        var txtChapterTitle: TextView? = null
        var txtChapterCount: TextView? = null
        var imgBooks: ImageView? = null
        var imgBtnDownload: ImageButton? = null
        var progressChapter: DonutProgress? = null

    }

    /**
     * Creates the audio directory if missing, then compares names case-insensitively; a null or
     * empty listing yields false.
     */
    fun checkIfAudioFileExists(audioFileName: String): Boolean {
        val direct = File(audioDirPath)
        if (!direct.exists()) {
            direct.mkdirs()
        }
        val files = direct.listFiles()
        if (files != null && files.size > 0) {
            Log.d("Files", "Size: " + files.size)
            var i = 0
            val length = files.size
            while (i<length) {
                if (files[i].name.equals(audioFileName, ignoreCase = true)) {
                    Log.d("Files", "FileName:" + files[i].name)
                    return true
                }
                i++
            }

            return false
        }
        return false
    }

    companion object {

        /**
         * Chapter adapter of the most recently opened dialog; replaced each time
         * openDialogForClickedChapter runs.
         */
        var adapterOldTestChapterDownload: AdapterOldTestChapterDownload? = null
    }

}
