/*
 * The Bible reader screen: display() sets the shared activeBook and chapter_1, fills the first
 * verse list, and saves the place and a history entry. The chapter arrows, the go-to screen, the
 * speech engine's callbacks and the audio service's messages all move through display() too. The
 * menu, copy and share, read-complete marking, reading aloud and the audio player all read those
 * two fields. The audio player is a started, bound service. It is reached through a pair of
 * Messengers: commands go out through audioService, and replies come back on the main thread
 * through audioClient.
 */
package com.valneren.kingjamesbiblelite

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import com.facebook.CallbackManager
import com.facebook.share.model.ShareLinkContent
import com.facebook.share.widget.ShareDialog
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.valneren.kingjamesbiblelite.ac.GotoActivity
import com.valneren.kingjamesbiblelite.ac.NewSettingActivity
import com.valneren.kingjamesbiblelite.ac.Utility
import com.valneren.kingjamesbiblelite.ac.base.BaseLeftDrawerActivity
import com.valneren.kingjamesbiblelite.databinding.ActivityIsiBinding
import com.valneren.kingjamesbiblelite.databinding.ActivityIsiContentBinding
import com.valneren.kingjamesbiblelite.model.Version
import com.valneren.kingjamesbiblelite.room.progress.database.ProgressDatabase
import com.valneren.kingjamesbiblelite.storage.Prefkey
import com.valneren.kingjamesbiblelite.util.ShareMediaUtil
import com.valneren.kingjamesbiblelite.util.TextToSpeechUtil
import com.valneren.kingjamesbiblelite.widget.LeftDrawer
import com.valneren.kingjamesbiblelite.widget.VerseInlineLinkSpan
import com.valneren.kingjamesbiblelite.widget.VersesView
import java.text.SimpleDateFormat
import java.util.Calendar
import kotlinx.coroutines.launch
import yuku.afw.App
import yuku.afw.storage.Preferences
import yuku.alkitab.model.Book
import yuku.alkitab.util.Ari

/**
 * The Bible reader. Opens at the intent's "ari" when given, else at the last place read
 * (Genesis 1 the first time); the place is saved when the chapter changes and on pause.
 * Every chapter shown is added to the "History" preferences. Selected verses can be copied or
 * shared from the toolbar; footnote and cross-reference marks open in a dialog; the chapter can
 * be marked as read (ProgressDatabase) and read aloud (text-to-speech).
 */
class IsiActivity : BaseLeftDrawerActivity() {

    companion object {
        const val TAG = "IsiActivity"
        /**
         * Carries the packed book, chapter and verse; 0 means no place was given.
         */
        private const val EXTRA_ari = "ari"
        /**
         * Only onCreate reads this flag. onNewIntent ignores it.
         */
        private const val EXTRA_selectVerse = "selectVerse"

        /**
         * Built from App.context, so it can be called without an activity at hand. It never sets
         * the selectVerse flag.
         */
        @JvmStatic
        fun createIntent(ari: Int): Intent = Intent(App.context, IsiActivity::class.java).putExtra(EXTRA_ari, ari)

        // Views of the open reader that the audio service and listeners reach.
        @JvmStatic var lsSplit0: VersesView? = null
        /**
         * These static fields are overwritten by each onCreate, so they point at the views of the
         * reader created last.
         */
        @JvmStatic var fabPlayAudio: FloatingActionButton? = null
        @JvmStatic var btnStop: Button? = null
        @JvmStatic var btnDownload: Button? = null
        @JvmStatic var txtTimer: TextView? = null
        @JvmStatic var mediaLayout: LinearLayout? = null
        @JvmStatic var linearLayoutPlayingSong: LinearLayout? = null
    }

    /**
     * The lateinit bindings and the drawer are assigned in onCreate before anything reads them.
     */
    lateinit var binding: ActivityIsiBinding
    lateinit var content: ActivityIsiContentBinding
    lateinit var leftDrawer: LeftDrawer.Text
    /**
     * Assigned only by display(), which onCreate always calls. Any handler that runs before that
     * would throw on access.
     */
    lateinit var activeBook: Book
    /**
     * The 1-based chapter on screen, kept within 1..activeBook.chapter_count by display().
     */
    var chapter_1 = 0
    var toolbar: Toolbar? = null
    var lsSplit1: VersesView? = null
    /** The version of the second split; no second version is offered yet. */
    var activeSplitVersion: Version? = null
    var fabTextToSpeech: FloatingActionButton? = null
    var fabSettingTextTospeach: FloatingActionButton? = null
    /** Whether the chapter is being read aloud. */
    var isTextToSpeech = false
    /**
     * One callback manager serves every Facebook share dialog this activity opens.
     */
    private val callbackManager = CallbackManager.Factory.create()

