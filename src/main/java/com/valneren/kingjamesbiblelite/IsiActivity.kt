package com.valneren.kingjamesbiblelite

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.valneren.kingjamesbiblelite.ac.base.BaseLeftDrawerActivity
import com.valneren.kingjamesbiblelite.databinding.ActivityIsiBinding
import com.valneren.kingjamesbiblelite.databinding.ActivityIsiContentBinding
import com.valneren.kingjamesbiblelite.storage.Prefkey
import com.valneren.kingjamesbiblelite.widget.LeftDrawer
import com.valneren.kingjamesbiblelite.widget.VersesView
import yuku.afw.App
import yuku.afw.storage.Preferences
import yuku.alkitab.model.Book
import yuku.alkitab.util.Ari

/**
 * The Bible reader. Opens at the intent's "ari" when given, else at the last place read
 * (Genesis 1 the first time); the place is saved when the chapter changes and on pause.
 */
class IsiActivity : BaseLeftDrawerActivity() {

    companion object {
        const val TAG = "IsiActivity"
        private const val EXTRA_ari = "ari"
        private const val EXTRA_selectVerse = "selectVerse"

        @JvmStatic
        fun createIntent(ari: Int): Intent = Intent(App.context, IsiActivity::class.java).putExtra(EXTRA_ari, ari)

        // Views of the open reader that the audio service and listeners reach.
        @JvmStatic var lsSplit0: VersesView? = null
        @JvmStatic var fabPlayAudio: FloatingActionButton? = null
        @JvmStatic var btnStop: Button? = null
        @JvmStatic var btnDownload: Button? = null
        @JvmStatic var txtTimer: TextView? = null
        @JvmStatic var mediaLayout: LinearLayout? = null
        @JvmStatic var linearLayoutPlayingSong: LinearLayout? = null
    }

    lateinit var binding: ActivityIsiBinding
    lateinit var content: ActivityIsiContentBinding
    lateinit var leftDrawer: LeftDrawer.Text
    lateinit var activeBook: Book
    var chapter_1 = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityIsiBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // activity_isi_content is included in activity_isi; its toolbar sits directly in its root.
        content = ActivityIsiContentBinding.bind(binding.root.findViewById<View>(R.id.toolbar).parent as View)
        leftDrawer = binding.root.findViewById(R.id.left_drawer)
        leftDrawer.configure(this, binding.drawerLayout)
        setSupportActionBar(content.toolbar)
        // The up arrow is a menu icon that opens the drawer.
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_menu_white_24dp)
        supportActionBar?.setDisplayShowTitleEnabled(false)

        lsSplit0 = content.lsSplit0
        fabPlayAudio = content.fabPlayAudio
        btnStop = content.viewMediaPlayer.btnStop
        btnDownload = content.viewMediaPlayer.btnDownload
        txtTimer = content.viewMediaPlayer.txtTimer
        mediaLayout = content.viewMediaPlayer.root
        linearLayoutPlayingSong = content.viewMediaPlayer.linearLayoutPlayingSong

        content.fabLeft.setOnClickListener { bLeft_click() }
        content.fabRight.setOnClickListener { bRight_click() }

        val ari = if (savedInstanceState == null) intent.getIntExtra(EXTRA_ari, 0) else 0
        if (ari != 0) {
            display(Ari.toBook(ari), Ari.toChapter(ari), Ari.toVerse(ari))
            if (intent.getBooleanExtra(EXTRA_selectVerse, false)) content.lsSplit0.checkVerses(intArrayOf(Ari.toVerse(ari)), false)
        } else {
            display(Preferences.getInt(Prefkey.lastBookId, 0), Preferences.getInt(Prefkey.lastChapter, 1), Preferences.getInt(Prefkey.lastVerse, 1))
        }
    }

    override fun getLeftDrawer(): LeftDrawer = leftDrawer

    /** The drawer's Bible and Continue buttons come back here with the last place read. */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val ari = intent.getIntExtra(EXTRA_ari, 0)
        if (ari != 0) display(Ari.toBook(ari), Ari.toChapter(ari), Ari.toVerse(ari))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            leftDrawer.toggleDrawer()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
        saveLastPlace(content.lsSplit0.firstVisiblePosition + 1)
    }

    /** Shows a chapter; an unknown book opens the first one, a chapter out of range the nearest. */
    private fun display(bookId: Int, chapter_1: Int, verse_1: Int) {
        val version = S.activeVersion
        activeBook = version.getBook(bookId) ?: version.firstBook
        this.chapter_1 = chapter_1.coerceIn(1, activeBook.chapter_count)
        content.bGoto.text = activeBook.shortName
        content.bGotoChapter.text = this.chapter_1.toString()
        content.lsSplit0.setVerses(version.loadChapterText(activeBook, this.chapter_1))
        if (verse_1 > 1) content.lsSplit0.scrollToVerse(verse_1)
        saveLastPlace(verse_1)
    }

    private fun saveLastPlace(verse_1: Int) {
        Preferences.setInt(Prefkey.lastBookId, activeBook.bookId)
        Preferences.setInt(Prefkey.lastChapter, chapter_1)
        Preferences.setInt(Prefkey.lastVerse, verse_1)
    }

    private fun bLeft_click() {
        if (chapter_1 > 1) {
            display(activeBook.bookId, chapter_1 - 1, 1)
        } else {
            val books = S.activeVersion.consecutiveBooks
            val i = books.indexOfFirst { it.bookId == activeBook.bookId }
            if (i > 0) display(books[i - 1].bookId, books[i - 1].chapter_count, 1)
        }
    }

    private fun bRight_click() {
        if (chapter_1 < activeBook.chapter_count) {
            display(activeBook.bookId, chapter_1 + 1, 1)
        } else {
            val books = S.activeVersion.consecutiveBooks
            val i = books.indexOfFirst { it.bookId == activeBook.bookId }
            if (i + 1 < books.size) display(books[i + 1].bookId, 1, 1)
        }
    }
}
