/*
 * Shows reading progress as three donut charts and three "read/total" labels: one for all
 * chapters, one for the first 39 Progress rows and one for the remaining rows. A refresh runs when
 * the view is created and again whenever the pager reports the fragment visible. Each refresh
 * loads every Progress row and counts the distinct completed chapters in each row with
 * getTotalChapterCompleted. It divides those counts by chapter totals from the DAO to get whole
 * percentages, which it writes to the views on the main thread. The two cards move
 * MyProgressActivity's shared pager to pages 1 and 2.
 */
package com.valneren.kingjamesbiblelite.fr

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.valneren.kingjamesbiblelite.R
import com.valneren.kingjamesbiblelite.ac.MyProgressActivity
import com.valneren.kingjamesbiblelite.room.progress.database.ProgressDatabase
import com.valneren.kingjamesbiblelite.room.progress.entity.Progress
import com.github.lzyzsd.circleprogress.DonutProgress
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FragmentTotalProgress : Fragment() {
    /**
     * These views stay null until initUI fills them, and later code uses them with !!, so
     * onCreateView must run before any refresh finishes.
     */
    var progressChapterAll: DonutProgress? = null
    var progressChapterOld: DonutProgress? = null
    var progressChapterNew: DonutProgress? = null
    var txtTotalChapterRead: TextView? = null
    var txtChapterCountOld: TextView? = null
    var txtChapterCountNew : TextView? = null
    var imgBackground: ImageView? = null
    var cardOldTestament: CardView? = null
    var cardNewTestament: CardView? = null
    /**
     * Holds all Progress rows and is replaced on each refresh; the row order decides which rows
     * fall in the first group (indices 0 to 38) and which in the second.
     */
    var listBooksInfo: ArrayList<Progress>? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val inflateView: View = inflater.inflate(R.layout.layout_all_progress, container, false)
        initUI(inflateView)
        return inflateView
    }

    private fun initUI(inflateView: View) {
        progressChapterAll = inflateView.findViewById<View>(R.id.progressChapterAll) as DonutProgress
        progressChapterOld = inflateView.findViewById<View>(R.id.progressChapterOld) as DonutProgress
        progressChapterNew = inflateView.findViewById<View>(R.id.progressChapterNew) as DonutProgress
        txtTotalChapterRead = inflateView.findViewById<View>(R.id.txtTotalChapterRead) as TextView
        txtChapterCountOld = inflateView.findViewById<View>(R.id.txtChapterCountOld) as TextView
        txtChapterCountNew = inflateView.findViewById<View>(R.id.txtChapterCountNew) as TextView
        imgBackground = inflateView.findViewById(R.id.imgBackground)
        imgBackground?.setImageDrawable(resources.getDrawable(R.drawable.read_book_bg))
        cardOldTestament = inflateView.findViewById(R.id.cardOldTestament)
        cardNewTestament = inflateView.findViewById(R.id.cardNewTestament)
        // Tapping a card moves the activity's pager to that group's page: 2 for the new card, 1
        // for the old.
        cardNewTestament!!.setOnClickListener {
            MyProgressActivity.viewPager.currentItem = 2
        }
        cardOldTestament!!.setOnClickListener {
            MyProgressActivity.viewPager.currentItem = 1
        }

        // Loads the figures once on creation; setUserVisibleHint repeats the load later.
        getProgressRefresh()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // The activity check skips refreshes requested while the fragment has no activity.
        if (isVisibleToUser && activity != null) {
            getProgressRefresh()
        }
    }

    /**
     * Counts the distinct chapters in a comma separated completion string. For example, "3,1,3,"
     * splits into 3, 1 and 3 because the trailing empty part is dropped, and the HashSet keeps 3
     * and 1, so the result is 2. A string without a comma is one entry: exactly "0" gives 0, and
     * anything else, even an empty string, gives 1.
     */
    internal fun getTotalChapterCompleted(chapterComplete: String): Int {
        if (chapterComplete.contains(",")) {
            val arrayList: ArrayList<String> =
                ArrayList(
                    listOf(*chapterComplete.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray())
                )
            val uniqueList: ArrayList<String> = ArrayList(HashSet<String>(arrayList))
            arrayList.clear()
            arrayList.addAll(uniqueList)
            return uniqueList.size
        } else if (chapterComplete.matches("0".toRegex())) {
            return 0
        } else {
            return 1
        }
    }

    private fun getProgressRefresh() {
        // Starts on lifecycleScope's main dispatcher and does the arithmetic on
        // Dispatchers.Default. The views are updated only after withContext returns, so every
        // local counter is set before it is read.
        lifecycleScope.launch {
            var totalReadChapterOld = 0
            var totalReadChapterNew = 0
            var countTotalChapterOld = 0
            var totalProgressCountOld: Int = 0
            var countTotalChapterNew = 0
            var totalProgressCountNew: Int = 0
            var countTotalChapter = 0
            var countReadabTotalChapter = 0
            var totalProgressCountAll = 0
            listBooksInfo = ArrayList(ProgressDatabase.getInstance().progressDao().allProgresses)
            withContext(Dispatchers.Default) {
                // The chapter totals for each group come from DAO queries given the boundary
                // values 38 and 39.
                countTotalChapterOld =
                    ProgressDatabase.getInstance().progressDao().getChapterCountByUnderLimit(38)
                countTotalChapterNew =
                    ProgressDatabase.getInstance().progressDao().getChapterCountByOverLimit(39)
                // Rows 0 to 38 form the first group, so the list must hold at least 39 rows, and
                // each of them needs a non-null isComplete.
                for (i in 0..38) {
                    val progress: Progress? = listBooksInfo!!.get(i)
                    val chapterCompleteOld = getTotalChapterCompleted(progress!!.isComplete!!)
                    totalReadChapterOld += chapterCompleteOld
                }
                // Integer division drops the fraction: 100 chapters read of 929 gives 10000 / 929
                // = 10.
                totalProgressCountOld = totalReadChapterOld * 100 / countTotalChapterOld
                // Every row from index 39 to the end belongs to the second group.
                for (i in 39 until listBooksInfo!!.size) {
                    val progress: Progress? = listBooksInfo!!.get(i)
                    val chapterCompleteNew = getTotalChapterCompleted(progress!!.isComplete!!)
                    totalReadChapterNew += chapterCompleteNew
                }
                totalProgressCountNew = totalReadChapterNew * 100 / countTotalChapterNew
                countTotalChapter =
                    ProgressDatabase.getInstance().progressDao().getChapterCount()
                countReadabTotalChapter = totalReadChapterOld + totalReadChapterNew
                totalProgressCountAll = countReadabTotalChapter * 100 / countTotalChapter
            }
            // The fragment may have been detached while the work ran, and requireActivity would
            // throw without the activity check.
            if (activity != null && requireActivity().resources != null) {
                txtChapterCountOld!!.text =
                    requireActivity().resources.getString(R.string.totalChapterRead) + " " + totalReadChapterOld + "/" + countTotalChapterOld
                txtChapterCountNew!!.text =
                    requireActivity().resources.getString(R.string.totalChapterRead) + " " + totalReadChapterNew + "/" + countTotalChapterNew
                txtTotalChapterRead!!.text =
                    requireActivity().resources.getString(R.string.totalChapterRead) + " " + countReadabTotalChapter + "/" + countTotalChapter
                if (totalProgressCountOld == countTotalChapterOld) {
                    progressChapterOld!!.setDonut_progress("100")
                } else {
                    // The donut takes its value as a string, which is built here by concatenation.
                    progressChapterOld!!.setDonut_progress("" + totalProgressCountOld)
                }
                if (totalProgressCountNew == countTotalChapterNew) {
                    progressChapterNew!!.setDonut_progress("100")
                } else {
                    progressChapterNew!!.setDonut_progress("" + totalProgressCountNew)
                }
                if (totalProgressCountAll == countTotalChapter) {
                    progressChapterAll!!.setDonut_progress("100")
                } else {
                    progressChapterAll!!.setDonut_progress("" + totalProgressCountAll)
                }
            }
        }
    }
}
