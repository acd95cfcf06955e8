/*
 * Loads download status for Old Testament books and displays it in a ListView, reusing the New
 * Testament layout and list id. Creating the view binds the list and launches a coroutine that
 * shows a non-cancelable progress dialog. On Dispatchers.Default, it builds one DownloadBookBean
 * per entry of Utility.image_old_testaments from the book's database record plus the chapter files
 * found in the audio directory. When that finishes, the dialog is dismissed and refreshView sets a
 * new adapter.
 */
package com.valneren.kingjamesbiblelite.fr

import android.app.ProgressDialog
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
import com.valneren.kingjamesbiblelite.adapters.AdapterOldTestamentsDownload
import com.valneren.kingjamesbiblelite.model.DownloadBookBean
import com.valneren.kingjamesbiblelite.room.progress.database.ProgressDatabase
import com.valneren.kingjamesbiblelite.room.progress.entity.Progress
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FragmentOldTestamentsDownload : Fragment() {

    /**
     * Set in initUI and dereferenced with !! in refreshView, which runs only after the load
     * completes.
     */
    var listOldNewTestaments: ListView? = null

    private val audioDirPath: String = Utility.AUDIO_DIR_PATH

    companion object {
        @JvmField
        var oldTestDownloadBookBeanArrayList: ArrayList<DownloadBookBean>? = null
        @JvmField
        var adapterOldTestamentsDownload: AdapterOldTestamentsDownload? = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Shares the New Testament layout; the lookup in initUI depends on that layout containing
        // listOldNewTestaments.
        val inflateView: View? = inflater.inflate(
            R.layout.layout_new_testaments_download, container, false
        )
        initUI(inflateView!!)
        return inflateView
    }

    private fun initUI(inflateView: View) {
        listOldNewTestaments = inflateView.findViewById<View>(R.id.listOldNewTestaments) as ListView
        getAllAudioFilesOldTest()
    }

    fun refreshView() {
        adapterOldTestamentsDownload = AdapterOldTestamentsDownload(
            requireActivity(),
            Utility.image_old_testaments
        )
        listOldNewTestaments!!.adapter = adapterOldTestamentsDownload
    }

    private fun getAllAudioFilesOldTest() {
        lifecycleScope.launch {
            // Not cancelable, so the user cannot dismiss it while the background loop runs; it is
            // closed right after withContext returns.
            val progressDialog = ProgressDialog(activity, ProgressDialog.THEME_HOLO_LIGHT)
            progressDialog.setMessage(resources.getString(R.string.please_wait_titik3))
            progressDialog.setCancelable(false)
            progressDialog.show()

            withContext(Dispatchers.Default) {
                // A fresh list replaces any previous one at the start of each load.
                oldTestDownloadBookBeanArrayList = ArrayList()

                for (i in 0..<Utility.image_old_testaments.size) {
                    val downloadBookBean = DownloadBookBean()

                    // Old Testament ids are queried from 0 upward with no offset, so the loop
                    // index is the book id, and each lookup uses the first row, which must exist.
                    downloadBookBean.bookId = "" + getBookInfo(i).get(0).bookId
                    downloadBookBean.bookName = getBookInfo(i).get(0).bookFullName
                    downloadBookBean.totalChapterCount =
                        getBookInfo(i).get(0).chapterSize.toInt()

                    // Availability comes from filenames matched against bookFullName, so a full
                    // name that differs from the file prefix beyond letter case yields zero
                    // downloaded chapters.
                    val downloadedChapter = getDownloadedChapter(
                        getBookInfo(i).get(0).bookFullName
                    )

                    downloadBookBean.arrDownloadChapterNo = downloadedChapter
                    // The count and the chapter list come from the same result, so they agree when
                    // the bean is built.
                    downloadBookBean.setChapterDownloadCount(downloadedChapter.size)

                    oldTestDownloadBookBeanArrayList!!.add(downloadBookBean)
                }
            }
            progressDialog.dismiss()
            refreshView()
        }
    }

    /**
     * Returns a mutable copy of all Progress rows for the id; an empty copy makes the get(0) calls
     * in the loop throw.
     */
    internal fun getBookInfo(position: Int): ArrayList<Progress> {
        val progressList = ArrayList(
            ProgressDatabase.getInstance().progressDao().getProgressesByBookId(position)
        )
        return progressList
    }

    /**
     * Lists the audio directory, creating it if missing, and collects chapter numbers from .mp3
     * names whose first segment matches bookName case-insensitively; non-.mp3 files are ignored.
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
                // For Exodus_20_Q.mp3 the prefix is Exodus and the chapter is 20, the text between
                // the first and last underscores; a name with fewer than two underscores throws
                // from substring.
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
