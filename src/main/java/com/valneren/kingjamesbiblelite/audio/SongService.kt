/*
 * Plays chapter audio with a MediaPlayer inside an Android service and keeps bound screens in step
 * through Messenger messages using the MSG_ codes. onStartCommand resolves the book and chapter,
 * builds the notification and calls attemptToPlaySong, which uses a stored file or asks the
 * network: timestamp lookups fill Utility.timeStampArrayList, file lookups return a path or URL,
 * and playSong downloads https URLs before preparing a new player. onPrepared starts playback and
 * the progress ticker, and onCompletion records the chapter, advances with updateBook and repeats
 * the lookup. activeBookAudio and chapterAudio are the chapter being played, while activeBook and
 * chapter are the one displayed.
 */
package com.valneren.kingjamesbiblelite.audio

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.ContentUris
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.AudioManager.AudioPlaybackCallback
import android.media.AudioPlaybackConfiguration
import android.media.MediaPlayer
import android.media.RemoteControlClient
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Message
import android.os.Messenger
import android.os.Parcelable
import android.os.PowerManager
import android.os.RemoteException
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.widget.RemoteViews
import android.widget.Toast
import androidx.core.app.NotificationCompat
import androidx.work.BackoffPolicy
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkManager
import com.valneren.kingjamesbiblelite.IsiActivity
import com.valneren.kingjamesbiblelite.R
import com.valneren.kingjamesbiblelite.S
import com.valneren.kingjamesbiblelite.ac.Utility
import com.valneren.kingjamesbiblelite.api.AudioAPICall
import com.valneren.kingjamesbiblelite.model.TimeStampBean
import com.valneren.kingjamesbiblelite.model.VersionImpl
import com.valneren.kingjamesbiblelite.room.devotion.database.DevotionDatabase
import com.valneren.kingjamesbiblelite.room.devotion.entity.BibleTracker
import com.valneren.kingjamesbiblelite.room.progress.database.ProgressDatabase
import com.valneren.kingjamesbiblelite.room.verse.database.VerseDatabase
import com.valneren.kingjamesbiblelite.storage.Prefkey
import com.valneren.kingjamesbiblelite.util.AudioSearchUtil
import com.valneren.kingjamesbiblelite.util.SaveMediaUtil
import com.valneren.kingjamesbiblelite.util.TextToSpeechUtil
import com.valneren.kingjamesbiblelite.worker.AudioWorker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject
import yuku.afw.App
import yuku.afw.storage.Preferences
import yuku.alkitab.model.Book
import yuku.alkitab.util.Ari
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.isActive

/**
 * onPrepared registers the service itself as the completion listener. The
 * OnAudioFocusChangeListener override is empty, because every focus request passes
 * focusChangeListener instead.
 */
