/*
 * Runs a fill-in-the-blank memory quiz on one Bible verse and records the result. When the view is
 * built, verses come from Utils, either at random or for today's date. The first verse is cleaned
 * and split into words. Each word gets its own EditText in a LaybelLayout: most are shown as fixed
 * text and a random subset becomes blanks. The Continue button checks the blanks, saves a
 * converted score through BibleDatabase and shows a result dialog. From the third press onward the
 * check may first show a rewarded interstitial ad, which is loaded in onCreate and reloaded after
 * each show.
 */
package com.valneren.kingjamesbiblelite.wordgame.fragment

import android.app.Dialog
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.valneren.kingjamesbiblelite.R
import com.valneren.kingjamesbiblelite.ac.Utility
import com.valneren.kingjamesbiblelite.wordgame.CommanUtils.Utils
import com.valneren.kingjamesbiblelite.wordgame.bean.DailyVerseBean
import com.valneren.kingjamesbiblelite.wordgame.database.BibleDatabase
import com.compactbyte.bibleplus.reader.BookInfo
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback
import com.paulyung.laybellayout.LaybelLayout
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch

class MemoryFragment : Fragment(), View.OnClickListener {
    var refernceDate = "03 09 2019"
    /**
     * Read once in setupUI, so it must be set before the view is created. True takes a random
     * verse list and false takes the list for today's date.
     */
    var isFromRandomVerse = true
    var inflateView: View? = null
    var typefaceView: Typeface? = null
    /**
     * Never reassigned here, so getQuizTitleAndVerse always uses the first entry of the verse
     * list.
     */
    private var rndNo = 0
    var verseText: String? = null
    var verseTitleForQuiz: String? = null
    var quizVerse: DailyVerseBean? = null

    /**
     * Holds one EditText per word, in word order, so index i is both word i of arrVerseText and
     * the view id given to that field.
     */
    var listEdiText: ArrayList<EditText>? = null
    /**
     * Holds the word indices of the blank fields in ascending order, because the build loop adds
     * them as it walks the words. listEdiText[listIds[k]] is therefore the k-th blank.
     */
    var listIds: ArrayList<Int>? = null
    var listAnserValue: ArrayList<String>? = null

    /**
     * Picks how many blanks appear. Values 4 to 10 give that many blanks, and any other value
     * falls back to three.
     */
    var reandomBlank = 0
    /**
     * Set only when a non-empty verse list reaches getQuizTitleAndVerse. Every reader works
     * through listIds, which stays empty until then.
     */
    lateinit var arrVerseText: Array<String>

    var txtContinue: TextView? = null
    var txtVerseBookTitle: TextView? = null
    var laybel_layout: LaybelLayout? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        inflateView = inflater.inflate(R.layout.layout_fragment_memory, container, false)
        // Runs before returning, so the quiz fields already exist when the view is attached.
        setupUI(inflateView!!)

