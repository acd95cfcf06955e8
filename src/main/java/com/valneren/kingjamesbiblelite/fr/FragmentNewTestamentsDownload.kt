/*
 * Builds the download-status list for New Testament books and shows it in a ListView. When the
 * view is created, initUI binds the list and starts a coroutine that shows a progress dialog. On a
 * background dispatcher, the coroutine reads each book's record from the progress database and
 * scans the audio directory for that book's .mp3 chapters. Results go into the companion's shared
 * list, and once the dialog closes, refreshView attaches a fresh adapter on the main thread.
 */
package com.valneren.kingjamesbiblelite.fr

import android.app.ProgressDialog
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.valneren.kingjamesbiblelite.R
import com.valneren.kingjamesbiblelite.ac.Utility
import com.valneren.kingjamesbiblelite.adapters.AdapterNewTestamentsDownload
import com.valneren.kingjamesbiblelite.model.DownloadBookBean
import com.valneren.kingjamesbiblelite.room.progress.database.ProgressDatabase
import com.valneren.kingjamesbiblelite.room.progress.entity.Progress
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FragmentNewTestamentsDownload : Fragment() {

    /**
     * Assigned in initUI before loading starts; refreshView dereferences it with !!, so it must be
     * set by the time the coroutine finishes.
     */
    var listOldNewTestaments: ListView? = null
    private val audioDirPath: String = Utility.AUDIO_DIR_PATH

    /**
     * Companion fields are static and shared by every instance of this fragment; each load
     * replaces the list and each refreshView replaces the adapter.
     */
    companion object {
        @JvmField
        var adapterNewTestamentsDownload: AdapterNewTestamentsDownload? = null
        @JvmField
        var newTestDownloadBookBeanArrayList: ArrayList<DownloadBookBean>? = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val inflateView: View? = inflater.inflate(
            R.layout.layout_new_testaments_download, container, false
        )
        initUI(inflateView!!)
        return inflateView
    }

    private fun initUI(inflateView: View) {
        listOldNewTestaments = inflateView.findViewById<View>(R.id.listOldNewTestaments) as ListView
        getAllAudioFilesNewTest()
    }

    fun refreshView() {
        // Rebuilt on each call from the activity and Utility.image_new_testaments; the book list
        // itself is not passed to this constructor.
        adapterNewTestamentsDownload = AdapterNewTestamentsDownload(
            requireActivity(),
            Utility.image_new_testaments
        )
        listOldNewTestaments!!.adapter = adapterNewTestamentsDownload
    }

    private fun getAllAudioFilesNewTest() {
        // lifecycleScope runs this block on the main thread and cancels it when the fragment's
        // lifecycle is destroyed, so the dialog calls stay on the UI thread.
        lifecycleScope.launch {
            val progressDialog = ProgressDialog(activity, ProgressDialog.THEME_HOLO_LIGHT)
            progressDialog.setMessage(resources.getString(R.string.please_wait_titik3))
            progressDialog.setCancelable(false)
            progressDialog.show()
            // Database reads and directory scanning run off the main thread; the coroutine resumes
            // on the main thread only after the whole list is built.
            withContext(Dispatchers.Default) {
                newTestDownloadBookBeanArrayList = ArrayList()
                // new testament books start at book id 39
                for (i in 0..<Utility.image_new_testaments.size) {
                    val downloadBookBean = DownloadBookBean()

                    // Each lookup takes the first Progress row for the book id, so the database
                    // must hold at least one row per id or get(0) throws; for i = 0 the id queried
                    // is 39.
                    downloadBookBean.bookId = "" + getBookInfo(i + 39, activity).get(0).bookId
                    downloadBookBean.bookName = getBookInfo(i + 39, activity).get(0).bookFullName
                    downloadBookBean.totalChapterCount =
                        getBookInfo(i + 39, activity).get(0).chapterSize.toInt()

                    // Downloaded chapters are matched by the book's full name against the filename
                    // prefix, not by numeric id.
                    val downloadedChapter =
                        getDownloadedChapter(getBookInfo(i + 39, activity).get(0).bookFullName)

                    downloadBookBean.arrDownloadChapterNo = downloadedChapter
                    downloadBookBean.setChapterDownloadCount(downloadedChapter.size)

                    newTestDownloadBookBeanArrayList!!.add(downloadBookBean)
                }
            }
            progressDialog.dismiss()
            // Runs after dismiss on the main thread, so the adapter is attached only once the
            // shared list is complete.
            refreshView()
        }
    }

    /**
     * Copies the DAO result into a new ArrayList; here it is called only from the background
     * dispatcher, so the query stays off the main thread.
     */
    internal fun getBookInfo(position: Int, mContext: Context?): ArrayList<Progress> {
        val progressList = ArrayList(
            ProgressDatabase.getInstance().progressDao().getProgressesByBookId(position)
        )
        return progressList
    }

    /**
     * Returns the chapter numbers of .mp3 files in the audio directory whose name before the first
     * underscore equals bookName ignoring case; the order follows listFiles, and the list is empty
     * when nothing matches.
     */
    fun getDownloadedChapter(bookName: String?): ArrayList<Int> {
        val downloadedChapterList = ArrayList<Int>()
        val dir = File(audioDirPath)
        var doSave = true
        if (!dir.exists()) {
            doSave = !dir.mkdirs()
        }
        if (doSave) {
            val fileList = dir.listFiles()
            if (fileList != null && fileList.size > 0) {
                Log.d("Files", "Size: " + fileList.size)
                // Matthew_5_A.mp3 gives prefix Matthew and chapter 5, the text between the first
                // and last underscores; any .mp3 name with fewer than two underscores throws from
                // substring, and non-numeric chapter text throws from toInt, ending the load.
                for (i in fileList.indices) { //exe_1_BD.mp3
                    if (fileList[i].name.endsWith(".mp3")) {
                        val bookNameStr = fileList[i].name.substring(
                                0, fileList[i].name.indexOf("_")
                            )
                        if (bookNameStr.equals(bookName, ignoreCase = true)) {
                            downloadedChapterList.add(
                                fileList[i].name.substring(
                                    fileList[i].name.indexOf("_") + 1,
                                    fileList[i].name.lastIndexOf("_")
                                ).toInt()
                            )
                        }
                    }
                }
            }
        }
        return downloadedChapterList
    }
}