class SongService : Service(), AudioManager.OnAudioFocusChangeListener, MediaPlayer.OnCompletionListener {
    /**
     * Set only in onDestroy. Once it is true, the pre-Q download loop stops writing and
     * downloadAudioFile ignores the partial temp file.
     */
    var isCancelled:Boolean=false
    /**
     * Set when startMediaPlayer gives up after three failures. onDestroy then asks clients to
     * restart playback or, when there are no clients, schedules AudioWorker.
     */
    var isKilled = false
    /**
     * Counts failed startMediaPlayer tries. It is saved under Prefkey.attempts and reloaded by
     * onStartCommand, so the count carries over between starts.
     */
    var attempts = 0
    var LOG_CLASS = "SongService"
    /**
     * Used for the foreground notification, for every notify and cancel, and as the request code
     * of the dismiss PendingIntent.
     */
    var NOTIFICATION_ID = 1111
    /**
     * setListeners runs for both the collapsed and the expanded view, and this flag keeps
     * NotificationBroadcast registered only once. onDestroy clears it after unregistering.
     */
    private var isReceiverRegistered = false
    private var mMyBroadcastReceiver: NotificationBroadcast? = null
    /**
     * Both support flags are read once in onCreate. The first decides whether the expanded view is
     * attached and updated, the second whether registerRemoteClient runs.
     */
    private var currentVersionSupportBigNotification = false
    private var currentVersionSupportLockScreenControls = false
    private var audioManager: AudioManager? = null
    private var remoteControlClient: RemoteControlClient? = null
    private var remoteComponentName: ComponentName? = null
    /**
     * runProgressChecker does nothing while no client is bound.
     */
    private var isServiceBound: Boolean = false
    private var notification: Notification? = null
    private var simpleContentView: RemoteViews? = null
    private var expandedView: RemoteViews? = null
    /**
     * True from onPrepared until the next onStartCommand. While it is false, onCompletion neither
     * records progress nor advances the chapter, and changePlayerSpeed does nothing.
     */
    var isAudioChnaged = true
    private var controls: Controls? = null
    private var mp: MediaPlayer? = null
    /**
     * onBind returns this messenger's binder, so client messages arrive at IncomingMessageHandler.
     */
    private val messenger = Messenger(IncomingMessageHandler())
    /**
     * activeBook and chapter are what the chapter view is told to show, while activeBookAudio and
     * chapterAudio are the chapter being played. Clients can overwrite either pair through the
     * MSG_UPDATE_ messages.
     */
    var activeBook: Book? = null
    private var activeBookAudio: Book? = null
    private var chapter = 0
    private var chapterAudio = 0
    /**
     * The path given in the start intent. MSG_PLAY_CURRENT_AUDIO plays it, the AudioWorker restart
     * request carries it, and some network paths set it to the expected file under audioDirPath.
     */
    var currentAudioFilePath: String? = null
    /**
     * Reply messengers added by MSG_REGISTER_CLIENT. sendMessageToUI sends to all of them and
     * drops any that throw RemoteException.
     */
    private val mClients = ArrayList<Messenger>()
    private val audioDirPath: String = Utility.AUDIO_DIR_PATH
    /**
     * Display name of the latest download, renewed with the current time on each download. On
     * Android Q and later, onCompletion and onDestroy use it to find and delete that MediaStore
     * entry.
     */
    private var tempFileName: String = "temp_audio_" + System.currentTimeMillis()
    /**
     * Starts true so that onCreate shows the placeholder notification. onStartCommand then
     * replaces it with the intent extra, which is false when absent, and MSG_START_FOREGROUND
     * checks it.
     */
    private var startForeground = true
    private var audioFocus = 0
    /**
     * Bound to the thread that constructs the service; the audio playback callback registered in
     * addAudioFocus is delivered through it.
     */
    private val handler = Handler()
    /**
     * Pauses through controls when the system reports that audio is becoming noisy, such as when
     * the output device is disconnected.
     */
    private val becomingNoisyReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            controls!!.pauseControl(applicationContext)
        }
    }

    /**
     * startNotification creates this channel at low importance, and newNotification creates it at
     * high importance. onDestroy deletes it.
     */
    var CHANNEL_ID: String = "my_channel_01" // The id of the channel.
    /**
     * Set once newNotification has run. The three-minute check in startNotification reads it.
     */
    private var notificationCreated = false
    var mDummyAlbumArt: Bitmap? = null
    /**
     * Pre-Q download target in the cache directory; onCompletion deletes it.
     */
    private var tempFile: File? = null
    /**
     * Start time taken in onStartCommand. onDestroy turns the elapsed time into the hh:mm:ss
     * session length that saveTracking stores.
     */
    var tStart: Long = 0
    var timeString: String? = null
    var currentDate: String? = null
    /**
     * The latest ticker from runProgressChecker. onUnbind and onCompletion cancel it.
     */
    private var progressCheckerJob: Job? = null

    /**
     * A returning client resumes the progress ticks if audio is playing. isPlaying throws
     * IllegalStateException on a player in an invalid state, and that exception is ignored.
     */
    override fun onRebind(intent: Intent?) {
        super.onRebind(intent)
        isServiceBound = true

        mp?.let {
            try {
                if (it.isPlaying)
                    runProgressChecker()
            } catch (ex: IllegalStateException) {

            }
        }
    }

    override fun onBind(intent: Intent?): IBinder? {
        isServiceBound = true
        return messenger.binder
    }

    /**
     * Returning true makes the system call onRebind rather than onBind for later clients. The
     * ticker stops because no client is bound.
     */
    override fun onUnbind(intent: Intent?): Boolean {
        isServiceBound = false
        progressCheckerJob?.cancel()
        return true
    }

    /**
     * Removing the app's task from recents stops the service.
     */
    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
        stopSelf()
    }

    /**
     * On Android O and later, the placeholder foreground notification is shown first. The method
     * then creates a first player held under a partial wake lock and registers the noisy-audio
     * receiver, and isRunning stays true until onDestroy.
     */
    override fun onCreate() {
        super.onCreate()
        isRunning = true
        if (startForeground) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                startNotification()
            }
        }
        mp = MediaPlayer()
        mp!!.setWakeMode(applicationContext, PowerManager.PARTIAL_WAKE_LOCK)
        audioManager = getSystemService(AUDIO_SERVICE) as AudioManager
        controls = Controls()
        currentVersionSupportBigNotification = UtilFunctions.currentVersionSupportBigNotification()
        currentVersionSupportLockScreenControls =
            UtilFunctions.currentVersionSupportLockScreenControls()
        registerBecomingNoisyReceiver()
    }

    /**
     * Posts a minimal notification on a low-importance channel and makes the service foreground
     * with it; a failing startForeground call is ignored. Its delete intent stops the service, and
     * the coroutine below waits 3 × 60 × 1000 = 180000 ms.
     */
    private fun startNotification() {
        val name: CharSequence = resources.getString(R.string.app_name)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel = NotificationChannel(
                CHANNEL_ID,
                name, NotificationManager.IMPORTANCE_LOW
            )
            val mNotificationManager = getSystemService(
                NOTIFICATION_SERVICE
            ) as NotificationManager
            mNotificationManager.createNotificationChannel(notificationChannel)
        }
        val notification = NotificationCompat.Builder(this, CHANNEL_ID)
            .setContentTitle(name).setSmallIcon(R.drawable.ic_launcher)
            .setOngoing(false)
            .setPriority(Notification.PRIORITY_MAX)
            .setAutoCancel(true)
            .setDeleteIntent(createOnDismissedIntent(applicationContext))
            .setContentText("").build()
        try {
            startForeground(NOTIFICATION_ID, notification)
        } catch (e: Exception) {}
        // drop the placeholder notification if playback never created the real one
        CoroutineScope(Dispatchers.Default).launch {
            delay(3 * 60 * 1000.toLong())
            if (!notificationCreated) {
                (getSystemService(NOTIFICATION_SERVICE) as NotificationManager).cancel(
                    NOTIFICATION_ID
                )
            }
        }
    }

    private fun registerBecomingNoisyReceiver() {
        val intentFilter = IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY)
        registerReceiver(becomingNoisyReceiver, intentFilter)
    }


    /**
     * Runs checkProgress every 1000 ms on the Default dispatcher, with the first tick after one
     * second. The Deferred is stored so that it can be cancelled.
     */
    private fun runProgressChecker() {
        if (!isServiceBound) return

        CoroutineScope(Dispatchers.Default).launch {
            progressCheckerJob = launchPeriodicAsync(1000) {
                checkProgress(this@SongService)
            }
        }
    }

    /**
     * Reports position, duration and whole percent played. For 30000 ms of 120000 ms, the percent
     * is 3000000 / 120000 = 25. A zero duration or a player in the wrong state throws, and that
     * tick is skipped.
     */
    private fun checkProgress(service: SongService) {
        if(service.mp != null){
            try {
                val percent = (service.mp!!.currentPosition * 100) / service.mp!!.duration
                // position, duration, percent played
                sendMessageToUI(MSG_UPDATE_PROGRESS,
                    intArrayOf(
                        service.mp!!.currentPosition,
                        service.mp!!.duration,
                        percent))

            } catch (ignored: Exception) {
            }
        }
    }

    /**
     * Empty because every focus request in this service passes focusChangeListener, so focus
     * changes reach onFocusChange instead.
     */
    override fun onAudioFocusChange(focusChange: Int) {

    }

    /**
     * Runs when a prepared chapter ends. It deletes the downloaded temp copy and then either
     * replays the chapter, or marks playback paused, moves chapterAudio on, saves the new position
     * and looks up the next chapter's audio.
     */
    override fun onCompletion(mp: MediaPlayer?) {
        progressCheckerJob?.cancel()
        Preferences.setInt("GOTO_SELECTED_VERSE", 1)
        // On Q and later, the download was saved through MediaStore under tempFileName, so it is
        // found by display name in Downloads and deleted by id. Earlier versions wrote tempFile
        // directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val resolver = getContentResolver()
            val audioUri =
                MediaStore.Downloads.EXTERNAL_CONTENT_URI
            val selection = MediaStore.MediaColumns.DISPLAY_NAME + " = ? "
            val selectionArgs =
                arrayOf(
                    tempFileName
                )
            val cursor = resolver.query(audioUri, null, selection, selectionArgs, null)
            if (cursor != null && cursor.moveToFirst()) {
                val id =
                    cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID))
                val uri =
                    ContentUris.withAppendedId(
                        MediaStore.Downloads.EXTERNAL_CONTENT_URI,
                        id
                    )
                App.context.getContentResolver().delete(uri, null, null)
            }
        } else {
            tempFile?.delete()
        }
        // With repeat on, start() on a completed player plays the same chapter again from the
        // beginning. updateAudioProgress adds nothing if the chapter is already recorded.
        if (controls!!.isSongRepeating) {
            mp?.start()
            runProgressChecker()
            updateAudioProgress()
        } else {
            controls!!.isSongPaused = true
            sendMessageToUI(MSG_CHANGE_BUTTON, controls!!.isSongPaused)
            updateNotification()
            // Only the first completion after onPrepared records progress and advances. The flag
            // is reset so this does not happen again until the next onPrepared.
            if (isAudioChnaged){
                isAudioChnaged = false
                // Progress is recorded before updateBook moves on; updateAudioProgress takes the
                // book and chapter before its IO coroutine starts, so the increment cannot reach it.
                updateAudioProgress()
                updateBook()
            }
            // Saves the chapter that updateBook just chose, at verse 1, so a later start from
            // preferences resumes there.
            if (activeBookAudio != null){
                Preferences.setInt(Prefkey.lastBookId, activeBookAudio!!.bookId)
                Preferences.setInt(Prefkey.lastChapter, chapterAudio)
                Preferences.setInt(Prefkey.lastVerse, 1)
            }
            // Removes the finished player, passed as the callback argument, from the shared set.
            activePlayers.remove(mp)
            // Starts the whole file lookup again for the new activeBookAudio and chapterAudio.
            attemptToPlaySong()
        }
    }
    /**
     * Adds chapterAudio to the book's isAudioComplete value in ProgressDatabase. That value is a
     * comma-separated string of heard chapters, and "0" means none. Traces: "0" with chapter 3
     * gives "3", "3" with 5 gives "3,5", "3,5" with 5 stays unchanged, and "3,5" with 7 gives
     * "3,5,7". With no progress row, the chapter alone is written.
     */
    private fun updateAudioProgress(){
        val activeBookAudio = this.activeBookAudio
        val chapterAudio = this.chapterAudio
        CoroutineScope(Dispatchers.IO).launch {
            if (activeBookAudio != null){
                val progressList = ProgressDatabase.getInstance().progressDao().getProgressesByBookId(activeBookAudio!!.bookId)
                if (!progressList.isNullOrEmpty()){
                    // A value containing a comma is scanned piece by piece. Blank pieces are
                    // skipped, and a chapter that is already listed returns without writing.
                    if (progressList[0].isAudioComplete.contains(",")){
                        val loopString = progressList[0].isAudioComplete
                        val stringArray = loopString.split(",").dropLastWhile { it.isEmpty() }.toTypedArray()
                        for (value in stringArray) {
                            if (value.isNotEmpty()){
                                if (value.toInt() == chapterAudio){
                                    return@launch
                                }
                            }
                        }
                        val newChapterString = progressList[0].isAudioComplete + "," + chapterAudio
                        addAudioDatainDatabase(activeBookAudio.bookId, newChapterString)
                    }else{
                        // A single value: "0" is replaced, a different chapter is appended, and
                        // the same chapter is left alone.
                        if (progressList[0].isAudioComplete == "0"){
                            val newChapterString = "" + chapterAudio
                            addAudioDatainDatabase(activeBookAudio.bookId, newChapterString)
                        }else {
                            if (progressList[0].isAudioComplete.toInt() != chapterAudio) {
                                val newChapterString =
                                    progressList[0].isAudioComplete + "," + chapterAudio

                                addAudioDatainDatabase(activeBookAudio.bookId, newChapterString)
                            }
                        }
                    }
                }else{
                    val newChapterString = "" + chapterAudio
                    addAudioDatainDatabase(activeBookAudio.bookId, newChapterString)
                }
            }
        }
    }

    /**
     * Called from the IO coroutine. An empty string is never written.
     */
    private fun addAudioDatainDatabase(bookId: Int, newChapterString: String) {
        if (newChapterString.isNotEmpty()){
            ProgressDatabase.getInstance().progressDao().updateAudioChapter(bookId, newChapterString)
            Utility.printLog("==== newChapterString : $newChapterString")
        }
    }

    /**
     * Moves activeBookAudio and chapterAudio to the next chapter. Below the last chapter it adds
     * one, so chapter 12 of 50 becomes 13. At or past the last chapter it takes the next book id
     * that S.activeVersion resolves, at chapter 1, and wraps to book 0 chapter 1 when no later id
     * resolves. With chapterAudio 0 and a nonzero chapter_count, it yields chapter 1.
     */
    private fun updateBook() {
        if (activeBookAudio == null) return
        val currentBook = activeBookAudio!!
        if (chapterAudio >= currentBook.chapter_count) {
            val maxBookIdPlusOne = S.activeVersion.maxBookIdPlusOne
            var matchState = currentBook.bookId + 1
            // Book ids can have gaps, so each id is tried in turn up to maxBookIdPlusOne - 1.
            while (matchState < maxBookIdPlusOne) {
                val book = S.activeVersion.getBook(matchState)
                if (book != null) {
                    activeBookAudio = book
                    chapterAudio = 1
                    break
                }
                matchState++
            }
            // no later book found: wrap around to the first one
            if (matchState >= maxBookIdPlusOne) {
                if (chapterAudio >= currentBook.chapter_count) {
                    activeBookAudio = S.activeVersion.getBook(0)
                    chapterAudio = 1
                }
            }
        } else {
            chapterAudio += 1
        }
    }
    /**
     * Called from onPrepared as each chapter starts. When a timer is set and getTimerEndOfChapter
     * returns -1, playback stops once a book other than the timer's book starts. Otherwise, it
     * stops as soon as any book and chapter other than the timer's pair start. For example, a
     * timer at chapter 5 lets chapter 5 play and stops when chapter 6 is prepared.
     */
    private fun checkTimerEndOfBookOrChapter() {
        if (Utility.isSetTimerEndBookOrChapter(this)) {
            if (Utility.getTimerEndOfChapter(this) == -1) {
                if (activeBookAudio!!.bookId == Utility.getTimerEndOfBookId(this)) {

                } else {
                    stopAudioServiceWithTimer()
                }
            } else {
                if (activeBookAudio!!.bookId == Utility.getTimerEndOfBookId(this)) {
                    if (chapterAudio == Utility.getTimerEndOfChapter(this)) {

                    } else {
                        stopAudioServiceWithTimer()
                    }
                } else {
                    stopAudioServiceWithTimer()
                }
            }
        }
    }
    /**
     * Presses the activity's stop button when it exists. It then clears the timer by setting the
     * flag to false and the book and chapter to -1, and restores the timer label.
     */
    private fun stopAudioServiceWithTimer() {
        if (IsiActivity.btnStop != null) {
            IsiActivity.btnStop!!.performClick()
        }
        Utility.setIsTimerEndBookOrChapter(this, false)
        Utility.setTimerEndOfBookId(this, -1)
        Utility.setTimerEndOfChpater(this, -1)
        if (IsiActivity.txtTimer != null) {
            IsiActivity.txtTimer!!.text = resources.getString(R.string.timer)
        }
    }
    /**
     * Asks for the stored file of activeBookAudio and chapterAudio. The callback gets its path, or
     * null when no file exists.
     */
    private fun attemptToPlaySong() {
        checkIfAudioFileExists(
            createFileNameForAudio(),
            { attemptToPlaySongWith(it) }
        )
    }

    /**
     * Branches on whether a stored file was found and on whether the device is online.
     */
    private fun attemptToPlaySongWith(localPath: String?) {
        if (localPath != null){
            // Online with a stored file, the file starts at once and startAudioProcess fetches the
            // timestamps with isAudioAlreadyDownloaded set to true. Offline, the file is played
            // from audioDirPath under the expected name.
            val isOnline = Utility.isConnectingToInternet(this)
            if (isOnline) {
                CoroutineScope(Dispatchers.IO).launch {
                    playSong(localPath)
                }
            }
            // The chapter being played becomes the displayed one. display then writes history and
            // reloads the chapter view at verse 1.
            activeBook = activeBookAudio
            chapter = chapterAudio
            display(chapter, 1, true)
            sendMessageToUI(MSG_UPDATE_PLAYING_SONG, activeBookAudio!!.shortName + " " + chapterAudio)
            // The book's short name from VerseDatabase serves as the book id in the audio URLs.
            val strBookId = VerseDatabase.getInstance().bookDao().getShortNameByBookId(activeBook!!.bookId)

            if (isOnline) {
                startAudioProcess(getDAMID(), strBookId!!, "" + chapter, true)
            } else {
                currentAudioFilePath = audioDirPath + "/" + createFileNameForAudio()
                CoroutineScope(Dispatchers.IO).launch {
                    playSong(currentAudioFilePath)
                }
            }
            if (IsiActivity.btnDownload != null) {
                IsiActivity.btnDownload!!.setBackgroundResource(R.drawable.ic_cloud_download_off)
            }
        } else {
            if (IsiActivity.btnDownload != null) {
                IsiActivity.btnDownload!!.setBackgroundResource(R.drawable.ic_cloud_download)
            }
            if (Utility.isConnectingToInternet(applicationContext)) {
                // Book ids up to 38 use the first fileset id and higher ids use the second, so ids
                // 38 and 39 fall on different sides. getDAMID and createFileNameForAudio split at
                // the same id.
                val damId = if (activeBookAudio!!.bookId <= 38) "ENGKJVO1DA" else "ENGKJVN1DA"
                val strBookId: String = VerseDatabase.getInstance().bookDao().getShortNameByBookId(activeBookAudio!!.bookId)
                startAudioProcess(damId, strBookId, "" + chapterAudio, false)
            } else {
                closeServiceAndMedialayout()
                Toast.makeText(applicationContext, "No Internet Connection", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Works through IsiActivity's static views, touching each only when it is not null. It presses
     * stop, hides the media layouts and shows the play button, and the controls are marked paused.
     */
    private fun closeServiceAndMedialayout() {
        if (IsiActivity.btnStop != null) {
            IsiActivity.btnStop!!.performClick()
        }
        if (IsiActivity.mediaLayout != null) {
            IsiActivity.mediaLayout!!.visibility = View.GONE
        }
        if (IsiActivity.linearLayoutPlayingSong != null) {
            IsiActivity.linearLayoutPlayingSong!!.visibility = View.GONE
        }
        controls!!.isSongPaused = true
        if (IsiActivity.fabPlayAudio != null) {
            IsiActivity.fabPlayAudio!!.visibility = View.VISIBLE
        }
    }

    /**
     * Splits at book id 38 like the other lookups, but uses activeBook, the displayed book, rather
     * than activeBookAudio.
     */
    fun getDAMID(): String {
        return if (activeBook!!.bookId <= 38) "ENGKJVO1DA" else "ENGKJVN1DA"
    }

    /**
     * The fetch runs on an IO coroutine, and its result is never awaited.
     */
    private fun startAudioProcess(damId: String, strBookId: String, chapter_1: String, isAudioAlreadyDownloaded: Boolean) {
        CoroutineScope(Dispatchers.IO).launch {
            async {
                fetchAudioFile(damId, strBookId, chapter_1, isAudioAlreadyDownloaded)
            }
        }
    }

    /**
     * Primary timestamp lookup. The book's timestamp id comes from the timestamp_book_id array,
     * indexed by bookId. A request error or any parse failure falls back to
     * callTimeStampApiAudiobible. Otherwise, the "data" entries replace Utility.timeStampArrayList
     * and the position resets to 0. The audio is then downloaded or, when it is already stored,
     * played from audioDirPath. An empty result does neither.
     */
    suspend fun fetchAudioFile(damId: String, strBookId: String, chapter_1: String, isAudioAlreadyDownloaded: Boolean) {
        val timeStampBookArray = resources.getStringArray(R.array.timestamp_book_id)
        val bookTimeStampId = timeStampBookArray[activeBookAudio!!.bookId]
        val playUrl = Utility.DBT_4_BASE_URL + "timestamps/" + damId + "/" + bookTimeStampId + "/" + chapter_1 + "?"
        val response = AudioAPICall.getData(0, playUrl,101)
        if (response.error != null) { callTimeStampApiAudiobible(damId, chapter_1) }
        else {
            try {
                if (Utility.timeStampArrayList != null && Utility.timeStampArrayList.size > 0) {
                    Utility.timeStampArrayList.clear()
                }
                val jsonObject = JSONObject(response.response)
                val dataArray = jsonObject.getJSONArray("data")

                for (t in 0 until dataArray.length()) {
                    val objInner = dataArray.getJSONObject(t)

                    val bean = TimeStampBean()
                    bean.book = objInner.getString("book")
                    bean.chapter = objInner.getString("chapter")
                    bean.verse_start = objInner.getString("verse_start")
                    bean.timestamp = objInner.getDouble("timestamp")
                    // Entries with verse_start "0" are kept only when Utility.isHeadingAvail is
                    // set.
                    if (Utility.isHeadingAvail) {
                        Utility.timeStampArrayList.add(bean)
                    } else {
                        if (!bean.verse_start.matches("0".toRegex())) {
                            Utility.timeStampArrayList.add(bean)
                        }
                    }
                }
                if (Utility.timeStampArrayList != null && Utility.timeStampArrayList.size > 0) {
                    Utility.setTimestampPosition(applicationContext, 0)
                    if (!isAudioAlreadyDownloaded) {
                        fetchAudioFileFromServerV4(damId, strBookId, chapter_1)
                    } else {
                        currentAudioFilePath = audioDirPath + "/" + createFileNameForAudio()
                        playSong(currentAudioFilePath)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Utility.printLog("=== Exception SongService : " + e.message)
                callTimeStampApiAudiobible(damId, chapter_1)
            }
        }
    }
    /**
     * Second timestamp source, read from a "timestamps" array. On 200 with a body, it replaces the
     * list and, if any entries were kept, continues with checkAudioAndCallDBT4AudioApi. On 404,
     * when Utility.AUDIO_API_COUNT_FAIL is at least 2, it resets that counter and goes on to the
     * audio lookup; otherwise it calls itself again. Other codes stop here.
     */
    private suspend fun callTimeStampApiAudiobible(damId: String, strChapterId: String) {
        val timeStampBookArray = resources.getStringArray(R.array.timestamp_book_id)
        // Falls back to the playing book when no book is displayed yet.
        if (activeBook == null) {
            activeBook = activeBookAudio
        }
        val bookTimeStampId = timeStampBookArray[activeBook!!.bookId]
        val url = (Utility.AUDIO_BASE_URL + "api/audio/" + damId
                + "/" + bookTimeStampId + "/" + strChapterId + Utility.AUDIO_URL_TIMESTAMP)
        val response = AudioAPICall.callTimeStampAudioApi(url)

        if (response.responseCode == 200) {
            if (response.response.isNotEmpty()) {
                // The list is cleared before parsing, so a JSONException leaves it empty or only
                // partly filled.
                if (Utility.timeStampArrayList != null && Utility.timeStampArrayList.size > 0) {
                    Utility.timeStampArrayList.clear()
                }
                try {
                    val jsonObject = JSONObject(response.response)
                    val jsonArray = jsonObject.getJSONArray("timestamps")
                    var objInner: JSONObject
                    for (i in 0 until jsonArray.length()) {
                        objInner = jsonArray.getJSONObject(i)
                        val bean = TimeStampBean()
                        bean.book = objInner.getString("book")
                        bean.chapter = objInner.getString("chapter")
                        bean.verse_start = objInner.getString("verse_start")
                        bean.timestamp = objInner.getDouble("timestamp")
                        if (Utility.isHeadingAvail) {
                            Utility.timeStampArrayList.add(bean)
                        } else {
                            if (!bean.verse_start.matches("0".toRegex())) {
                                Utility.timeStampArrayList.add(bean)
                            }
                        }
                    }
                    if (Utility.timeStampArrayList != null && Utility.timeStampArrayList.size > 0) {
                        Utility.setTimestampPosition(applicationContext, 0)
                        checkAudioAndCallDBT4AudioApi(strChapterId)
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
        } else if (response.responseCode == 404) {
            if (Utility.AUDIO_API_COUNT_FAIL >= 2) {
                Utility.AUDIO_API_COUNT_FAIL = 0
                Utility.printLog("=== 404 checkAudioAndCallDBT4AudioApi  chapter_1 : $chapter")
                checkAudioAndCallDBT4AudioApi(strChapterId)
            } else {
                callTimeStampApiAudiobible(damId, strChapterId)
                Utility.printLog("==== CAll Api Again  For getting Audio and timestamp: ")
            }
        }
    }
    /**
     * Plays the stored file when one exists; otherwise it looks up the chapter's file on the
     * server. The callback's work moves to the main dispatcher, and the server lookup moves back
     * to IO.
     */
    private suspend fun checkAudioAndCallDBT4AudioApi(strChapterId: String) {
        checkIfAudioFileExists(createFileNameForAudio(), { path ->
            CoroutineScope(Dispatchers.Main).launch {
                if (path != null) {
                    playSong(path)
                } else {
                    withContext(Dispatchers.IO) {
                        val damId = if (activeBookAudio!!.bookId <= 38) "ENGKJVO1DA" else "ENGKJVN1DA"
                        val strBookId: String = VerseDatabase.getInstance().bookDao().getShortNameByBookId(activeBookAudio!!.bookId)
                        fetchAudioFileFromServerV4(damId, strBookId, strChapterId)
                    }
                }
            }
        })
    }
    /**
     * Reads the "data" array and keeps the "path" of its last entry. A non-empty path is played,
     * and playSong downloads it first when it is an https URL. A request error or a parse failure
     * falls back to generateUrlFroDownloadAndPlayAudio.
     */
    suspend fun fetchAudioFileFromServerV4(damId: String, strBookId: String, chapter_1: String) {
        var path = ""
        val playUrl = Utility.DBT_4_BASE_URL + "bibles/filesets/" + damId + "/" + strBookId + "/" + chapter_1 + "?"
        val response = AudioAPICall.getData(0, playUrl, 101)

        if (response.error != null) {
            generateUrlFroDownloadAndPlayAudio(damId, strBookId, chapter_1)
        } else {
            try {
                val jsonObject = JSONObject(response.response)
                val dataArray = jsonObject.getJSONArray("data")

                for (t in 0 until dataArray.length()) {
                    val jObjInner = dataArray.getJSONObject(t)
                    path = jObjInner.getString("path")
                }
                if (path.isNotEmpty()){
                    playAudioNewStyle(path)
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                Utility.printLog("=== Service Exception Path : " + e.message)
                generateUrlFroDownloadAndPlayAudio(damId, strBookId, chapter_1)
            }
        }
    }

    /**
     * Calls the sync endpoint first. HTTP 200 and 400 both count as usable, and the chapter is
     * then played from the AUDIO_URL address built with the same parameters. Any other code only
     * logs.
     */
    private suspend fun generateUrlFroDownloadAndPlayAudio(damId: String, strBookId: String, strChapterId: String) {
        val urlSync: String = Utility.AUDIO_URL_SYNC + "dam_id=" + damId + "&book_id=" + strBookId + "&chapter_id=" + strChapterId
        val resultCode = AudioAPICall.callSyncApi(urlSync)
        if (resultCode == HttpURLConnection.HTTP_OK || resultCode == HttpURLConnection.HTTP_BAD_REQUEST) {
            val strAudioUrl: String =
                Utility.AUDIO_URL + "dam_id=" + damId + "&book_id=" + strBookId + "&chapter_id=" + strChapterId
            playAudioNewStyle(strAudioUrl)
        } else {
            withContext(Dispatchers.Main) {
                Log.d("TAG", "sync failed")
            }
        }
    }

    /**
     * Starts playback, then makes the playing chapter the displayed one and sends its title. The
     * app name is used when the book or its short name is missing.
     */
    private suspend fun playAudioNewStyle(strAudioUrl: String) {
        playSong(strAudioUrl)
        activeBook = activeBookAudio
        chapter = chapterAudio
        display(chapter, 1, true)
        var string = resources.getString(R.string.app_name)
        if (activeBookAudio != null) {
            if (activeBookAudio!!.shortName != null) {
                string = activeBookAudio!!.shortName
            }
        }
        sendMessageToUI(MSG_UPDATE_PLAYING_SONG, "$string $chapterAudio")
    }

    /**
     * A STOP_SERVICE intent, such as the notification's delete intent, cancels the notification
     * and stops without a restart. Otherwise, the path and foreground flag are taken from the
     * intent, the player handlers are installed, and START_STICKY is returned. When no path
     * arrives, including on a sticky restart with a null intent, the last saved book and chapter
     * are resolved and played.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        var lastBook: Book? = null
        if (intent != null) {
            val stopService = intent.getBooleanExtra(STOP_SERVICE, false)
            if (stopService) {
                isKilled = false
                sendMessageToUI(MSG_IS_STOPPED, true)
                (getSystemService(NOTIFICATION_SERVICE) as NotificationManager).cancel(
                    NOTIFICATION_ID
                )
                stopSelf()
                return START_NOT_STICKY
            }
            currentAudioFilePath = intent.getStringExtra(CURRENT_AUDIO_FILE_PATH)
            startForeground = intent.getBooleanExtra(START_FOREGROUND, false)
        }
        tStart = System.currentTimeMillis()
        try {
            attempts = Preferences.getInt(
                Prefkey.attempts, attempts
            )
            if (currentVersionSupportLockScreenControls) {
                registerRemoteClient()
            }

            // Until the next onPrepared, a completion neither records progress nor advances. The
            // current player's completion listener is also removed here, and onPrepared attaches
            // it again.
            isAudioChnaged = false
            mp?.setOnCompletionListener(null)

            // With a path from the intent, nothing starts here; the stored path is what
            // MSG_PLAY_CURRENT_AUDIO plays.
            if (intent != null &&
                currentAudioFilePath != null &&
                !currentAudioFilePath!!.isEmpty()
            ) {

            } else {
                val lastBookId: Int = Preferences.getInt(
                    Prefkey.lastBookId, 0
                )
                val lastChapter: Int = Preferences.getInt(
                    Prefkey.lastChapter, 0
                )
                val lastVerse: Int = Preferences.getInt(Prefkey.lastVerse, 0)
                // The saved ids are encoded as one Ari reference, and the book id is taken back
                // out. An id the version lacks falls back to its first book, and a version without
                // books falls back to the internal version.
                val ariReference = Ari.encode(lastBookId, lastChapter, lastVerse)
                val mAri = ariReference
                lastBook = S.activeVersion.getBook(Ari.toBook(mAri))
                if (lastBook == null) {
                    lastBook = S.activeVersion.firstBook
                }
                activeBookAudio = lastBook
                if (activeBookAudio == null) {
                    S.activeVersion = VersionImpl.getInternalVersion()
                    activeBookAudio = S.activeVersion.firstBook
                }
                chapterAudio = lastChapter
                chapter = chapterAudio
                // updateBook runs only when no chapter was saved (lastChapter is 0), which gives
                // chapter 1.
                if (chapterAudio < 1) updateBook()
                // The real notification is built before playback, so updateNotification has one to
                // update. Setting notificationCreated then keeps the placeholder's timed cancel
                // from running.
                newNotification()
                attemptToPlaySong()
                notificationCreated = true
            }
            // Seeks relative to the current position by controls.songNumber seconds. For example,
            // songNumber 10 at 60000 ms seeks to 70000 ms, and -10 seeks to 50000 ms.
            controls!!.setSongChangeHandler(Handler(Handler.Callback { msg: Message ->
                try {
                    mp!!.seekTo(mp!!.currentPosition + controls!!.songNumber * 1000)
                } catch (ex: java.lang.Exception) {
                    ex.printStackTrace()
                }
                false
            }))
            // msg.obj is a label, compared case-insensitively with the localized play, pause and
            // stop strings; stop tells clients and stops the service. The notification and the
            // client buttons are refreshed after any label.
            controls!!.setPlayHandler(Handler(Handler.Callback { msg: Message ->
                val change = msg.obj as String
                if (mp == null) {
                    return@Callback false
                }
                try {
                    if (change.equals((resources.getString(R.string.play)), ignoreCase = true)) {
                        controls!!.isSongPaused = false
                        mp!!.start()
                    } else if (change.equals(
                            (resources.getString(R.string.pause)),
                            ignoreCase = true
                        )
                    ) {
                        controls!!.isSongPaused = true
                        mp!!.pause()
                    } else if (change.equals(
                            resources.getString(R.string.stop),
                            ignoreCase = true
                        )
                    ) {
                        sendMessageToUI(MSG_IS_STOPPED, controls!!.isSongStopped)
                        stopSelf()
                    }
                } catch (e: IllegalStateException) {
                }
                updateNotification()
                try {
                    sendMessageToUI(MSG_CHANGE_BUTTON, controls!!.isSongPaused)
                } catch (e: Exception) {
                }
                Log.d("TAG", "TAG Pressed: $change")
                false
            }))
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        // Sticky: after being killed, the service may be restarted with a null intent, which takes
        // the saved-position branch above.
        return START_STICKY
    }

    /**
     * Builds the custom notification from a collapsed and an expanded layout, and setListeners
     * wires both. Tapping opens IsiActivity, and the random action makes each content intent
     * distinct so an earlier PendingIntent is not reused. On O and later, the channel is created
     * at high importance before updateNotification posts the notification.
     */
    private fun newNotification() {
        simpleContentView = RemoteViews(
            applicationContext.packageName,
            R.layout.custom_notification
        )
        expandedView = RemoteViews(applicationContext.packageName, R.layout.big_notification)
        val notificationIntent = Intent(applicationContext, IsiActivity::class.java)
        notificationIntent.action = UUID.randomUUID().toString()
        notificationIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or
                Intent.FLAG_ACTIVITY_SINGLE_TOP
        val contentIntent =
            PendingIntent.getActivity(
                applicationContext, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT or
                        PendingIntent.FLAG_IMMUTABLE
            )
        notification =
            NotificationCompat.Builder(applicationContext).setSmallIcon(R.drawable.ic_launcher)
                .setContentTitle("KJV Bible")
                .setAutoCancel(true)
                .setOngoing(false)
                .setContentIntent(contentIntent)
                .setDeleteIntent(createOnDismissedIntent(applicationContext))
                .setChannelId(CHANNEL_ID).build()
        setListeners(simpleContentView!!)
        setListeners(expandedView!!)
        if (notification != null) {
            notification!!.contentView = simpleContentView
        }
        if (currentVersionSupportBigNotification) {
            if (notification != null) {
                notification!!.bigContentView = expandedView
            }
        }
        val mNotificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = resources.getString(R.string.app_name)
            val mChannel =
                NotificationChannel(CHANNEL_ID, name, NotificationManager.IMPORTANCE_HIGH)
            mNotificationManager.createNotificationChannel(mChannel)
        }
        updateNotification()
    }

    /**
     * Swiping the notification away sends STOP_SERVICE back to onStartCommand, which stops the
     * service.
     */
    private fun createOnDismissedIntent(context: Context): PendingIntent {
        val intent = Intent(context, SongService::class.java)
        intent.putExtra(SongService.STOP_SERVICE, true)

        return PendingIntent.getService(context.applicationContext, NOTIFICATION_ID, intent, PendingIntent.FLAG_IMMUTABLE)
    }

    /**
     * Needs the notification built by newNotification, and does nothing without a playing book. It
     * shows play when paused and pause when playing. It sets the fixed title, then the book short
     * name followed by chapterAudio, so chapter 3 ends in " 3", and reposts under NOTIFICATION_ID.
     */
    private fun updateNotification() {
        if (activeBookAudio == null) return
        var songName = "KJV Bible"
        val mNotificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        notification!!.contentView.setImageViewResource(
            R.id.imageViewAlbumArt,
            R.drawable.ic_launcher
        )
        if (currentVersionSupportBigNotification) {
            notification!!.bigContentView.setImageViewResource(
                R.id.imageViewAlbumArt,
                R.drawable.ic_launcher
            )
        }
        if (controls!!.isSongPaused) {
            notification!!.contentView.setViewVisibility(R.id.btnPause, View.GONE)
            notification!!.contentView.setViewVisibility(R.id.btnPlay, View.VISIBLE)
            if (currentVersionSupportBigNotification) {
                notification!!.bigContentView.setViewVisibility(R.id.btnPause, View.GONE)
                notification!!.bigContentView.setViewVisibility(R.id.btnPlay, View.VISIBLE)
            }
        } else {
            notification!!.contentView.setViewVisibility(R.id.btnPause, View.VISIBLE)
            notification!!.contentView.setViewVisibility(R.id.btnPlay, View.GONE)
            if (currentVersionSupportBigNotification) {
                notification!!.bigContentView.setViewVisibility(R.id.btnPause, View.VISIBLE)
                notification!!.bigContentView.setViewVisibility(R.id.btnPlay, View.GONE)
            }
        }
        songName = activeBookAudio!!.shortName + " " + chapterAudio
        notification!!.contentView.setTextViewText(R.id.textSongName, "KJV Bible")
        notification!!.contentView.setTextViewText(R.id.textAlbumName, songName)
        if (currentVersionSupportBigNotification) {
            notification!!.bigContentView.setTextViewText(R.id.textSongName, "KJV Bible")
            notification!!.bigContentView.setTextViewText(R.id.textAlbumName, songName)
        }
        mNotificationManager.notify(NOTIFICATION_ID, notification)
    }

    /**
     * Each button sends its own action broadcast to NotificationBroadcast. Request code 0 is
     * shared, but the distinct actions keep the five PendingIntents apart. Registration happens
     * only on the first call, and on API 33 and later the receiver is registered as exported.
     */
    fun setListeners(view: RemoteViews) {
        val previous = Intent(NOTIFY_PREVIOUS)
        val delete = Intent(NOTIFY_DELETE)
        val pause = Intent(NOTIFY_PAUSE)
        val next = Intent(NOTIFY_NEXT)
        val play = Intent(NOTIFY_PLAY)
        if (!isReceiverRegistered) {
            mMyBroadcastReceiver = NotificationBroadcast(controls)
            val filter = IntentFilter()
            filter.addAction(NOTIFY_PREVIOUS)
            filter.addAction(NOTIFY_DELETE)
            filter.addAction(NOTIFY_PAUSE)
            filter.addAction(NOTIFY_NEXT)
            filter.addAction(NOTIFY_PLAY)
            if (Build.VERSION.SDK_INT >= 33) {
                registerReceiver(mMyBroadcastReceiver, filter, Context.RECEIVER_EXPORTED)
            } else {
                registerReceiver(mMyBroadcastReceiver, filter)
            }
            isReceiverRegistered = true
        }
        var pendingIntent = PendingIntent.getBroadcast(
                applicationContext, 0, previous, PendingIntent.FLAG_UPDATE_CURRENT or
                        PendingIntent.FLAG_IMMUTABLE
        )
        view.setOnClickPendingIntent(R.id.btnPrevious, pendingIntent)
        pendingIntent = PendingIntent.getBroadcast(
            applicationContext, 0, delete, PendingIntent.FLAG_UPDATE_CURRENT or
                    PendingIntent.FLAG_IMMUTABLE
        )
        view.setOnClickPendingIntent(R.id.btnDelete, pendingIntent)
        pendingIntent = PendingIntent.getBroadcast(
            applicationContext, 0, pause, PendingIntent.FLAG_UPDATE_CURRENT or
                    PendingIntent.FLAG_IMMUTABLE
        )
        view.setOnClickPendingIntent(R.id.btnPause, pendingIntent)
        pendingIntent = PendingIntent.getBroadcast(
            applicationContext, 0, next, PendingIntent.FLAG_UPDATE_CURRENT or
                    PendingIntent.FLAG_IMMUTABLE
        )
        view.setOnClickPendingIntent(R.id.btnNext, pendingIntent)
        pendingIntent = PendingIntent.getBroadcast(
            applicationContext, 0, play, PendingIntent.FLAG_UPDATE_CURRENT or
                    PendingIntent.FLAG_IMMUTABLE
        )
        view.setOnClickPendingIntent(R.id.btnPlay, pendingIntent)
    }

    /**
     * Saves the session, releases the player, and deletes the Q-and-later download entry. It
     * removes the notification and channel, unregisters both receivers and, after three failed
     * starts, arranges a restart. For example, a tDelta of 3723000 ms gives 3723000 / 3600000 = 1
     * hour, 123000 / 60000 = 2 minutes and 3000 / 1000 = 3 seconds, formatted as "01:02:03".
     */
    override fun onDestroy() {
        super.onDestroy()
        val tEnd = System.currentTimeMillis()
        val tDelta = tEnd - tStart
        val hours = tDelta / (1000 * 60 * 60)
        val minutes = (tDelta % (1000 * 60 * 60)) / (1000 * 60)
        val seconds = (tDelta % (1000 * 60)) / (1000)

        timeString = String.format("%02d:%02d:%02d", hours, minutes, seconds)
        currentDate = Utility.getCurrentDate()

        val concatMsg: String = Utility.TRACKING_READING
        saveTracking(concatMsg)
        if (mp != null) {
            try {
                if (mp!!.isPlaying) {
                    mp!!.stop()
                }
            } catch (ignored: IllegalStateException) {
                ignored.printStackTrace()
            } finally {
                // The player is released even when stop throws, and the field is then cleared.
                mp!!.release()
                mp = null
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val resolver = getContentResolver()
            val audioUri =
                MediaStore.Downloads.EXTERNAL_CONTENT_URI
            val selection = MediaStore.MediaColumns.DISPLAY_NAME + " = ? "
            val selectionArgs =
                arrayOf(
                    tempFileName
                )
            val cursor = resolver.query(audioUri, null, selection, selectionArgs, null)
            if (cursor != null && cursor.moveToFirst()) {
                val id =
                    cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID))
                val uri =
                    ContentUris.withAppendedId(
                        MediaStore.Downloads.EXTERNAL_CONTENT_URI,
                        id
                    )
                App.context.getContentResolver().delete(uri, null, null)
            }
        }

        val mNotificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            stopForeground(true)
            mNotificationManager.deleteNotificationChannel(CHANNEL_ID)
        }
        mNotificationManager.cancel(NOTIFICATION_ID)
        // An IllegalArgumentException from a receiver that is not registered is caught. The
        // finally block always clears the notification receiver state.
        try {
            if (isReceiverRegistered) {
                mMyBroadcastReceiver?.let { unregisterReceiver(it) }
            }
            unregisterReceiver(becomingNoisyReceiver)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        } finally {
            mMyBroadcastReceiver = null
            isReceiverRegistered = false
        }
        // startMediaPlayer sets isKilled after three failures. Bound clients get
        // MSG_RESTART_SERVICE. With no clients, a unique "AUDIO_PLAY" AudioWorker job replaces any
        // pending one and carries currentAudioFilePath; it runs expedited when quota allows and
        // retries with a linear 10000 ms backoff.
        if (isKilled) {
            isKilled = false
            if (mClients.size != 0) {
                sendMessageToUI(MSG_RESTART_SERVICE, null)
            } else {
                val data = Data.Builder()
                    .putString("AudioFilePath", currentAudioFilePath)
                    .build()

                val request = OneTimeWorkRequest.Builder(AudioWorker::class.java)
                    .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
                    .setInputData(data).setBackoffCriteria(
                        BackoffPolicy.LINEAR,
                        10000,
                        TimeUnit.MILLISECONDS
                    ).build()

                WorkManager.getInstance(this)
                    .beginUniqueWork(
                        "AUDIO_PLAY", ExistingWorkPolicy.REPLACE,
                        request
                    )
                    .enqueue()
            }
        }
        // Also stops any pre-Q download loop that is still running.
        isCancelled = true
        sendMessageToUI(MSG_HIDE_AUDIO_PROGRESS, null)
        isRunning = false
    }

    /**
     * Inserts a BibleTracker row on the calling thread, holding the displayed book's short name,
     * the date, the session length and the label. Nothing is saved until onDestroy has set the
     * date and length.
     */
    private fun saveTracking(concatMsg: String) {
        if (currentDate != null && timeString != null) {
            val bibleTracker = BibleTracker(
                activeBook?.shortName, currentDate,
                timeString, concatMsg
            )
            DevotionDatabase.getInstance().bibleTrackerDao().insertBibleTrackers(bibleTracker)
        }
    }


    /**
     * Entry point for every playback source. Null re-resolves the saved position and restarts the
     * lookup. An https URL is downloaded first and comes back here as a local path. Anything else
     * goes to a brand-new player once the old one is stopped and released, and plays once audio
     * focus is granted.
     */
    suspend fun playSong(songPath: String?) {
        if (songPath == null) {
            val lastBookId: Int = Preferences.getInt(Prefkey.lastBookId, 0)
            val lastChapter: Int = Preferences.getInt(Prefkey.lastChapter, 0)
            val lastVerse: Int = Preferences.getInt(Prefkey.lastVerse, 0)
            val ariReference = Ari.encode(lastBookId, lastChapter, lastVerse)
            var lastBook = S.activeVersion.getBook(Ari.toBook(ariReference))
            if (lastBook == null) {
                lastBook = S.activeVersion.firstBook
            }
            activeBookAudio = lastBook
            if (activeBookAudio == null) {
                S.activeVersion = VersionImpl.getInternalVersion()
                activeBookAudio = S.activeVersion.firstBook
            }
            chapterAudio = lastChapter
            chapter = chapterAudio
            if (chapterAudio < 1) updateBook()
            attemptToPlaySong()
        } else if (songPath.startsWith("https://")) {
            downloadAudioFile(songPath)
        } else {
            if (mp != null) {
                try {
                    // stop is called only on a player that is playing or has advanced. A state
                    // that rejects stop throws IllegalStateException, which is logged.
                    if (!mp!!.isPlaying) {
                        if (mp!!.currentPosition > 0) {
                            mp!!.stop()
                        }
                    } else {
                        mp!!.stop()
                    }
                } catch (e: IllegalStateException) {
                    Utility.printLog("==== Fix Error : " + e.message)
                    e.printStackTrace()
                }
                mp!!.release()
            }
            mp = MediaPlayer()
            mp!!.setWakeMode(applicationContext, PowerManager.PARTIAL_WAKE_LOCK)
            // Each new player is tracked in the shared activePlayers set until its completion.
            activePlayers.add(mp!!)
            try {
                mp!!.setAudioAttributes(
                    AudioAttributes.Builder()
                        .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                        .setUsage(AudioAttributes.USAGE_MEDIA).build()
                )
            } catch (ex: IllegalStateException) {
            }
            // reset leaves the new player in the idle state that setDataSource in startMediaPlayer
            // needs.
            mp!!.reset()
            addAudioFocus(songPath)
        }
    }

    /**
     * Registers the media button receiver and a RemoteControlClient once, then sets the transport
     * flags on every call. Any failure is ignored.
     */
    private fun registerRemoteClient() {
        remoteComponentName = ComponentName(
            applicationContext,
            NotificationBroadcast(controls).ComponentName()
        )
        try {
            if (remoteControlClient == null) {
                audioManager!!.registerMediaButtonEventReceiver(remoteComponentName)
                val mediaButtonIntent = Intent(Intent.ACTION_MEDIA_BUTTON)
                mediaButtonIntent.component = remoteComponentName
                val mediaPendingIntent = PendingIntent.getBroadcast(
                    this, 0,
                    mediaButtonIntent, PendingIntent.FLAG_IMMUTABLE
                )
                remoteControlClient = RemoteControlClient(
                    mediaPendingIntent
                )
                audioManager!!.registerRemoteControlClient(remoteControlClient)
            }
            remoteControlClient!!.setTransportControlFlags(
                RemoteControlClient.FLAG_KEY_MEDIA_PREVIOUS or
                        RemoteControlClient.FLAG_KEY_MEDIA_PLAY_PAUSE or
                        RemoteControlClient.FLAG_KEY_MEDIA_NEXT or
                        RemoteControlClient.FLAG_KEY_MEDIA_STOP or
                        RemoteControlClient.FLAG_KEY_MEDIA_PLAY or
                        RemoteControlClient.FLAG_KEY_MEDIA_PAUSE
            )
        } catch (ignored: Exception) {
        }
    }

    /**
     * Builds the playing chapter's file name as "<shortName>_<chapterAudio>_<fileset>.mp3",
     * choosing the fileset by the book-id-38 split. For example, chapter 3 of book id 1 ends in
     * "_3_ENGKJVO1DA.mp3". A missing activeBookAudio is first filled from the saved position.
     */
    fun createFileNameForAudio(): String {
        if (activeBookAudio == null) {
            val lastBookId: Int = Preferences.getInt(Prefkey.lastBookId, 0)
            val lastChapter: Int = Preferences.getInt(Prefkey.lastChapter, 0)
            val lastVerse: Int = Preferences.getInt(Prefkey.lastVerse, 0)
            val ariReference = Ari.encode(lastBookId, lastChapter, lastVerse)
            val mAri = ariReference
            val lastBook = S.activeVersion.getBook(Ari.toBook(mAri))
            activeBookAudio = lastBook ?: S.activeVersion.firstBook
        }
        val fileName = if (activeBookAudio!!.bookId <= 38) {
            activeBookAudio!!.shortName + "_" + chapterAudio.toString() + "_" + "ENGKJVO1DA" + ".mp3"
        } else {
            activeBookAudio!!.shortName + "_" + chapterAudio.toString() + "_" + "ENGKJVN1DA" + ".mp3"
        }
        return fileName
    }

    /**
     * Thin wrapper over AudioSearchUtil.retrieveAudioPath. Only downloadAudioFile passes
     * isDownloaded as true.
     */
    fun checkIfAudioFileExists(audioFileName: String, callback: (String?) -> Unit, isDownloaded: Boolean = false) {
        AudioSearchUtil.retrieveAudioPath(applicationContext, audioFileName, isDownloaded) {
            callback(it)
        }
    }

    /**
     * Records a history entry and asks clients to load the chapter. It does nothing without a book
     * that has a non-empty short name.
     */
    private fun display(chapter2: Int, verse1: Int, uncheckAllVerses: Boolean) {
        var verse = verse1
        if (activeBook != null && activeBook!!.shortName != null && activeBook!!.shortName.length > 0) {
            // write the history
            val sdf = SimpleDateFormat("MM/dd/yyyy")
            val currentDate = sdf.format(Calendar.getInstance().time)
            Log.d("TAG", "history: $currentDate ${activeBook!!.shortName} $chapter2")
            val prefs = getSharedPreferences("History", MODE_PRIVATE)
            val editor = prefs.edit()
            // Each call appends one entry. history_count goes up by one, history_<n> gets the
            // date, short name and chapter, and history_ari_<n> gets the reference at verse 1.
            // Chapter 0 is written as chapter 1.
            var historycount = prefs.getInt("history_count", 0)
            editor.putInt("history_count", ++historycount).apply()
            if (chapter2 == 0) {
                editor.putString(
                    "history_" + historycount,
                    SimpleDateFormat("MM/dd/yyyy").format(Calendar.getInstance().time) + " " + activeBook!!.shortName + " 1"
                ).apply()
                editor.putInt(
                    "history_ari_$historycount",
                    Ari.encode(activeBook!!.bookId, 1, 1)
                ).apply()
            } else {
                editor.putString(
                    "history_" + historycount,
                    SimpleDateFormat("MM/dd/yyyy").format(Calendar.getInstance().time) + " " + activeBook!!.shortName + " " + chapter2
                ).apply()
                editor.putInt(
                    "history_ari_$historycount",
                    Ari.encode(activeBook!!.bookId, chapter2, 1)
                ).apply()
            }

            val date = SimpleDateFormat("MM/dd/yyyy").format(Calendar.getInstance().time)
            Log.d("TAG", "history_$historycount =$date ${activeBook!!.shortName} $chapter2")
            // end write the history
            var chapter = chapter2
            // Chapter is clamped to 1..chapter_count, and verse is clamped to 1..the verse count
            // of that chapter. Chapter 0 of a 50-chapter book gives a CHAPTER_1 of 1, while
            // CURRENT_CHAPTER_1 keeps 0.
            if (chapter < 1) chapter = 1
            if (chapter > activeBook!!.chapter_count) chapter = activeBook!!.chapter_count
            if (verse < 1) verse = 1
            if (verse > activeBook!!.verse_counts[chapter - 1]) {
                verse = activeBook!!.verse_counts[chapter - 1]
            }
            val bundle = Bundle()
            bundle.putParcelable("ACTIVE_BOOK", activeBook)
            bundle.putInt("CHAPTER_1", chapter)
            bundle.putInt("CURRENT_CHAPTER_1", chapter2)
            bundle.putBoolean("UNCHECK_ALL_VERSES", uncheckAllVerses)
            bundle.putInt("VERSE_1", verse)
            sendMessageToUI(MSG_LOAD_CHAPTER_VIEW, bundle)
            // The displayed chapter becomes the clamped value.
            this.chapter = chapter
        }
    }

    /**
     * Sends one message to each registered client, with the value in a Bundle under KEY. Strings,
     * booleans, ints, int arrays, bundles and Parcelables such as Book are packed. Other types
     * send an empty bundle, and null sends no data.
     */
    fun sendMessageToUI(messageType: Int, change: Any?) {
        // iterate over a copy so dead clients can be removed safely
        for (client in mClients.toList()) {
            try {
                val message = Message.obtain(null, messageType)
                message.replyTo = client
                if (change != null) {
                    val bundle = Bundle()
                    when (change) {
                        is String -> {
                            bundle.putString(KEY, change as String?)
                        }
                        is Boolean -> {
                            bundle.putBoolean(KEY, (change as Boolean))
                        }
                        is Int -> {
                            bundle.putInt(KEY, (change as Int))
                        }
                        is IntArray -> {
                            bundle.putIntArray(KEY, change as IntArray?)
                        }
                        is Bundle -> {
                            bundle.putBundle(KEY, change as Bundle?)
                        }
                        is Parcelable -> {
                            bundle.putParcelable(KEY, change as Parcelable?)
                        }
                    }
                    message.data = bundle
                }
                client.send(message)
            } catch (e: RemoteException) {
                mClients.remove(client)
            }
        }
    }

    /**
     * Downloads an https audio URL and then plays the result. The length comes from one connection
     * and the bytes from a second one opened by openStream. On Q and later, SaveMediaUtil writes
     * the stream to MediaStore as tempFileName. Earlier versions copy it in 1024-byte chunks into
     * tempFile in the cache directory, stopping if the service is destroyed. Failures are only
     * logged.
     */
    private suspend fun downloadAudioFile(audioUrl: String) {
        var total: Long = 0
        var fileLength = 0
        sendMessageToUI(MSG_SHOW_AUDIO_PROGRESS, null)
        try {
            val url = URL(audioUrl)
            val urlConnection = url.openConnection()
            urlConnection.connect()
            fileLength = urlConnection.contentLength
            val input: InputStream = BufferedInputStream(url.openStream())
            val outputDirPath = baseContext.cacheDir
            tempFileName = "temp_audio_" + System.currentTimeMillis()
            tempFile = File(outputDirPath.path + "/" + tempFileName)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                SaveMediaUtil.saveAudio(
                    applicationContext, input, tempFileName, fileLength
                ) { _, saved, length ->
                    total = saved
                    fileLength = length
                }
            } else {
                var count: Long
                val output: OutputStream = FileOutputStream(tempFile)
                val data = ByteArray(1024)

                while ((input.read(data).also { count = it.toLong() }) != -1) {
                    total += count

                    output.write(data, 0, count.toInt())
                    if (isCancelled) {
                        break
                    }
                }


                output.flush()
                output.close()
                input.close()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The saved file is looked up by name. When it is not found, tempFile's path is used
        // unless the service was destroyed. The progress display is hidden, and a found path
        // replays through playSong as a local file.
        checkIfAudioFileExists(
            tempFileName, { found ->
                val path = found ?: if (!isCancelled && tempFile != null) tempFile!!.path else null
                CoroutineScope(Dispatchers.Main).launch {
                    sendMessageToUI(MSG_HIDE_AUDIO_PROGRESS, null)
                    if (path != null) {
                        playSong(path)
                    }
                }
        }, true)
    }

    /**
     * The speed argument only has to be positive; the speed actually applied is the stored
     * setting. Nothing happens before onPrepared has run.
     */
    private fun changePlayerSpeed(speed: Float) {
        if (!isAudioChnaged) return
        if (mp == null) return
        if (speed <= 0) return
        val newSpeed = Utility.getPlayerSpeedOfPlayer(this)
        try {
            if (mp!!.isPlaying) {
                mp!!.playbackParams = mp!!.playbackParams.setSpeed(newSpeed)
            } else {
                // changing the speed starts playback, so pause it again
                mp!!.playbackParams = mp!!.playbackParams.setSpeed(newSpeed)
                mp!!.pause()
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Handles client requests on the handler of the thread that created the service. Play and
     * pause go through controls and save Prefkey.isPaused. State queries are answered through
     * sendMessageToUI, and the MSG_UPDATE_ messages overwrite the book and chapter fields.
     */
    inner class IncomingMessageHandler : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                MSG_START_FOREGROUND -> {
                    if (startForeground) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            startNotification()
                        }
                    }
                }
                MSG_PLAY_SONG -> {
                    audioManager!!.requestAudioFocus(
                        focusChangeListener,
                        AudioManager.STREAM_MUSIC,
                        AudioManager.AUDIOFOCUS_GAIN
                    )
                    controls!!.playControl(applicationContext)
                    Preferences.setBoolean(
                        Prefkey.isPaused, false
                    )
                }

                MSG_PLAY_CURRENT_AUDIO -> {
                    Preferences.setBoolean(
                        Prefkey.isPaused, false
                    )
                    CoroutineScope(Dispatchers.IO).launch {
                        playSong(currentAudioFilePath)
                    }
                }

                MSG_PAUSE_SONG -> {
                    audioManager!!.requestAudioFocus(
                        focusChangeListener,
                        AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_LOSS
                    )
                    controls!!.pauseControl(applicationContext)
                    Preferences.setBoolean(Prefkey.isPaused, true)
                }

                MSG_NEXT_SONG -> controls!!.nextControl(applicationContext)
                MSG_PREV_SONG -> controls!!.previousControl(applicationContext)
                MSG_CHECK_IS_REPEATING -> sendMessageToUI(
                    MSG_CHECK_IS_REPEATING,
                    controls!!.isSongRepeating
                )

                MSG_SET_IS_REPEATING -> controls!!.isSongRepeating =
                    msg.data.getBoolean(KEY, false)

                MSG_SET_IS_PAUSED -> controls!!.isSongPaused =
                    msg.data.getBoolean(KEY, false)

                MSG_CHECK_IS_PAUSED -> sendMessageToUI(
                    MSG_CHECK_IS_PAUSED,
                    controls!!.isSongPaused
                )

                MSG_CHANGE_BUTTON -> sendMessageToUI(
                    MSG_CHANGE_BUTTON,
                    controls!!.isSongPaused
                )

                MSG_REGISTER_CLIENT -> mClients.add(msg.replyTo)
                MSG_UNREGISTER_CLIENT -> mClients.remove(msg.replyTo)
                MSG_STOP_SERVICE -> stopSelf()
                MSG_SET_SPEED -> changePlayerSpeed(msg.data.getFloat(KEY))
                // A client reporting a playing title triggers the real notification once.
                MSG_UPDATE_PLAYING_SONG -> if (!notificationCreated) {
                    notificationCreated = true
                    newNotification()
                }

                MSG_UPDATE_CHAPTER_AUDIO -> chapterAudio = msg.data.getInt(KEY, 0)
                MSG_UPDATE_ACTIVE_BOOK_AUDIO -> activeBookAudio =
                    msg.data.getParcelable<Book>(KEY)

                MSG_UPDATE_ACTIVE_BOOK -> activeBook =
                    msg.data.getParcelable<Book>(KEY)

                MSG_UPDATE_CHAPTER -> chapter = msg.data.getInt(KEY, 0)
                // Sends the current book and chapter fields back to clients, then asks them to
                // load the displayed chapter at verse 1.
                MSG_UPDATE_VALUES -> {
                    sendMessageToUI(MSG_UPDATE_CHAPTER_AUDIO, chapterAudio)
                    sendMessageToUI(MSG_UPDATE_ACTIVE_BOOK_AUDIO, activeBookAudio)
                    sendMessageToUI(MSG_UPDATE_ACTIVE_BOOK, activeBook)
                    sendMessageToUI(MSG_UPDATE_CHAPTER, chapter)
                    if (activeBook != null) {
                        sendMessageToUI(
                            MSG_UPDATE_PLAYING_SONG, activeBook!!.shortName + " " + chapter
                        )
                    }
                    val bundle = Bundle()
                    bundle.putParcelable("ACTIVE_BOOK", activeBook)
                    bundle.putInt("CHAPTER_1", chapter)
                    bundle.putInt("CURRENT_CHAPTER_1", chapter)
                    bundle.putBoolean("UNCHECK_ALL_VERSES", true)
                    bundle.putInt("VERSE_1", 1)
                    sendMessageToUI(MSG_LOAD_CHAPTER_VIEW, bundle)
                }

                else -> super.handleMessage(msg)
            }
        }
    }

    /**
     * Playback starts only if focus is granted, so a denied request leaves the new player idle. On
     * O and later, a playback callback is registered on each call. Before Q, that callback
     * requests focus with the loss hint whenever more than one playback configuration is active.
     */
    private fun addAudioFocus(songPath: String) {
        val result = audioManager!!.requestAudioFocus(
            focusChangeListener, AudioManager.STREAM_MUSIC,
            AudioManager.AUDIOFOCUS_GAIN
        )
        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            startMediaPlayer(songPath)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            audioManager!!.registerAudioPlaybackCallback(object : AudioPlaybackCallback() {
                override fun onPlaybackConfigChanged(configList: List<AudioPlaybackConfiguration?>?) {
                    super.onPlaybackConfigChanged(configList)
                    if (configList != null) {
                        if (configList.size > 1) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                for (i in configList.indices) {
                                    if (configList[i]!!.audioAttributes.usage ==
                                        AudioAttributes.USAGE_MEDIA
                                    ) {
                                        if (configList[i]!!.audioAttributes.contentType ==
                                            AudioAttributes.CONTENT_TYPE_MUSIC
                                        ) {
                                        } else if (configList[i]!!.audioAttributes.contentType ==
                                            AudioAttributes.CONTENT_TYPE_SPEECH
                                        ) {
                                        }
                                    }
                                }
                            } else {
                                audioManager!!.requestAudioFocus(
                                    focusChangeListener,
                                    AudioManager.STREAM_MUSIC,
                                    AudioManager.AUDIOFOCUS_LOSS
                                )
                            }
                        } else {
                        }
                    }
                }
            }, handler)
        }
    }

    /**
     * Stores the change, then acts on it. Full loss and transient loss pause a playing player and
     * set the play-when-leaving flag. Regaining focus resumes at full volume only if that flag was
     * set, and clears it. Ducking lowers the volume to 0.1.
     */
    private fun onFocusChange(focusChange: Int) {
        audioFocus = focusChange
        when (focusChange) {
            AudioManager.AUDIOFOCUS_GAIN -> {
                if (Utility.isMediaPlayerPlayWhileAppIsLeaving(this)) {
                    Utility.setMediaPlayerPlayWhileAppIsLeaving(this, false)
                    try {
                        if (mp != null) {
                            if (!mp!!.isPlaying) {
                                controls!!.playControl(applicationContext)
                                mp!!.setVolume(1.0f, 1.0f)
                            }
                        }
                    } catch (e: IllegalStateException) {
                        e.printStackTrace()
                    }
                }
            }

            AudioManager.AUDIOFOCUS_LOSS -> {
                try {
                    if (mp != null) {
                        if (mp!!.isPlaying) {
                            Utility.setMediaPlayerPlayWhileAppIsLeaving(this, true)
                            controls!!.pauseControl(applicationContext)
                        }
                    }
                } catch (e: IllegalStateException) {
                    e.printStackTrace()
                }
            }
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> {
                try {
                    if (mp != null) {
                        if (mp!!.isPlaying) {
                            Utility.setMediaPlayerPlayWhileAppIsLeaving(this, true)
                            controls!!.pauseControl(applicationContext)
                        }
                    }
                } catch (e: IllegalStateException) {
                    e.printStackTrace()
                }
            }

            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK -> {
                try {
                    if (mp != null) {
                        if (mp!!.isPlaying) {
                            mp!!.setVolume(0.1f, 0.1f)
                        }
                    }
                } catch (e: IllegalStateException) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Passed to every requestAudioFocus call in this service.
     */
    private val focusChangeListener =
        AudioManager.OnAudioFocusChangeListener { focusChange: Int ->
                onFocusChange(focusChange)
        }

    /**
     * Stops text-to-speech, prepares asynchronously and hides the playing layout until onPrepared.
     * Errors reported by the player are marked as handled, so onCompletion does not run for them.
     * A thrown exception retries at once; on the third consecutive failure (attempts 0 → 1 → 2 →
     * 3), the method resets the count, tells clients to stop and stops the service with isKilled
     * set.
     */
    private fun startMediaPlayer(songPath: String) {
        try {
            TextToSpeechUtil.killTextToSpeech()
            mp!!.setDataSource(songPath)
            mp!!.prepareAsync()
            sendMessageToUI(MSG_SHOW_PLAYING_LAYOUT, false)
            mp!!.setOnPreparedListener { mediaPlayer: MediaPlayer ->
                onPrepared(mediaPlayer)
            }
            mp!!.setOnErrorListener { _: MediaPlayer?, _: Int, _: Int -> true }
        } catch (ex: Exception) {
            ex.printStackTrace()
            if (++attempts == 3) {
                attempts = 0
                sendMessageToUI(MSG_STOP_SERVICE, null)
                isKilled = true
                stopSelf()
            } else {
                startMediaPlayer(songPath)
            }
            Preferences.setInt(
                Prefkey.attempts, attempts
            )
            ex.printStackTrace()
        }
    }

    /**
     * The order matters: the completion listener is attached only now, and speed is applied before
     * start. isAudioChnaged then turns true so that the end of this chapter advances. The
     * notification, the end-of-book timer check and the progress ticks follow.
     */
    private fun onPrepared(mediaPlayer: MediaPlayer) {
        controls!!.isSongPaused = false
        sendMessageToUI(MSG_CHANGE_BUTTON, controls!!.isSongPaused)
        sendMessageToUI(MSG_SHOW_PLAYING_LAYOUT, true)
        mediaPlayer.setOnCompletionListener(this)
        mediaPlayer.playbackParams = mediaPlayer.playbackParams.setSpeed(Utility.getPlayerSpeedOfPlayer(this))
        mediaPlayer.start()
        isAudioChnaged = true
        sendMessageToUI(MSG_SET_DEFAULT_PLAYER_SPEED, 1)
        updateNotification()
        Utility.printLog("==== GOTO_SELECTED_VERSE : " + Preferences.getInt("GOTO_SELECTED_VERSE", 1))
        Preferences.setInt("GOTO_SELECTED_VERSE", 1)
        checkTimerEndOfBookOrChapter()
        runProgressChecker()
    }

    /**
     * Message codes shared with bound clients, plus the intent extras and the notification
     * broadcast actions.
     */
    companion object {
        const val STOP_SERVICE: String = "stopService"
        const val KEY: String = "key"
        const val CURRENT_AUDIO_FILE_PATH: String = "currentAudioFilePath"
        const val START_FOREGROUND: String = "startForeground"
        const val NOTIFY_PREVIOUS: String = "com.valneren.kingjamesbiblelite.audio.previous"
        const val NOTIFY_DELETE: String = "com.valneren.kingjamesbiblelite.audio.delete"
        const val NOTIFY_PAUSE: String = "com.valneren.kingjamesbiblelite.audio.pause"
        const val NOTIFY_NEXT: String = "com.valneren.kingjamesbiblelite.audio.next"
        const val NOTIFY_PLAY: String = "com.valneren.kingjamesbiblelite.audio.play"
        const val MSG_REGISTER_CLIENT: Int = 1
        const val MSG_UNREGISTER_CLIENT: Int = 2
        const val MSG_PLAY_SONG: Int = 5
        const val MSG_PAUSE_SONG: Int = 6
        const val MSG_NEXT_SONG: Int = 7
        const val MSG_PREV_SONG: Int = 8
        const val MSG_CHECK_IS_REPEATING: Int = 9
        const val MSG_SET_IS_REPEATING: Int = 10
        const val MSG_SET_IS_PAUSED: Int = 11
        const val MSG_CHECK_IS_PAUSED: Int = 12
        const val MSG_CHANGE_BUTTON: Int = 13
        const val MSG_UPDATE_PROGRESS: Int = 14
        const val MSG_STOP_SERVICE: Int = 15
        const val MSG_SET_SPEED: Int = 16
        const val MSG_UPDATE_PLAYING_SONG: Int = 17
        const val MSG_SHOW_PLAYING_LAYOUT: Int = 18
        const val MSG_UPDATE_CHAPTER_AUDIO: Int = 19
        const val MSG_UPDATE_ACTIVE_BOOK_AUDIO: Int = 20
        const val MSG_UPDATE_ACTIVE_BOOK: Int = 21
        const val MSG_UPDATE_CHAPTER: Int = 22
        const val MSG_LOAD_CHAPTER_VIEW: Int = 23
        const val MSG_UPDATE_VALUES: Int = 24
        const val MSG_SHOW_AUDIO_PROGRESS: Int = 25
        const val MSG_HIDE_AUDIO_PROGRESS: Int = 26
        const val MSG_PLAY_CURRENT_AUDIO: Int = 27
        const val MSG_REMOVE_AUDIO_LAYOUT: Int = 28
        const val MSG_RESTART_SERVICE: Int = 29
        const val MSG_IS_STOPPED: Int = 30
        const val MSG_SET_DEFAULT_PLAYER_SPEED: Int = 31

        const val MSG_START_FOREGROUND: Int = 32

        /**
         * Players are added in playSong and removed in onCompletion. The set is shared by all
         * instances.
         */
        private val activePlayers = mutableSetOf<MediaPlayer?>()

        /**
         * True between onCreate and onDestroy.
         */
        var isRunning = false
    }

}

/**
 * Repeats action every repeatMillis until the returned Deferred is cancelled, with the first run
 * after one interval. Cancellation takes effect at the next delay. A non-positive interval runs
 * the action once.
 */
fun CoroutineScope.launchPeriodicAsync(repeatMillis: Long, action: () -> Unit) = async {
  if (repeatMillis > 0) {
    while (isActive) {
      delay(repeatMillis)
      action()
    }
  } else {
    action()
  }
}