        return inflateView
    }

    /**
     * The title view and the layout must be looked up before generating the quiz, because
     * generation writes the title and adds the word fields to laybel_layout.
     */
    private fun setupUI(inflateView: View) {
        typefaceView = Typeface.createFromAsset(requireActivity().assets, "fonts/arial.ttf")

        txtVerseBookTitle = inflateView.findViewById<View>(R.id.txtVerseBookTitle) as TextView
        txtContinue = inflateView.findViewById<View>(R.id.txtContinue) as TextView
        laybel_layout = inflateView.findViewById<View>(R.id.laybel_layout) as LaybelLayout
        laybel_layout!!.adapter = LaybelLayout.Adapter()

        txtVerseBookTitle!!.typeface = typefaceView

        if (isFromRandomVerse) {
            generateQuizByRandom()
        } else {
            generateQuizByDate2()
        }

        // The fragment is the click listener, so onClick filters on the Continue view id.
        txtContinue!!.setOnClickListener(this)


    }


    /**
     * Fetches the verses for the current date string from Utils. A null or empty list leaves the
     * title and the word area empty, and Continue then does nothing.
     */
    private fun generateQuizByDate2() {
        val currentDate: String = Utils.getCurrentDate()

        val listVerses: ArrayList<DailyVerseBean>? = Utils.getTodayVerses(activity, currentDate)

        if (listVerses != null && listVerses.size > 0) {
            getQuizTitleAndVerse(listVerses)
        }
    }

    /**
     * Fetches a random verse list from Utils. A null or empty list leaves the quiz unbuilt, just
     * like the date path.
     */
    private fun generateQuizByRandom() {
        val listVerses: ArrayList<DailyVerseBean>? = Utils.getRandomTodayVerses(activity)

        if (listVerses != null && listVerses.size > 0) {
            getQuizTitleAndVerse(listVerses)
        }
    }

    /** Picks the quiz row from the number of days passed since the reference date. */
    private fun generateQuizByDate() {
        val sdf = SimpleDateFormat("dd MM yyyy")
        val cal = Calendar.getInstance()
        val currentDate = sdf.format(cal.time).toString()
        val db = BibleDatabase(activity)
        db.openDataBase()
        try {
            val date1: Date = sdf.parse(refernceDate)
            val date2: Date = sdf.parse(currentDate)
            val diff: Long = date2.time - date1.time
            var REFRESH_DAYS_FOR_QUIZ: Long =
                TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS) % db.quizCount
            db.quizCount
            if (REFRESH_DAYS_FOR_QUIZ == 0L) {
                REFRESH_DAYS_FOR_QUIZ = 1
            }
            println("====   Final ID : $REFRESH_DAYS_FOR_QUIZ")
            val listVerses: ArrayList<DailyVerseBean>? =
                db.getQuizByRowId(REFRESH_DAYS_FOR_QUIZ)
            if (listVerses != null && listVerses.size > 0) {
                getQuizTitleAndVerse(listVerses)
            }
        } catch (e: ParseException) {
            e.printStackTrace()
        } finally {
            db.close()
        }
    }

    /**
     * Keeps the chosen verse in quizVerse for saving the score later. The title is built as "book
     * chapter:verse", with the verse id trimmed.
     */
    private fun getQuizTitleAndVerse(listVerses: java.util.ArrayList<DailyVerseBean>) {
        quizVerse = listVerses[rndNo]
        val book_name = listVerses[rndNo].book_name
        val chapter_id = listVerses[rndNo].chapter_id
        val verse_id = listVerses[rndNo].verse_id.trim { it <= ' ' }
        verseTitleForQuiz = "$book_name $chapter_id:$verse_id"
        verseText = listVerses[rndNo].verse_text.trim { it <= ' ' }
        // Removes everything except letters, digits, whitespace and plus signs, so "LORD's, and"
        // becomes "LORDs and". Punctuation then never becomes part of a word the user has to type.
        verseText = verseText!!.replace("[^a-zA-Z0-9\\s+]".toRegex(), "")
        txtVerseBookTitle!!.text = verseTitleForQuiz
        // The text is split on runs of whitespace, so consecutive spaces leave no empty words in
        // the array. Trailing empty entries are dropped.
        val arrList = verseText!!.trim().split("\\s+".toRegex()).dropLastWhile { it.isEmpty() }
            .toTypedArray()
        arrVerseText = arrList

        println("=== Verse Text : $verseText")
        println("=== Verse Title : $verseTitleForQuiz")
        // The word count decides how many candidate blank positions are requested.
        generateDynamicTextViewForQuiz(arrList.size)
    }

    /**
     * Builds one field per word. For more than ten words it requests ten candidate positions and a
     * blank count from Utils.getRandomInt(3, 10). Otherwise it requests arrSize - 1 positions and
     * a count up to arrSize - 1. Only the first reandomBlank entries of the candidate list become
     * blanks.
     */
    private fun generateDynamicTextViewForQuiz(arrSize: Int) {
        val isTablet: Boolean = resources.getBoolean(R.bool.isTablet)
        val _listNonRendomInt: ArrayList<Int?>
        if (arrSize > 10) { // this arrSize is total size of ArrVerseList;
            _listNonRendomInt =
                Utils.getRandomNonRepeatingIntegers(10, 1, arrSize - 1) as ArrayList<Int?>
            reandomBlank = Utils.getRandomInt(3, 10)
        } else {
            _listNonRendomInt =
                Utils.getRandomNonRepeatingIntegers(
                    arrSize - 1,
                    1,
                    arrSize - 1
                ) as ArrayList<Int?>
            reandomBlank = Utils.getRandomInt(3, arrSize - 1)
        }
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        // One LayoutParams instance with 3-pixel margins is shared by every word field.
        params.setMargins(3, 3, 3, 3)
        listAnserValue = ArrayList()
        listIds = ArrayList()
        listEdiText = ArrayList()
        // Any fields added earlier by this fragment stay in laybel_layout, because nothing here
        // removes them.
        laybel_layout!!.requestLayout()
        for (i in 0 until arrSize) {
            val editText = EditText(activity)
            editText.typeface = typefaceView
            editText.layoutParams = params
            editText.setSingleLine()
            // Using the word index as the view id keeps listEdiText, arrVerseText and listIds
            // aligned.
            editText.id = i
            if (isTablet) editText.textSize = 30F else editText.textSize = 20F
            // Each branch tests membership in the first k candidates. For example, 15 words with
            // reandomBlank 6 turn the words at the first six candidate positions into blanks, and
            // the other nine stay disabled white text.
            if (reandomBlank == 4) {
                if (_listNonRendomInt[0] == i || _listNonRendomInt[1] == i || _listNonRendomInt[2] == i || _listNonRendomInt[3] == i) {
                    editText.gravity = Gravity.CENTER
                    // A blank gets no text, a dashed background, accent colour and at least four
                    // ems of width. Its index goes into listIds so it can be checked later.
                    listAnserValue!!.add(arrVerseText[i])
                    editText.minEms = 4
                    editText.setTextColor(resources.getColor(R.color.accent))
                    editText.background = resources.getDrawable(R.drawable.edittext_doshedline)
                    listIds!!.add(i)
                } else {
                    // A non-blank word is filled in and disabled, so the user can only edit
                    // blanks.
                    editText.setText(arrVerseText[i])
                    editText.isEnabled = false
                    editText.setTextColor(resources.getColor(R.color.white))
                    editText.background = null
                }
            } else if (reandomBlank == 5) {

                if (_listNonRendomInt[0] == i || _listNonRendomInt[1] == i || _listNonRendomInt[2] == i || _listNonRendomInt[3] == i || _listNonRendomInt[4] == i) {
                    editText.gravity = Gravity.CENTER
                    listAnserValue!!.add(arrVerseText[i])
                    editText.minEms = 4
                    editText.setTextColor(resources.getColor(R.color.accent))
                    editText.background = resources.getDrawable(R.drawable.edittext_doshedline)
                    listIds!!.add(i)
                } else {
                    editText.setText(arrVerseText[i])
                    editText.isEnabled = false
                    editText.setTextColor(resources.getColor(R.color.white))
                    editText.background = null
                }
            } else if (reandomBlank == 6) {

                if (_listNonRendomInt[0] == i || _listNonRendomInt[1] == i || _listNonRendomInt[2] == i || _listNonRendomInt[3] == i || _listNonRendomInt[4] == i || _listNonRendomInt[5] == i
                ) {
                    editText.gravity = Gravity.CENTER
                    listAnserValue!!.add(arrVerseText[i])
                    editText.minEms = 4
                    editText.setTextColor(resources.getColor(R.color.accent))
                    editText.background = resources.getDrawable(R.drawable.edittext_doshedline)
                    listIds!!.add(i)
                } else {
                    editText.setText(arrVerseText[i])
                    editText.isEnabled = false
                    editText.setTextColor(resources.getColor(R.color.white))
                    editText.background = null
                }
            } else if (reandomBlank == 7) {

                if (_listNonRendomInt[0] == i || _listNonRendomInt[1] == i || _listNonRendomInt[2] == i || _listNonRendomInt[3] == i || _listNonRendomInt[4] == i || _listNonRendomInt[5] == i || _listNonRendomInt[6] == i
                ) {
                    editText.gravity = Gravity.CENTER
                    listAnserValue!!.add(arrVerseText[i])
                    editText.minEms = 4
                    editText.setTextColor(resources.getColor(R.color.accent))
                    editText.background = resources.getDrawable(R.drawable.edittext_doshedline)
                    listIds!!.add(i)
                } else {
                    editText.setText(arrVerseText[i])
                    editText.isEnabled = false
                    editText.setTextColor(resources.getColor(R.color.white))
                    editText.background = null
                }
            } else if (reandomBlank == 8) {

                if (_listNonRendomInt[0] == i || _listNonRendomInt[1] == i || _listNonRendomInt[2] == i || _listNonRendomInt[3] == i || _listNonRendomInt[4] == i || _listNonRendomInt[5] == i || _listNonRendomInt[6] == i || _listNonRendomInt[7] == i
                ) {
                    editText.gravity = Gravity.CENTER
                    listAnserValue!!.add(arrVerseText[i])
                    editText.minEms = 4
                    editText.setTextColor(resources.getColor(R.color.accent))
                    editText.background = resources.getDrawable(R.drawable.edittext_doshedline)
                    listIds!!.add(i)
                } else {
                    editText.setText(arrVerseText[i])
                    editText.isEnabled = false
                    editText.setTextColor(resources.getColor(R.color.white))
                    editText.background = null
                }
            } else if (reandomBlank == 9) {

                if (_listNonRendomInt[0] == i || _listNonRendomInt[1] == i || _listNonRendomInt[2] == i || _listNonRendomInt[3] == i || _listNonRendomInt[4] == i || _listNonRendomInt[5] == i || _listNonRendomInt[6] == i || _listNonRendomInt[7] == i || _listNonRendomInt[8] == i
                ) {
                    editText.gravity = Gravity.CENTER
                    listAnserValue!!.add(arrVerseText[i])
                    editText.minEms = 4
                    editText.setTextColor(resources.getColor(R.color.accent))
                    editText.background = resources.getDrawable(R.drawable.edittext_doshedline)
                    listIds!!.add(i)
                } else {
                    editText.setText(arrVerseText[i])
                    editText.isEnabled = false
                    editText.setTextColor(resources.getColor(R.color.white))
                    editText.background = null
                }
            } else if (reandomBlank == 10) {

                if (_listNonRendomInt[0] == i || _listNonRendomInt[1] == i ||
                    _listNonRendomInt[2] == i || _listNonRendomInt[3] == i ||
                    _listNonRendomInt[4] == i || _listNonRendomInt[5] == i ||
                    _listNonRendomInt[6] == i || _listNonRendomInt[7] == i ||
                    _listNonRendomInt[8] == i || _listNonRendomInt[9] == i
                ) {
                    editText.gravity = Gravity.CENTER
                    listAnserValue!!.add(arrVerseText[i])
                    editText.minEms = 4
                    editText.setTextColor(resources.getColor(R.color.accent))
                    editText.background = resources.getDrawable(R.drawable.edittext_doshedline)
                    listIds!!.add(i)
                } else {
                    editText.setText(arrVerseText[i])
                    editText.isEnabled = false
                    editText.setTextColor(resources.getColor(R.color.white))
                    editText.background = null
                }
            } else {
                // Covers reandomBlank 3 and any value outside 4 to 10. The size guard keeps a
                // candidate list shorter than three from being indexed past its end; in that case
                // every word stays fixed text.
                if (_listNonRendomInt.size >= 3 && (_listNonRendomInt[0] == i || _listNonRendomInt[1] == i || _listNonRendomInt[2] == i)) {
                    editText.gravity = Gravity.CENTER
                    listAnserValue!!.add(arrVerseText[i])
                    editText.setTextColor(resources.getColor(R.color.accent))
                    editText.background = resources.getDrawable(R.drawable.edittext_doshedline)
                    editText.minEms = 4
                    listIds!!.add(i)
                } else {
                    editText.setText(arrVerseText[i])
                    editText.isEnabled = false
                    editText.setTextColor(resources.getColor(R.color.white))
                    editText.background = null
                }
            }
            listEdiText!!.add(editText)
            laybel_layout!!.addView(editText)
        }
    }


    /**
     * Counts Continue presses. It is reset only when a shown ad grants its reward, so after the
     * second press every press goes through showAdIfPossible.
     */
    private var clickCounter = 0
    override fun onClick(v: View) {
        if (v.id == R.id.txtContinue) {
            clickCounter++

            if (clickCounter < 3) {
                getEnterTextinFillBlank()
            } else {
                showAdIfPossible()
            }
        }
    }

    /**
     * Collects the trimmed text of each blank in listIds order, so position k lines up with
     * listIds[k] in the checker. With no blanks nothing is scored and no dialog appears.
     */
    private fun getEnterTextinFillBlank() {
        val strFillTextArr = ArrayList<String>()
        if (listIds != null && listIds!!.size > 0) {
            for (i in 0..listIds!!.size - 1) {
                val sTemp: CharSequence =
                    listEdiText!![listIds!![i]].text.toString().trim { it <= ' ' }

                strFillTextArr.add(sTemp.toString())
            }
            checkAllFieldsArrya(strFillTextArr)
        }
    }

    /** check fields with Regex; the score counts the blanks left empty or answered wrong */
    private fun checkAllFieldsArrya(strFillTextArr: ArrayList<String>) {
        // The answer list is parallel to listIds, so strFillTextArr[i] belongs to word listIds[i].
        val sizeA1 = strFillTextArr.size
        var score = 0
        for (i in 0 until sizeA1) {
            val susers = ""
            // The empty pattern matches only an empty string, so this branch catches blanks that
            // were left empty and marks them with the red "sorry" hint.
            if (strFillTextArr[i].matches(susers.toRegex())) {
                score++
                listEdiText!![listIds!![i]].hint = resources.getString(R.string.sorry)
                listEdiText!![listIds!![i]].setHintTextColor(resources.getColor(R.color.red))
            } else if (strFillTextArr[i].lowercase(Locale.getDefault()).matches(
                    arrVerseText[listIds!![i]].lowercase(
                        Locale.getDefault()
                    ).trim { it <= ' ' }.toRegex()
                )
            ) {
                // The check ignores case because both sides are lowercased with the default
                // locale, and the typed text must match the whole stored word. A correct word
                // turns white.
                listEdiText!![listIds!![i]].setTextColor(resources.getColor(R.color.white))
            } else {
                // Empty answers were handled above, so every answer reaching here adds one. With
                // four blanks, one empty and one wrong, the score is 2.
                if (strFillTextArr[i].length > 0) score += 1
                listEdiText!![listIds!![i]].setTextColor(resources.getColor(R.color.red))
            }
        }
        saveScoreOfFillBlanks(score)
    }

    /**
     * Stores the verse's result, converted by Utils.getScoreOfVerse, under its book order, chapter
     * id and trimmed verse id. The database is opened and closed around the single update.
     */
    private fun saveScoreOfFillBlanks(score: Int) {
        println("=== Score :  $score")
        // With no verse loaded the save is skipped, but the dialog is still shown.
        quizVerse?.let {
            val db = BibleDatabase(activity)
            db.openDataBase()
            db.updateScore(it.book_order, it.chapter_id, it.verse_id.trim(), Utils.getScoreOfVerse(score))
            db.close()
        }
        showSuccessOrFailDialog(score)
    }

    /**
     * Shows a fullscreen, transparent-backed result dialog. A score of 0 means every blank was
     * correct and shows the congratulations text; any other score asks the user to play again.
     */
    private fun showSuccessOrFailDialog(score: Int) {
        val dialog = Dialog(requireActivity(), android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.setContentView(
            LayoutInflater.from(activity).inflate(R.layout.dialog_sucess_fail, null))
        val txtScore = dialog.findViewById<View>(R.id.txtScore) as TextView
        val txtGameMessage = dialog.findViewById<View>(R.id.txtGameMessage) as TextView
        val imgPlayNext = dialog.findViewById<View>(R.id.imgPlayNext) as ImageView
        txtScore.typeface = typefaceView
        txtGameMessage.typeface = typefaceView
        BookInfo.Log.d("==score", "" + score)
        BookInfo.Log.d("==reandomBlank", "" + reandomBlank)
        if (score != 0) {
            txtGameMessage.text = resources.getString(R.string.play_again)
        } else {
            txtGameMessage.text = resources.getString(R.string.congratulations)
        }
        imgPlayNext.setOnClickListener {
            dialog.dismiss()
            // On full success the hosting activity is finished and restarted with its own intent,
            // with transition animations switched off. The fragment is rebuilt, which loads a new
            // quiz.
            if (score == 0) {
                requireActivity().finish()
                requireActivity().overridePendingTransition(0, 0)
                startActivity(requireActivity().intent)
                requireActivity().overridePendingTransition(0, 0)
            } else {
                // After a miss the same verse stays, and every blank is cleared of text and hint
                // and set back to accent colour for another try.
                if (listIds != null && listIds!!.size > 0) {
                    for (i in 0..listIds!!.size - 1) {
                        listEdiText!![listIds!![i]].hint = null
                        listEdiText!![listIds!![i]].setText(null)
                        listEdiText!![listIds!![i]].setTextColor(resources.getColor(R.color.accent))
                    }
                }
            }
        }
        // The label shows the converted score from Utils.getScoreOfVerse rather than the raw miss
        // count.
        txtScore.text = resources.getString(R.string.score) + " : " + Utils.getScoreOfVerse(score)
        dialog.show()
    }

    /**
     * Holds at most one loaded ad. It is cleared after each show so the same ad is never shown
     * twice.
     */
    private var rewardedInterstitialAd: RewardedInterstitialAd? = null


    /**
     * Loads asynchronously, and the ad becomes usable only once onAdLoaded stores it.
     */
    private fun loadInterstitialAd() {
        val adRequest = AdRequest.Builder().build()
        RewardedInterstitialAd.load(requireContext(), Utility.APP_ADMOB_REWARD_ID, adRequest,
            object : RewardedInterstitialAdLoadCallback() {
                override fun onAdLoaded(ad: RewardedInterstitialAd) {
                    rewardedInterstitialAd = ad
                }

                // If the ad fails to load, no ad is kept, so showAdIfPossible checks the answers
                // directly when the user presses continue.
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    rewardedInterstitialAd = null
                }
            })
    }

    /**
     * With an ad ready, the answers are checked only inside the reward callback, which also resets
     * the press counter. Without an ad, the answers are checked at once and the counter keeps
     * growing.
     */
    private fun showAdIfPossible() {
        if (rewardedInterstitialAd != null) {
            rewardedInterstitialAd?.show(requireActivity()) {
                clickCounter = 0
                getEnterTextinFillBlank()
            }
            // The reference is dropped right after show is called and a new load starts, so the
            // next eligible press uses a fresh ad if one has arrived.
            rewardedInterstitialAd = null
            loadInterstitialAd()
        } else {
            getEnterTextinFillBlank()
        }
    }

    /**
     * The options menu is enabled, and the first ad load starts before the view exists so an ad
     * may be ready by the third Continue press.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        lifecycleScope.launch {

            loadInterstitialAd()
        }
    }

}
