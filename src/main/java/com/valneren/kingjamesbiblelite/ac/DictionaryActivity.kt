/*
 * Shows a searchable word list from the dictionary database, with a banner ad and a theme-coloured
 * toolbar. onCreate sets up the views and starts getEastonDictionaryData, which reads every word
 * off the main thread and then calls getDictionaryList to bind the adapter and attach a
 * prefix-search watcher. The full word list and the filtered list live in the companion object, so
 * every instance of this screen shares them. The filtered list is the same ArrayList the adapter
 * holds, and search edits it in place. A tapped row's position in that list is sent to the detail
 * screen.
 */
package com.valneren.kingjamesbiblelite.ac

import android.app.ProgressDialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import com.valneren.kingjamesbiblelite.MyApplication
import com.valneren.kingjamesbiblelite.R
import com.valneren.kingjamesbiblelite.ac.base.BaseActivity
import com.valneren.kingjamesbiblelite.adapters.DictionaryAdapter
import com.valneren.kingjamesbiblelite.room.dictionary.database.DictionaryDatabase
import com.valneren.kingjamesbiblelite.room.dictionary.entity.Word
import com.valneren.kingjamesbiblelite.util.AdMobUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import yuku.afw.V
import java.util.Locale

class DictionaryActivity : BaseActivity() {

    lateinit var listDictionary: ListView
    lateinit var edtSearchFields: EditText
    lateinit var txtEmptyMsg: TextView

    /**
     * The database load must run after the views are found, because its completion touches
     * listDictionary and edtSearchFields.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dictionary)

        listDictionary = findViewById(R.id.listDictionary)
        edtSearchFields = findViewById(R.id.edtSearchFields)
        txtEmptyMsg = findViewById(R.id.txtEmptyMsg)

        val toolbar = V.get<View>(this, R.id.toolbar) as Toolbar
        setSupportActionBar(toolbar)
        title = resources.getString(R.string.easton_dic)
        toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material)
        toolbar.setNavigationOnClickListener { navigateUp() }

        AdMobUtils.loadBannerAdd(this, Utility.APP_ADMOB_BANNER_ID, findViewById<View>(R.id.layoutAdView) as FrameLayout)

        getEastonDictionaryData()
    }

    /**
     * Applies the saved theme colour on every resume, so a colour changed on another screen shows
     * on return. If nothing is saved, the default colour resource is used. Color.parseColor throws
     * if the stored string is not a valid colour.
     */
    override fun onResume() {
        super.onResume()
        val sharedPreferences = applicationContext.getSharedPreferences("MyPref", MODE_PRIVATE)
        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.setBackgroundDrawable(
                ColorDrawable(
                    Color.parseColor(
                        sharedPreferences.getString(
                            "ThemeColour",
                            resources.getString(R.string.default_theme_color)
                        )
                    )
                )
            )
            window.statusBarColor = Color.parseColor(
                sharedPreferences.getString("ThemeColour", resources.getString(R.string.default_theme_color))
            )
        }
    }

    /**
     * lifecycleScope runs on the main thread, so the dialog is shown there, only the DAO read
     * moves to the IO dispatcher, and the dismissal and list binding come back on the main thread.
     * The coroutine is cancelled if the activity is destroyed.
     */
    private fun getEastonDictionaryData() {
        lifecycleScope.launch {
            val progressDialog = ProgressDialog(this@DictionaryActivity)
            progressDialog.setMessage(resources.getString(R.string.wait_msg))
            progressDialog.show()

            withContext(Dispatchers.IO) {
                listDictionaryData = DictionaryDatabase.getInstance().wordDao().words
            }

            progressDialog.dismiss()
            getDictionaryList()
        }
    }

    /**
     * Shows exactly one of the empty message and the list.
     */
    fun isShowEmptyMsg(isShow: Boolean) {
        if (isShow) {
            txtEmptyMsg.visibility = View.VISIBLE
            listDictionary.visibility = View.GONE
        } else {
            txtEmptyMsg.visibility = View.GONE
            listDictionary.visibility = View.VISIBLE
        }
    }

    /**
     * Copies the full list so that filtering can clear and refill filteredList without losing
     * words. The adapter is built on that same instance, so notifyDataSetChanged alone shows each
     * filter result.
     */
    private fun getDictionaryList() {
        filteredList = ArrayList(listDictionaryData)
        val adapter = DictionaryAdapter(this, filteredList)
        if (filteredList != null) {
            if (filteredList!!.size > 0) {
                listDictionary.adapter = adapter
                isShowEmptyMsg(false)
            } else {
                isShowEmptyMsg(true)
            }
        } else {
            isShowEmptyMsg(true)
        }

        // Only position and a flag are sent, so the receiver must resolve the position against the
        // shared filteredList.
        listDictionary.onItemClickListener =
            AdapterView.OnItemClickListener { parent, view, position, id ->
                startActivity(
                    DictionaryDetailActivity.createIntent()
                        .putExtra("position", position)
                        .putExtra("is_easton_dic", true)
                )
            }

        // Clearing the text before the watcher is added means the clear does not run a filter
        // pass.
        edtSearchFields.setText("")
        edtSearchFields.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Rebuilds filteredList with the words that start with the query, ignoring case. For
            // "ab", the word "Abba" is lowercased to "abba", its first two characters "ab" match,
            // and it is kept. A word shorter than the query is skipped, which also keeps substring
            // within range. An empty query keeps every word, because the empty prefix always
            // matches.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val sSearch = s.toString()
                val mLengthText = sSearch.length
                filteredList!!.clear()
                for (i in listDictionaryData.indices) {
                    val lowerWord = listDictionaryData[i].enWord.lowercase(Locale.getDefault())
                    if (mLengthText <= lowerWord.length) {
                        val wordPrefix = lowerWord.substring(0, mLengthText)
                        if (sSearch.equals(wordPrefix, ignoreCase = true)) {
                            filteredList!!.add(listDictionaryData[i])
                        }
                    }
                }
                adapter.notifyDataSetChanged()
                if (filteredList != null) {
                    if (filteredList!!.size > 0) {
                        isShowEmptyMsg(false)
                    } else {
                        isShowEmptyMsg(true)
                    }
                } else {
                    isShowEmptyMsg(true)
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    companion object {
        var listDictionaryData: List<Word> = ArrayList()

        @JvmField
        var filteredList: ArrayList<Word>? = null

        @JvmStatic
        fun createIntent(): Intent {
            return Intent(MyApplication.context, DictionaryActivity::class.java)
        }
    }

}
