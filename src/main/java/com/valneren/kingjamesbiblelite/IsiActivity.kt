package com.valneren.kingjamesbiblelite

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.valneren.kingjamesbiblelite.ac.base.BaseActivity
import com.valneren.kingjamesbiblelite.databinding.ActivityIsiBinding
import com.valneren.kingjamesbiblelite.databinding.ActivityIsiContentBinding
import com.valneren.kingjamesbiblelite.storage.Prefkey
import com.valneren.kingjamesbiblelite.widget.VersesView
import yuku.afw.App
import yuku.afw.storage.Preferences
import yuku.alkitab.model.Book
import yuku.alkitab.util.Ari

/**
 * The Bible reader. Opens at the intent's "ari" when given, else at the last place read
 * (Genesis 1 the first time); the place is saved when the chapter changes and on pause.
 */
class IsiActivity : BaseActivity() {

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
    lateinit var activeBook: Book
    var chapter_1 = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityIsiBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // activity_isi_content is included in activity_isi; its toolbar sits directly in its root.
        content = ActivityIsiContentBinding.bind(binding.root.findViewById<View>(R.id.toolbar).parent as View)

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

    // audio
    // The audio Bible: fabPlayAudio plays the chapter's stored mp3, or first fetches it from the DBT v4
    // server (timestamps, then the fileset's file) and stores it; com.valneren.kingjamesbiblelite.audio.SongService plays it and reports back
    // to audioClient. The player's buttons send their commands to the service.
    var currentAudioFilePath: String = ""
    var mProgressDialog: android.app.ProgressDialog? = null
    var isClickOnDownloadFromPlayer = false
    val DAMID: String get() = if (activeBook.bookId <= 38) "ENGKJVO1DA" else "ENGKJVN1DA"
    private var audioService: android.os.Messenger? = null
    private val audioClient = android.os.Messenger(android.os.Handler(android.os.Looper.getMainLooper()) { onAudioMessage(it); true })
    private val audioConnection = object : android.content.ServiceConnection {
        override fun onServiceConnected(name: android.content.ComponentName?, service: android.os.IBinder?) {
            audioService = android.os.Messenger(service)
            sendAudioMessage(com.valneren.kingjamesbiblelite.audio.SongService.MSG_REGISTER_CLIENT, null)
            playCurrentAudio()
        }

        override fun onServiceDisconnected(name: android.content.ComponentName?) {
            audioService = null
        }
    }