    private val gotoLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val data = result.data
        if (result.resultCode == RESULT_OK && data != null) {
            // verse 0: go-to did not ask for one
            display(data.getIntExtra(GotoActivity.EXTRA_bookId, 0), data.getIntExtra(GotoActivity.EXTRA_chapter, 1), data.getIntExtra(GotoActivity.EXTRA_verse, 0).coerceAtLeast(1))
        }
    }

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

        // Publishes this reader's views in the companion fields before any audio or speech
        // callback can look for them.
        lsSplit0 = content.lsSplit0
        fabPlayAudio = content.fabPlayAudio
        btnStop = content.viewMediaPlayer.btnStop
        btnDownload = content.viewMediaPlayer.btnDownload
        txtTimer = content.viewMediaPlayer.txtTimer
        mediaLayout = content.viewMediaPlayer.root
        linearLayoutPlayingSong = content.viewMediaPlayer.linearLayoutPlayingSong

        content.fabLeft.setOnClickListener { bLeft_click() }
        content.fabRight.setOnClickListener { bRight_click() }

        toolbar = content.toolbar
        lsSplit1 = content.lsSplit1
        fabTextToSpeech = content.fabTextToSpeech
        fabSettingTextTospeach = content.fabSettingTextTospeach
        // Both lists share one factory; the source argument tells the span which list the link was
        // tapped in.
        val spanFactory: (VerseInlineLinkSpan.Type, Int, VersesView) -> VerseInlineLinkSpan = { type, arif, source -> InlineLinkSpan(type, arif, this, source) }
        content.lsSplit0.inlineLinkSpanFactory = spanFactory
        content.lsSplit1.inlineLinkSpanFactory = spanFactory
        // Any change in the first list's selection re-runs onPrepareOptionsMenu, so the copy and
        // share items follow the selection.
        content.lsSplit0.selectedVersesListener = object : VersesView.DefaultSelectedVersesListener() {
            override fun onSomeVersesSelected(v: VersesView?) = invalidateOptionsMenu()
            override fun onNoVersesSelected(v: VersesView?) = invalidateOptionsMenu()
        }
        content.lsSplit1.selectedVersesListener = LsSplit1SelectedVersesListener()
        // Both buttons open go-to at the current book and chapter with verse 0, so the result
        // handler receives 0 and turns it into 1.
        content.bGoto.setOnClickListener { gotoLauncher.launch(GotoActivity.createIntent(activeBook.bookId, chapter_1, 0)) }
        content.bGotoChapter.setOnClickListener { gotoLauncher.launch(GotoActivity.createIntent(activeBook.bookId, chapter_1, 0)) }
        content.fabTextToSpeech.setOnClickListener { fabTextToSpeech_click() }
        content.fabSettingTextTospeach.setOnClickListener { fabSettingTextTospeach_click() }
        // The speech helper is set up before the speech button can be tapped.
        TextToSpeechUtil.init()
        // Runs in lifecycleScope, so the check is cancelled if the activity is destroyed first.
        lifecycleScope.launch { checkForcedUpdate() }

        // When the activity is restored, the intent's place is ignored and the place saved in
        // onPause is shown instead. Otherwise a rotation would jump back to the intent's verse.
        val ari = if (savedInstanceState == null) intent.getIntExtra(EXTRA_ari, 0) else 0
        if (ari != 0) {
            display(Ari.toBook(ari), Ari.toChapter(ari), Ari.toVerse(ari))
            // Checks only the verse packed in the ari, so it takes effect only on this path.
            if (intent.getBooleanExtra(EXTRA_selectVerse, false)) content.lsSplit0.checkVerses(intArrayOf(Ari.toVerse(ari)), false)
        } else {
            // With nothing saved, the defaults 0, 1, 1 open the first book at chapter 1, verse 1.
            display(Preferences.getInt(Prefkey.lastBookId, 0), Preferences.getInt(Prefkey.lastChapter, 1), Preferences.getInt(Prefkey.lastVerse, 1))
        }
    }

    override fun getLeftDrawer(): LeftDrawer = leftDrawer

    /** The drawer's Bible and Continue buttons come back here with the last place read. */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val ari = intent.getIntExtra(EXTRA_ari, 0)
        // An ari of 0 leaves the current chapter on screen.
        if (ari != 0) display(Ari.toBook(ari), Ari.toChapter(ari), Ari.toVerse(ari))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> leftDrawer.toggleDrawer()
            R.id.menuReadComplete -> menuReadComplete_click()
            R.id.menuCopy -> menuCopy_click()
            R.id.menuShare -> menuShare_click()
            R.id.menuFacebookShare -> menuFacebookShare_click()
            else -> return super.onOptionsItemSelected(item)
        }
        // Every handled item returns true; anything else goes to the drawer base class.
        return true
    }

    /** The settings screen's keep screen on (on unless turned off) and full screen take effect here. */
    override fun onResume() {
        super.onResume()
        // When the preference was never written, the default of true keeps the screen on.
        val keepScreenOn = androidx.preference.PreferenceManager.getDefaultSharedPreferences(this).getBoolean(getString(R.string.pref_keepScreenOn_key), true)
        // The flags are set or cleared on every resume, so a change made in settings takes effect
        // on return.
        if (keepScreenOn) window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) else window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        if (NewSettingActivity.isFullScreen) window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN) else window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }

    override fun onPause() {
        super.onPause()
        // The first visible list position is 0-based, so 1 is added to store a 1-based verse.
        saveLastPlace(content.lsSplit0.firstVisiblePosition + 1)
    }

    /** Shows a chapter; an unknown book opens the first one, a chapter out of range the nearest. */
    private fun display(bookId: Int, chapter_1: Int, verse_1: Int) {
        val version = S.activeVersion
        // A book id the version does not know falls back to the version's first book.
        activeBook = version.getBook(bookId) ?: version.firstBook
        // Clamped, for example, chapter 60 in a 50-chapter book becomes 50, and chapter 0 becomes
        // 1.
        this.chapter_1 = chapter_1.coerceIn(1, activeBook.chapter_count)
        content.bGoto.text = activeBook.shortName
        content.bGotoChapter.text = this.chapter_1.toString()
        content.lsSplit0.setVerses(version.loadChapterText(activeBook, this.chapter_1), Ari.encode(activeBook.bookId, this.chapter_1, 1))
        // Verse 1 or less leaves the list at the top.
        if (verse_1 > 1) content.lsSplit0.scrollToVerse(verse_1)
        // The verse is stored as requested, not as clamped. The book and chapter are stored after
        // clamping.
        saveLastPlace(verse_1)
        // Runs on every display call, so reopening the same chapter adds another entry.
        writeHistory()
        // Refreshes the menu so the read-complete state fits the new chapter.
        invalidateOptionsMenu()
    }

    /** Entries history_1, history_2, ... ("MM/dd/yyyy Book chapter") with their aris; history_count is the last. */
    private fun writeHistory() {
        val prefs = getSharedPreferences("History", MODE_PRIVATE)
        // For example, with history_count at 4 this writes history_5 and history_ari_5 and sets
        // the count to 5.
        val historyCount = prefs.getInt("history_count", 0) + 1
        // apply() writes the preferences asynchronously, so the caller does not wait on disk.
        prefs.edit()
            .putInt("history_count", historyCount)
            .putString("history_$historyCount", SimpleDateFormat("MM/dd/yyyy").format(Calendar.getInstance().time) + " " + activeBook.shortName + " " + chapter_1)
            .putInt("history_ari_$historyCount", Ari.encode(activeBook.bookId, chapter_1, 1))
            .apply()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.activity_isi, menu)
        return true
    }

    /** Copy and share show while verses are selected; read-complete while the chapter is not marked read. */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        val selected = content.lsSplit0.selectedVerses_1.isNotEmpty()
        // findItem with ?. skips any id the inflated menu does not contain.
        for (id in intArrayOf(R.id.menuCopy, R.id.menuShare, R.id.menuFacebookShare)) menu.findItem(id)?.isVisible = selected
        // Queries the progress table each time the menu is prepared.
        updateReadCompleteButton(this, readComplete())
        return super.onPrepareOptionsMenu(menu)
    }

    /** The chapters of the book marked as read: "0", "3" or a list "1,3". */
    private fun readComplete() = ProgressDatabase.getInstance().progressDao().getProgressesByBookId(activeBook.bookId).firstOrNull()?.isComplete ?: ""

    private fun menuReadComplete_click() {
        val old = readComplete()
        // For example, old "1,3" with chapter 5 gives "1,3,5", while "" or "0" gives just "5".
        // Marking a chapter that is already listed appends it again.
        val new = if (old == "" || old == "0") "$chapter_1" else "$old,$chapter_1"
        ProgressDatabase.getInstance().progressDao().updateChapter(activeBook.bookId, new)
        // The button is updated with the new string directly, without reading it back from the
        // database.
        updateReadCompleteButton(this, new)
        Toast.makeText(this, activeBook.shortName + " " + chapter_1 + " marked as read", Toast.LENGTH_SHORT).show()
    }

    /** "Genesis 1:1,2" and the text of each selected verse. */
    private fun selectedVersesText(): String {
        val verses = content.lsSplit0.selectedVerses_1
        // Verse numbers and texts follow the order of selectedVerses_1, joined with "," in the
        // header and with line breaks below it.
        return activeBook.shortName + " " + chapter_1 + ":" + verses.joinToString(",") + "\n" +
            verses.joinToString("\n") { U.removeSpecialCodes(S.activeVersion.loadVerseText(activeBook, chapter_1, it)) }
    }

    private fun menuCopy_click() {
        // The text is built before the selection is cleared, since clearing empties
        // selectedVerses_1.
        U.copyToClipboard(selectedVersesText())
        Toast.makeText(this, "Verses copied", Toast.LENGTH_SHORT).show()
        content.lsSplit0.uncheckAllVerses(true)
    }

    private fun menuShare_click() {
        ShareMediaUtil.shareOnOtherSocialMedia(this, selectedVersesText(), false)
        content.lsSplit0.uncheckAllVerses(true)
    }

    private fun menuFacebookShare_click() {
        val shareDialog = ShareDialog(this)
        shareDialog.registerCallback(callbackManager, ShareCallback())
        // Shares the store page of this package as the link, with the selected verses as the
        // quote.
        shareDialog.show(ShareLinkContent.Builder().setContentUrl(Uri.parse("https://play.google.com/store/apps/details?id=$packageName")).setQuote(selectedVersesText()).build())
        content.lsSplit0.uncheckAllVerses(true)
    }

    /** Starts reading the chapter aloud (and on through the following ones), or stops. */
    private fun fabTextToSpeech_click() {
        // The click acts as a toggle on isTextToSpeech, so the flag and the icon must always
        // change together.
        if (isTextToSpeech) {
            TextToSpeechUtil.killTextToSpeech(true)
            isTextToSpeech = false
            content.fabTextToSpeech.setImageResource(android.R.drawable.ic_btn_speak_now)
            // When reading stops, the audio play button is shown again.
            fabPlayAudio?.visibility = View.VISIBLE
        } else {
            // The flag is set before reading starts, so completion events that arrive right away
            // already see reading as active.
            isTextToSpeech = true
            restartTextToSpeech(this)
            // Reading starts from the chapter on screen.
            TextToSpeechUtil.startTextToSpeech(activeBook, chapter_1)
            content.fabTextToSpeech.setImageResource(android.R.drawable.ic_media_pause)
            lifecycleScope.launch { showTextToSpeechButtons(this@IsiActivity) }
        }
    }

    /** The reading speed; a reading in progress goes on at the new speed. */
    private fun fabSettingTextTospeach_click() {
        val types = resources.getStringArray(R.array.speach_type)
        AlertDialog.Builder(this)
            .setTitle("Reading speed")
            .setSingleChoiceItems(types, types.indexOf(Utility.getSpeechType(this))) { dialog, which ->
                Utility.setSpeechType(this, types[which])
                dialog.dismiss()
                // The speech buttons are refreshed after the choice is stored.
                lifecycleScope.launch { showTextToSpeechButtons(this@IsiActivity) }
            }
            .show()
    }

    /** From the speech engine's thread: the reader follows the chapter being read. */
    fun utteranceCompleted(event: TextToSpeechUtil.UtteranceEvent) {
        // display() and the icon change touch views, so the work is posted to the UI thread.
        runOnUiThread {
            when (event) {
                is TextToSpeechUtil.UtteranceEvent.Event2, is TextToSpeechUtil.UtteranceEvent.Event3 ->
                    TextToSpeechUtil.getActiveBook_txtToSpeech()?.let { display(it.bookId, TextToSpeechUtil.getChapter_1_txtToSpeech(), 1) }
                is TextToSpeechUtil.UtteranceEvent.Event1 -> {
                    // the last book is read
                    isTextToSpeech = false
                    // The icon and audio button go back to the stopped state, matching the manual
                    // stop in fabTextToSpeech_click.
                    content.fabTextToSpeech.setImageResource(android.R.drawable.ic_btn_speak_now)
                    fabPlayAudio?.visibility = View.VISIBLE
                }
                else -> {}
            }
        }
    }

    /** Remote Config asks for this version to be replaced: the user is sent to the store. */
    fun checkAppForUpdate() {
        // The dialog cannot be cancelled, so the user can only go on through the update button.
        AlertDialog.Builder(this)
            .setTitle("Update required")
            .setMessage("A new version of the app is available. Please update it to go on.")
            .setCancelable(false)
            .setPositiveButton("Update") { _, _ -> startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName"))) }
            .show()
    }

    /**
     * Called from display() and onPause. It needs activeBook to be set.
     */
    private fun saveLastPlace(verse_1: Int) {
        Preferences.setInt(Prefkey.lastBookId, activeBook.bookId)
        Preferences.setInt(Prefkey.lastChapter, chapter_1)
        Preferences.setInt(Prefkey.lastVerse, verse_1)
    }

    private fun bLeft_click() {
        if (chapter_1 > 1) {
            // Within a book, this steps back one chapter.
            display(activeBook.bookId, chapter_1 - 1, 1)
        } else {
            // At chapter 1, this opens the last chapter of the previous book in consecutiveBooks.
            // For example, a book at index 5 leads to index 4 at its chapter_count.
            val books = S.activeVersion.consecutiveBooks
            val i = books.indexOfFirst { it.bookId == activeBook.bookId }
            // On the first book (index 0), or when the book is not in the list (index -1), nothing
            // happens.
            if (i > 0) display(books[i - 1].bookId, books[i - 1].chapter_count, 1)
        }
    }

    private fun bRight_click() {
        if (chapter_1 < activeBook.chapter_count) {
            display(activeBook.bookId, chapter_1 + 1, 1)
        } else {
            // On the last chapter, this opens chapter 1 of the next book in the list.
            val books = S.activeVersion.consecutiveBooks
            val i = books.indexOfFirst { it.bookId == activeBook.bookId }
            // On the last book nothing happens. If the book is not in the list, i is -1, so this
            // opens chapter 1 of the first book.
            if (i + 1 < books.size) display(books[i + 1].bookId, 1, 1)
        }
    }

    // audio
    // The audio Bible: fabPlayAudio plays the chapter's stored mp3, or first fetches it from the DBT v4
    // server (timestamps, then the fileset's file) and stores it; com.valneren.kingjamesbiblelite.audio.SongService plays it and reports back
    // to audioClient. The player's buttons send their commands to the service.
    var currentAudioFilePath: String = ""
    /**
     * Set while a chapter file is being fetched.
     */
    var mProgressDialog: android.app.ProgressDialog? = null
    /**
     * When true, a found file is not played: the download button is only disabled, and the flag is
     * reset.
     */
    var isClickOnDownloadFromPlayer = false
    /**
     * Books with id up to 38 use the first id and the rest use the second. The id goes into both
     * the file name and the fetch URLs, so a stored file matches a fetched one.
     */
    val DAMID: String get() = if (activeBook.bookId <= 38) "ENGKJVO1DA" else "ENGKJVN1DA"
    /**
     * Null whenever the activity is not bound; sendAudioMessage then sends nothing.
     */
    private var audioService: android.os.Messenger? = null
    /**
     * The Handler runs on the main looper, so onAudioMessage can update views directly. Returning
     * true marks each message as handled.
     */
    private val audioClient = android.os.Messenger(android.os.Handler(android.os.Looper.getMainLooper()) { onAudioMessage(it); true })
    private val audioConnection = object : android.content.ServiceConnection {
        override fun onServiceConnected(name: android.content.ComponentName?, service: android.os.IBinder?) {
            audioService = android.os.Messenger(service)
            // The client is registered before playback is asked for, so the service has a reply
            // Messenger for the updates that follow.
            sendAudioMessage(com.valneren.kingjamesbiblelite.audio.SongService.MSG_REGISTER_CLIENT, null)
            playCurrentAudio()
        }

        override fun onServiceDisconnected(name: android.content.ComponentName?) {
            // Cleared so the next initAudio binds again instead of sending to a lost service.
            audioService = null
        }
    }

    /**
     * Registered in the constructor. ON_CREATE is delivered after onCreate returns, so content is
     * already bound when the player's listeners are attached.
     */
    init {
        lifecycle.addObserver(androidx.lifecycle.LifecycleEventObserver { _, event ->
            if (event == androidx.lifecycle.Lifecycle.Event.ON_CREATE) {
                val player = content.viewMediaPlayer
                // The player starts hidden; initAudio shows it.
                player.root.visibility = View.GONE
                content.fabPlayAudio.setOnClickListener { clickOnAudioPlayIcon() }
                player.btnPlay.setOnClickListener { sendAudioMessage(com.valneren.kingjamesbiblelite.audio.SongService.MSG_PLAY_SONG, null) }
                player.btnPause.setOnClickListener { sendAudioMessage(com.valneren.kingjamesbiblelite.audio.SongService.MSG_PAUSE_SONG, null) }
                player.btnNext.setOnClickListener { sendAudioMessage(com.valneren.kingjamesbiblelite.audio.SongService.MSG_NEXT_SONG, null) }
                player.btnPrevious.setOnClickListener { sendAudioMessage(com.valneren.kingjamesbiblelite.audio.SongService.MSG_PREV_SONG, null) }
                player.btnStop.setOnClickListener { closeAudio(true) }
                player.btnDownload.setOnClickListener {
                    isClickOnDownloadFromPlayer = true
                    clickOnAudioPlayIcon()
                }
            }
            // Only unbinds on destroy. A started service keeps running after unbinding, so
            // playback can go on.
            if (event == androidx.lifecycle.Lifecycle.Event.ON_DESTROY) closeAudio(false)
        })
    }

    /** True when every one of the permissions is granted. */
    fun hasPermissions(context: android.content.Context, permissions: Array<String>): Boolean =
        permissions.all { androidx.core.content.ContextCompat.checkSelfPermission(context, it) == android.content.pm.PackageManager.PERMISSION_GRANTED }

    /** Plays the stored file of the chapter on screen, or fetches and stores it first. */
    fun clickOnAudioPlayIcon() {
        // The callback gets the stored path, or null when the file is not found.
        checkIfAudioFileExists(createFileNameForAudio(), { path ->
            if (path != null) {
                currentAudioFilePath = path
                if (!isClickOnDownloadFromPlayer) initAudio()
                isClickOnDownloadFromPlayer = false
                disableDownloadBtn()
            } else if (com.valneren.kingjamesbiblelite.ac.Utility.isConnectingToInternet(this)) {
                mProgressDialog = android.app.ProgressDialog(this).apply {
                    setMessage("Please wait fetching file from server")
                    setProgressStyle(android.app.ProgressDialog.STYLE_HORIZONTAL)
                    setCancelable(false)
                    show()
                }
                // A plain thread with runBlocking keeps the database lookup and the suspending
                // fetch off the main thread.
                Thread { kotlinx.coroutines.runBlocking {
                    val strBookId = com.valneren.kingjamesbiblelite.room.verse.database.VerseDatabase.getInstance().bookDao().getShortNameByBookId(activeBook.bookId)
                    // A missing short name is passed on as the empty string.
                    startAudioFetch(this@IsiActivity, DAMID, strBookId ?: "", "" + chapter_1, false)
                } }.start()
            } else {
                android.widget.Toast.makeText(this, "No Internet Connection", android.widget.Toast.LENGTH_SHORT).show()
            }
        })
    }

    /** Reads the chapter's verse timestamps, then plays the stored file or fetches it. */
    suspend fun fetchAudioFile(damId: String, strBookId: String, chapter_1: String, isAudioAlreadyDownloaded: Boolean) {
        // The array is indexed by bookId, so it must have an entry for every book id.
        val bookTimeStampId = resources.getStringArray(R.array.timestamp_book_id)[activeBook.bookId]
        val response = com.valneren.kingjamesbiblelite.api.AudioAPICall.getData(0, com.valneren.kingjamesbiblelite.ac.Utility.DBT_4_BASE_URL + "timestamps/" + damId + "/" + bookTimeStampId + "/" + chapter_1 + "?", 101)
        // The list is cleared before parsing, so the previous chapter's timestamps never remain.
        // It stays empty on a failed request.
        com.valneren.kingjamesbiblelite.ac.Utility.timeStampArrayList.clear()
        if (response.error == null) {
            try {
                val dataArray = org.json.JSONObject(response.response).getJSONArray("data")
                for (t in 0 until dataArray.length()) {
                    val objInner = dataArray.getJSONObject(t)
                    val bean = com.valneren.kingjamesbiblelite.model.TimeStampBean()
                    bean.book = objInner.getString("book")
                    bean.chapter = objInner.getString("chapter")
                    bean.verse_start = objInner.getString("verse_start")
                    bean.timestamp = objInner.getDouble("timestamp")
                    // Entries with verse_start "0" are kept only when isHeadingAvail is true.
                    if (com.valneren.kingjamesbiblelite.ac.Utility.isHeadingAvail || bean.verse_start != "0") com.valneren.kingjamesbiblelite.ac.Utility.timeStampArrayList.add(bean)
                }
                // A JSON error skips this reset and keeps whatever entries were parsed before it.
                com.valneren.kingjamesbiblelite.ac.Utility.setTimestampPosition(applicationContext, 0)
            } catch (e: org.json.JSONException) {
                e.printStackTrace()
            }
        }
        if (isAudioAlreadyDownloaded) {
            // Views are touched by initAudio, so it runs on the main dispatcher.
            kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.Main) { initAudio() }
        } else {
            checkAudioAndCallDBT4AudioApi(strBookId)
        }
    }

    /** Asks DBT v4 for the chapter's fileset and downloads its file; no file ends in the app's error. */
    suspend fun fetchAudioFileFromServerV4(damId: String, strBookId: String, chapter_1: String) {
        val response = com.valneren.kingjamesbiblelite.api.AudioAPICall.getData(0, com.valneren.kingjamesbiblelite.ac.Utility.DBT_4_BASE_URL + "bibles/filesets/" + damId + "/" + strBookId + "/" + chapter_1 + "?", 101)
        var path = ""
        if (response.error == null) {
            try {
                val dataArray = org.json.JSONObject(response.response).getJSONArray("data")
                // Every entry overwrites path, so with two entries in data the second one's path
                // is used.
                for (t in 0 until dataArray.length()) path = dataArray.getJSONObject(t).getString("path")
            } catch (e: org.json.JSONException) {
                e.printStackTrace()
            }
        }
        // A failed request, a parse error or an empty data array all leave path empty and finish
        // the download with empty values on the main thread.
        if (path.isEmpty()) {
            kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.Main) { finishAudioDownload(kotlin.jvm.internal.Ref.LongRef(), kotlin.jvm.internal.Ref.IntRef(), "") }
            return
        }
        val audioDirPath = kotlin.jvm.internal.Ref.ObjectRef<String>()
        audioDirPath.element = com.valneren.kingjamesbiblelite.ac.Utility.AUDIO_DIR_PATH
        // The file is downloaded into Utility.AUDIO_DIR_PATH.
        downloadAudioFileInBackground(kotlin.jvm.internal.Ref.ObjectRef(), path, kotlin.jvm.internal.Ref.IntRef(), kotlin.jvm.internal.Ref.ObjectRef(), audioDirPath, this, kotlin.jvm.internal.Ref.LongRef())
    }

    fun checkIfAudioFileExists(audioFileName: String, callback: (String?) -> Unit, isDownloaded: Boolean = false) {
        // isDownloaded is passed through unchanged; the default is false.
        com.valneren.kingjamesbiblelite.util.AudioSearchUtil.retrieveAudioPath(applicationContext, audioFileName, isDownloaded) { callback(it) }
    }

    /** Same name as the service and the downloads give the file, e.g. "Genesis_1_ENGKJVO1DA.mp3". */
    fun createFileNameForAudio(): String = activeBook.shortName + "_" + chapter_1 + "_" + DAMID + ".mp3"

    /** Starts the player service on currentAudioFilePath and binds to it. */
    fun initAudio() {
        val intent = Intent(this, com.valneren.kingjamesbiblelite.audio.SongService::class.java)
            .putExtra(com.valneren.kingjamesbiblelite.audio.SongService.CURRENT_AUDIO_FILE_PATH, currentAudioFilePath)
            .putExtra(com.valneren.kingjamesbiblelite.audio.SongService.START_FOREGROUND, true)
        // The service is started before binding, so it keeps running after unbindService.
        androidx.core.content.ContextCompat.startForegroundService(this, intent)
        // If already bound, this only sends the play messages again for the chapter on screen.
        if (audioService == null) bindService(intent, audioConnection, BIND_AUTO_CREATE) else playCurrentAudio()
        content.viewMediaPlayer.root.visibility = View.VISIBLE
        // The player replaces the play button until closeAudio reverses it.
        content.fabPlayAudio.visibility = View.GONE
    }

    fun disableDownloadBtn() {
        // Called once the chapter's file is known to be stored.
        content.viewMediaPlayer.btnDownload.isEnabled = false
        content.viewMediaPlayer.btnDownload.setBackgroundResource(R.drawable.ic_cloud_download_off)
    }

    private fun playCurrentAudio() {
        content.viewMediaPlayer.textNowPlaying.text = activeBook.shortName + " " + chapter_1
        // The book and chapter are sent under two pairs of codes. Because they are sent before the
        // play request, the service has them before it plays.
        sendAudioMessage(com.valneren.kingjamesbiblelite.audio.SongService.MSG_UPDATE_ACTIVE_BOOK_AUDIO, activeBook)
        sendAudioMessage(com.valneren.kingjamesbiblelite.audio.SongService.MSG_UPDATE_CHAPTER_AUDIO, chapter_1)
        sendAudioMessage(com.valneren.kingjamesbiblelite.audio.SongService.MSG_UPDATE_ACTIVE_BOOK, activeBook)
        sendAudioMessage(com.valneren.kingjamesbiblelite.audio.SongService.MSG_UPDATE_CHAPTER, chapter_1)
        sendAudioMessage(com.valneren.kingjamesbiblelite.audio.SongService.MSG_UPDATE_PLAYING_SONG, null)
        sendAudioMessage(com.valneren.kingjamesbiblelite.audio.SongService.MSG_PLAY_CURRENT_AUDIO, null)
    }

    private fun sendAudioMessage(what: Int, value: Any?) {
        // The message's data bundle is created on first access, so the puts below always have a
        // bundle.
        val msg = android.os.Message.obtain(null, what)
        msg.replyTo = audioClient
        // A Book goes in as a Parcelable and an Int as an int, both under KEY. null and other
        // types send no data.
        if (value is Book) msg.data.putParcelable(com.valneren.kingjamesbiblelite.audio.SongService.KEY, value)
        if (value is Int) msg.data.putInt(com.valneren.kingjamesbiblelite.audio.SongService.KEY, value)
        try {
            // With no bound service this does nothing. A RemoteException is printed and dropped.
            audioService?.send(msg)
        } catch (e: android.os.RemoteException) {
            e.printStackTrace()
        }
    }

    private fun onAudioMessage(msg: android.os.Message) {
        val player = content.viewMediaPlayer
        when (msg.what) {
            com.valneren.kingjamesbiblelite.audio.SongService.MSG_UPDATE_PLAYING_SONG -> player.textNowPlaying.text = msg.data.getString(com.valneren.kingjamesbiblelite.audio.SongService.KEY)
            com.valneren.kingjamesbiblelite.audio.SongService.MSG_CHANGE_BUTTON -> {
                val paused = msg.data.getBoolean(com.valneren.kingjamesbiblelite.audio.SongService.KEY)
                // A true value means paused, so play is shown and pause is hidden.
                player.btnPlay.visibility = if (paused) View.VISIBLE else View.GONE
                player.btnPause.visibility = if (paused) View.GONE else View.VISIBLE
            }
            com.valneren.kingjamesbiblelite.audio.SongService.MSG_UPDATE_PROGRESS -> msg.data.getIntArray(com.valneren.kingjamesbiblelite.audio.SongService.KEY)?.let { player.progressBar.progress = it[2] }
            com.valneren.kingjamesbiblelite.audio.SongService.MSG_LOAD_CHAPTER_VIEW -> msg.data.getBundle(com.valneren.kingjamesbiblelite.audio.SongService.KEY)?.let { b ->
                b.getParcelable<Book>("ACTIVE_BOOK")?.let { display(it.bookId, b.getInt("CHAPTER_1"), b.getInt("VERSE_1")) }
            }
            // All three messages hide the player and unbind, without stopping the service.
            com.valneren.kingjamesbiblelite.audio.SongService.MSG_IS_STOPPED, com.valneren.kingjamesbiblelite.audio.SongService.MSG_STOP_SERVICE, com.valneren.kingjamesbiblelite.audio.SongService.MSG_REMOVE_AUDIO_LAYOUT -> closeAudio(false)
        }
    }

    /** Unbinds from the player, stops it when asked, and brings back the play button. */
    private fun closeAudio(stopService: Boolean) {
        // Only when bound: unbinding a connection that is not bound throws
        // IllegalArgumentException.
        if (audioService != null) {
            // The client is unregistered while the connection still exists, before unbinding.
            sendAudioMessage(com.valneren.kingjamesbiblelite.audio.SongService.MSG_UNREGISTER_CLIENT, null)
            unbindService(audioConnection)
            audioService = null
        }
        // Only the Stop button passes true and ends the service itself.
        if (stopService) stopService(Intent(this, com.valneren.kingjamesbiblelite.audio.SongService::class.java))
        content.viewMediaPlayer.root.visibility = View.GONE
        content.fabPlayAudio.visibility = View.VISIBLE
    }
}
