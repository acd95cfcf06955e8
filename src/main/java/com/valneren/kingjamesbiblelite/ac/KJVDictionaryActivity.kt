/*
 * Shows a searchable list of dictionary words loaded from a Room database. onCreate wires up the
 * toolbar and views, then starts a coroutine that reads all words into the shared companion list
 * and, back on the main thread, builds the adapter. The adapter displays filteredListKJV, a copy
 * of that list that the search box's watcher clears and refills by name prefix on each edit before
 * notifying the adapter. Tapping a row opens the detail screen with the row's position in the
 * current filtered list. onResume recolours the action bar and status bar from a saved theme
 * colour.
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
import com.valneren.kingjamesbiblelite.adapters.KJVDictionaryAdapter
import com.valneren.kingjamesbiblelite.room.kjvdictionary.database.KJVDictionaryDatabase
import com.valneren.kingjamesbiblelite.room.kjvdictionary.entity.Word
import com.valneren.kingjamesbiblelite.util.AdMobUtils

import java.util.ArrayList
import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import yuku.afw.V

class KJVDictionaryActivity : BaseActivity() {

    lateinit var listDictionary: ListView
    lateinit var edtSearchFields: EditText
    lateinit var txtEmptyMsg: TextView

    companion object {
        @JvmField
        var filteredListKJV: ArrayList<Word>? = null
        var KJVListDictionaryData: List<Word> = ArrayList()

        @JvmStatic
        fun createIntent(): Intent {
            return Intent(MyApplication.context, KJVDictionaryActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dictionary)

        val topBar = V.get<Toolbar>(this, R.id.toolbar)
        setSupportActionBar(topBar)
        title = resources.getString(R.string.kjv_dic)
        topBar.setNavigationIcon(R.drawable.abc_ic_ab_back_material)
        topBar.setNavigationOnClickListener { navigateUp() }

        listDictionary = findViewById(R.id.listDictionary)
        edtSearchFields = findViewById(R.id.edtSearchFields)
        txtEmptyMsg = findViewById(R.id.txtEmptyMsg)

        AdMobUtils.loadBannerAdd(this, Utility.APP_ADMOB_BANNER_ID, findViewById<View>(R.id.layoutAdView) as FrameLayout)

        getKJVDictionaryData()
    }

    /**
     * Runs on lifecycleScope, so the coroutine is cancelled with the activity. The dialog is shown
     * and dismissed on the main thread, and only the DAO read moves to Dispatchers.IO.
     */
    private fun getKJVDictionaryData() {
        lifecycleScope.launch {
            val progressDialog = ProgressDialog(this@KJVDictionaryActivity)
            progressDialog.setMessage(resources.getString(R.string.wait_msg))
            progressDialog.show()

            withContext(Dispatchers.IO) {
                KJVListDictionaryData = KJVDictionaryDatabase.getInstance().wordDao().words
            }
            progressDialog.dismiss()
            // Must run after the read, because it copies KJVListDictionaryData into the filtered
            // list.
            showDictionaryList()
        }
    }

    override fun onResume() {
        super.onResume()
        // Both colour calls parse the saved "ThemeColour" string and fall back to the default
        // colour resource when none is saved.
        val sharedPreferences = applicationContext.getSharedPreferences("MyPref", MODE_PRIVATE)

        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.setBackgroundDrawable(ColorDrawable(Color.parseColor(sharedPreferences.getString(
                "ThemeColour", resources.getString(R.string.default_theme_color)
            ))))
            window.statusBarColor = Color.parseColor(sharedPreferences.getString(
                "ThemeColour", resources.getString(R.string.default_theme_color)
            ))
        }
    }

    /**
     * Exactly one of the empty message and the list is visible at a time.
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

    private fun showDictionaryList() {
        // This is a separate copy because the search watcher clears it in place; clearing the
        // loaded list itself would lose the words being filtered.
        filteredListKJV = ArrayList(KJVListDictionaryData)
        val listAdapter = KJVDictionaryAdapter(this, filteredListKJV)

        // The adapter is attached only when there are words; when there are none, the empty
        // message shows instead.
        if (filteredListKJV != null) {
            if (filteredListKJV!!.size > 0) {
                listDictionary.adapter = listAdapter
                isShowEmptyMsg(false)
            } else isShowEmptyMsg(true)
        } else isShowEmptyMsg(true)

        listDictionary.onItemClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->
            startActivity(DictionaryDetailActivity.createIntent().putExtra("position", position).putExtra("is_easton_dic", false))
        }

        // The text is reset before the watcher is added, so this reset does not trigger a filter
        // pass.
        edtSearchFields.setText("")
        edtSearchFields.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            // The filter refills the same list object the adapter holds, so notifyDataSetChanged
            // is enough to refresh the rows. Empty text has length 0, so every name matches and
            // the full list comes back.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val textLength = s.toString()
                val length = textLength.length
                filteredListKJV!!.clear()
                var i = 0
                val size = KJVListDictionaryData.size
                // Keep the words whose name starts with the typed text
                while (i < size) {
                    // The length check keeps substring in range. Typing "abra" (4) skips "ab" (2),
                    // and for "Abraham" it compares "abra" with "abra", which matches.
                    if (length <= KJVListDictionaryData[i].name.lowercase(Locale.getDefault()).length) {
                        if (textLength.equals(KJVListDictionaryData[i].name.lowercase(Locale.getDefault())
                                .substring(0, length), ignoreCase = true)
                        ) filteredListKJV!!.add(KJVListDictionaryData[i])
                    }
                    i++
                }
                listAdapter.notifyDataSetChanged()

                if (filteredListKJV != null) {
                    if (filteredListKJV!!.size > 0) {
                        isShowEmptyMsg(false)
                    } else isShowEmptyMsg(true)
                } else isShowEmptyMsg(true)
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }
}