    init {
        lifecycle.addObserver(androidx.lifecycle.LifecycleEventObserver { _, event ->
            if (event == androidx.lifecycle.Lifecycle.Event.ON_CREATE) {
                val player = content.viewMediaPlayer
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
            if (event == androidx.lifecycle.Lifecycle.Event.ON_DESTROY) closeAudio(false)
        })
    }

    /** Plays the stored file of the chapter on screen, or fetches and stores it first. */
    fun clickOnAudioPlayIcon() {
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
                Thread { kotlinx.coroutines.runBlocking {
                    val strBookId = com.valneren.kingjamesbiblelite.room.verse.database.VerseDatabase.getInstance().bookDao().getShortNameByBookId(activeBook.bookId)
                    startAudioFetch(this@IsiActivity, DAMID, strBookId ?: "", "" + chapter_1, false)
                } }.start()
            } else {
                android.widget.Toast.makeText(this, "No Internet Connection", android.widget.Toast.LENGTH_SHORT).show()
            }
        })
    }

    /** Reads the chapter's verse timestamps, then plays the stored file or fetches it. */
    suspend fun fetchAudioFile(damId: String, strBookId: String, chapter_1: String, isAudioAlreadyDownloaded: Boolean) {
        val bookTimeStampId = resources.getStringArray(R.array.timestamp_book_id)[activeBook.bookId]
        val response = com.valneren.kingjamesbiblelite.api.AudioAPICall.getData(0, com.valneren.kingjamesbiblelite.ac.Utility.DBT_4_BASE_URL + "timestamps/" + damId + "/" + bookTimeStampId + "/" + chapter_1 + "?", 101)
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
                    if (com.valneren.kingjamesbiblelite.ac.Utility.isHeadingAvail || bean.verse_start != "0") com.valneren.kingjamesbiblelite.ac.Utility.timeStampArrayList.add(bean)
                }
                com.valneren.kingjamesbiblelite.ac.Utility.setTimestampPosition(applicationContext, 0)
            } catch (e: org.json.JSONException) {
                e.printStackTrace()
            }
        }
        if (isAudioAlreadyDownloaded) {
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
                for (t in 0 until dataArray.length()) path = dataArray.getJSONObject(t).getString("path")
            } catch (e: org.json.JSONException) {
                e.printStackTrace()
            }
        }
        if (path.isEmpty()) {
            kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.Main) { finishAudioDownload(kotlin.jvm.internal.Ref.LongRef(), kotlin.jvm.internal.Ref.IntRef(), "") }
            return
        }
        val audioDirPath = kotlin.jvm.internal.Ref.ObjectRef<String>()
        audioDirPath.element = com.valneren.kingjamesbiblelite.ac.Utility.AUDIO_DIR_PATH
        downloadAudioFileInBackground(kotlin.jvm.internal.Ref.ObjectRef(), path, kotlin.jvm.internal.Ref.IntRef(), kotlin.jvm.internal.Ref.ObjectRef(), audioDirPath, this, kotlin.jvm.internal.Ref.LongRef())
    }

    fun checkIfAudioFileExists(audioFileName: String, callback: (String?) -> Unit, isDownloaded: Boolean = false) {
        com.valneren.kingjamesbiblelite.util.AudioSearchUtil.retrieveAudioPath(applicationContext, audioFileName, isDownloaded) { callback(it) }
    }

    /** Same name as the service and the downloads give the file, e.g. "Genesis_1_ENGKJVO1DA.mp3". */
    fun createFileNameForAudio(): String = activeBook.shortName + "_" + chapter_1 + "_" + DAMID + ".mp3"

    /** Starts the player service on currentAudioFilePath and binds to it. */
    fun initAudio() {
        val intent = Intent(this, com.valneren.kingjamesbiblelite.audio.SongService::class.java)
            .putExtra(com.valneren.kingjamesbiblelite.audio.SongService.CURRENT_AUDIO_FILE_PATH, currentAudioFilePath)
            .putExtra(com.valneren.kingjamesbiblelite.audio.SongService.START_FOREGROUND, true)
        androidx.core.content.ContextCompat.startForegroundService(this, intent)
        if (audioService == null) bindService(intent, audioConnection, BIND_AUTO_CREATE) else playCurrentAudio()
        content.viewMediaPlayer.root.visibility = View.VISIBLE
        content.fabPlayAudio.visibility = View.GONE
    }

    fun disableDownloadBtn() {
        content.viewMediaPlayer.btnDownload.isEnabled = false
        content.viewMediaPlayer.btnDownload.setBackgroundResource(R.drawable.ic_cloud_download_off)
    }

    private fun playCurrentAudio() {
        content.viewMediaPlayer.textNowPlaying.text = activeBook.shortName + " " + chapter_1
        sendAudioMessage(com.valneren.kingjamesbiblelite.audio.SongService.MSG_UPDATE_ACTIVE_BOOK_AUDIO, activeBook)
        sendAudioMessage(com.valneren.kingjamesbiblelite.audio.SongService.MSG_UPDATE_CHAPTER_AUDIO, chapter_1)
        sendAudioMessage(com.valneren.kingjamesbiblelite.audio.SongService.MSG_UPDATE_ACTIVE_BOOK, activeBook)
        sendAudioMessage(com.valneren.kingjamesbiblelite.audio.SongService.MSG_UPDATE_CHAPTER, chapter_1)
        sendAudioMessage(com.valneren.kingjamesbiblelite.audio.SongService.MSG_UPDATE_PLAYING_SONG, null)
        sendAudioMessage(com.valneren.kingjamesbiblelite.audio.SongService.MSG_PLAY_CURRENT_AUDIO, null)
    }

    private fun sendAudioMessage(what: Int, value: Any?) {
        val msg = android.os.Message.obtain(null, what)
        msg.replyTo = audioClient
        if (value is Book) msg.data.putParcelable(com.valneren.kingjamesbiblelite.audio.SongService.KEY, value)
        if (value is Int) msg.data.putInt(com.valneren.kingjamesbiblelite.audio.SongService.KEY, value)
        try {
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
                player.btnPlay.visibility = if (paused) View.VISIBLE else View.GONE
                player.btnPause.visibility = if (paused) View.GONE else View.VISIBLE
            }
            com.valneren.kingjamesbiblelite.audio.SongService.MSG_UPDATE_PROGRESS -> msg.data.getIntArray(com.valneren.kingjamesbiblelite.audio.SongService.KEY)?.let { player.progressBar.progress = it[2] }
            com.valneren.kingjamesbiblelite.audio.SongService.MSG_LOAD_CHAPTER_VIEW -> msg.data.getBundle(com.valneren.kingjamesbiblelite.audio.SongService.KEY)?.let { b ->
                b.getParcelable<Book>("ACTIVE_BOOK")?.let { display(it.bookId, b.getInt("CHAPTER_1"), b.getInt("VERSE_1")) }
            }
            com.valneren.kingjamesbiblelite.audio.SongService.MSG_IS_STOPPED, com.valneren.kingjamesbiblelite.audio.SongService.MSG_STOP_SERVICE, com.valneren.kingjamesbiblelite.audio.SongService.MSG_REMOVE_AUDIO_LAYOUT -> closeAudio(false)
        }
    }

    /** Unbinds from the player, stops it when asked, and brings back the play button. */
    private fun closeAudio(stopService: Boolean) {
        if (audioService != null) {
            sendAudioMessage(com.valneren.kingjamesbiblelite.audio.SongService.MSG_UNREGISTER_CLIENT, null)
            unbindService(audioConnection)
            audioService = null
        }
        if (stopService) stopService(Intent(this, com.valneren.kingjamesbiblelite.audio.SongService::class.java))
        content.viewMediaPlayer.root.visibility = View.GONE
        content.fabPlayAudio.visibility = View.VISIBLE
    }
}
