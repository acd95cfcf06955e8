/*
 * A navigation drawer view in which most header and footer buttons open an app screen, with an
 * interstitial ad shown first when one is ready. The host calls configure once. It binds the
 * header and footer, wires the buttons to open, and starts loading two interstitials; their load
 * callbacks fill the drawer and game slots and attach a full-screen callback. When open finds a
 * loaded ad, it parks the intent in pendingIntent and shows the ad. Closing the ad, or a failure
 * to show it, runs showPendingScreen, which empties that slot, loads it again and starts the
 * parked screen. Nested subclasses give the layouts their own drawer types.
 */
package com.valneren.kingjamesbiblelite.widget

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.valneren.kingjamesbiblelite.IsiActivity
import com.valneren.kingjamesbiblelite.R
import com.valneren.kingjamesbiblelite.ac.ConcordanceActivity
import com.valneren.kingjamesbiblelite.ac.DailyPrayerActivity
import com.valneren.kingjamesbiblelite.ac.DailyReadingPlanActivity
import com.valneren.kingjamesbiblelite.ac.DownloadsActivity
import com.valneren.kingjamesbiblelite.ac.DictionaryActivity
import com.valneren.kingjamesbiblelite.ac.ArchiveActivity
import com.valneren.kingjamesbiblelite.ac.DailyBibleVerseActivityWithBackButton
import com.valneren.kingjamesbiblelite.ac.DonationActivity
import com.valneren.kingjamesbiblelite.ac.HistoryActivity
import com.valneren.kingjamesbiblelite.ac.HowToReadTheBibleActivity
import com.valneren.kingjamesbiblelite.ac.KJVDictionaryActivity
import com.valneren.kingjamesbiblelite.ac.MyProgressActivity
import com.valneren.kingjamesbiblelite.ac.NewSettingActivity
import com.valneren.kingjamesbiblelite.ac.TopicalCategoryActivity
import com.valneren.kingjamesbiblelite.ac.AboutActivity
import com.valneren.kingjamesbiblelite.ac.ShareActivity
import com.valneren.kingjamesbiblelite.ac.UserTrackByDateActivity
import com.valneren.kingjamesbiblelite.ac.Utility
import com.valneren.kingjamesbiblelite.ads.AudioFullScreenContentCallback
import com.valneren.kingjamesbiblelite.databinding.LeftDrawerFooterBinding
import com.valneren.kingjamesbiblelite.databinding.LeftDrawerHeaderBinding
import com.valneren.kingjamesbiblelite.newdevotion.screen.NewDevotionHomeActivity
import com.valneren.kingjamesbiblelite.storage.Prefkey
import com.valneren.kingjamesbiblelite.util.ShareMediaUtil
import com.valneren.kingjamesbiblelite.util.SongBookUtil
import com.valneren.kingjamesbiblelite.wordgame.QuizSelectionActivity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import yuku.afw.storage.Preferences
import yuku.alkitab.util.Ari

/**
 * Holds two interstitial slots, one for the drawer and one for the game; each is null until its
 * load callback succeeds and reset to null on failure.
 * Base of the drawers the layouts name (left_drawer_*): its header and footer buttons open the
 * app's screens, after the slot's interstitial when one has loaded.
 */
open class LeftDrawer(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    /**
     * Set by configure and used by every click path to start screens and show ads, so any use
     * before configure throws UninitializedPropertyAccessException.
     */
    lateinit var activity: Activity
    /**
     * Only the START-edge drawer of this layout is opened, closed or queried.
     */
    lateinit var drawerLayout: DrawerLayout
    lateinit var header: LeftDrawerHeaderBinding
    lateinit var footer: LeftDrawerFooterBinding
    /** The screen to open once the interstitial shown for it is closed. */
    private var pendingIntent: Intent? = null

    /** Must be called by the host before the drawer is used. */
    fun configure(activity: Activity, drawerLayout: DrawerLayout) {
        this.activity = activity
        this.drawerLayout = drawerLayout
        // bind wraps views already inflated into this FrameLayout rather than inflating new ones,
        // so the drawer's layout must contain both R.id.linearParentLeftDrawer and
        // R.id.leftDrawerFooterParent.
        header = LeftDrawerHeaderBinding.bind(findViewById(R.id.linearParentLeftDrawer))
        footer = LeftDrawerFooterBinding.bind(findViewById(R.id.leftDrawerFooterParent))
        // bBible and bContinue: the reader at the last place read
        val reader = View.OnClickListener {
            // The defaults 0, 1 and 1 apply when nothing has been saved yet, so a first launch
            // asks for book id 0, chapter 1, verse 1; Ari.encode combines the three into the
            // single ari value that createIntent takes.
            val ari = Ari.encode(Preferences.getInt(Prefkey.lastBookId, 0), Preferences.getInt(Prefkey.lastChapter, 1), Preferences.getInt(Prefkey.lastVerse, 1))
            // CLEAR_TOP with SINGLE_TOP brings a reader already in this task to the front,
            // finishes the screens above it and delivers the intent to it, instead of stacking a
            // second reader.
            open(IsiActivity.createIntent(ari).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP))
        }
        header.bBible.setOnClickListener(reader)
        header.bContinue.setOnClickListener(reader)
        header.bHistory.setOnClickListener { open(HistoryActivity.createIntent()) }
        header.bHowToReadTheBible.setOnClickListener { open(HowToReadTheBibleActivity.createIntent()) }
        header.bMyAudioProgress.setOnClickListener { open(com.valneren.kingjamesbiblelite.audioprogres.MyAudioProgressActivity.createIntent()) }
        header.bDownloads.setOnClickListener { open(DownloadsActivity.createIntent()) }
        header.bDailyDevotion.setOnClickListener { open(NewDevotionHomeActivity.createIntent()) }
        header.bDailyBibleVerse.setOnClickListener { open(DailyBibleVerseActivityWithBackButton.createIntent()) }
        header.bArchive.setOnClickListener { open(Intent(activity, ArchiveActivity::class.java)) }
        footer.bDonate.setOnClickListener { open(DonationActivity.createIntent()) }
        footer.bSettings.setOnClickListener { open(NewSettingActivity.createIntent()) }
        header.bMyProgress.setOnClickListener { open(MyProgressActivity.createIntent()) }
        header.bTopicalBibleVerses.setOnClickListener { open(TopicalCategoryActivity.createIntent()) }
        header.bConcordance.setOnClickListener { open(ConcordanceActivity.createIntent()) }
        header.bDailyPrayer.setOnClickListener { open(DailyPrayerActivity.createIntent()) }
        header.bDailyReadingPlan.setOnClickListener { open(DailyReadingPlanActivity.createIntent()) }
        // Only this button passes game = true, so it alone uses the game interstitial slot.
        header.bBibleGame.setOnClickListener { open(Intent(activity, QuizSelectionActivity::class.java), game = true) }
        footer.bDictionary.setOnClickListener { open(DictionaryActivity.createIntent()) }
        footer.bKJVDictionary.setOnClickListener { open(KJVDictionaryActivity.createIntent()) }
        footer.bBackup.setOnClickListener { open(AboutActivity.createIntent()) }
        footer.bUserDetail.setOnClickListener { open(UserTrackByDateActivity.createIntent()) }
        footer.bShareApp.setOnClickListener { open(ShareActivity.createIntent()) }
        footer.bShareAppFacebook.setOnClickListener {
            // Sharing does not go through open, so no interstitial is shown; the drawer is closed
            // by hand to match the other buttons.
            closeDrawer()
            // The shared store link is built from this app's package name, so it follows whatever
            // application id the build uses.
            ShareMediaUtil.shareViaFacebook(activity, Uri.parse("https://play.google.com/store/apps/details?id=" + activity.packageName),
                "King James Bible", activity.getString(R.string.app_name), "Download the app", Uri.parse("https://bible-app.example/kjv.png"))
        }
        // One request object serves both loads, and each load reports to its own callback, which
        // fills only its own slot.
        val adRequest = AdRequest.Builder().build()
        InterstitialAd.load(activity, Utility.APP_INTERSTITIAL_ID, adRequest, DrawerInterstitialCallback())
        InterstitialAd.load(activity, Utility.APP_ADMOB_INTERSTITIAL_ID_GAME, adRequest, GameInterstitialCallback())
    }

    /** Closes the drawer and opens the screen, after the slot's interstitial when one has loaded. */
    fun open(intent: Intent, game: Boolean = false) {
        // The drawer is closed before either branch, so it is shut whether the screen opens now or
        // after the ad.
        closeDrawer()
        // Example: with game = true while mInterstitialAd2 is still null, the quiz screen starts
        // at once; a tap after its onAdLoaded shows the ad instead.
        val ad = if (game) mInterstitialAd2 else mInterstitialAd
        if (ad == null) {
            activity.startActivity(intent)
        } else {
            // Only one intent is parked at a time; the ad's dismiss or failure callback starts it
            // through showPendingScreen.
            pendingIntent = intent
            ad.show(activity)
        }
    }

    /** An interstitial shows once: the slot is emptied and loaded again, and the screen opens. */
    private fun showPendingScreen(game: Boolean) {
        // The slot is cleared before the reload, so taps made while the new ad loads go straight
        // to their screen.
        if (game) mInterstitialAd2 = null else mInterstitialAd = null
        InterstitialAd.load(activity, if (game) Utility.APP_ADMOB_INTERSTITIAL_ID_GAME else Utility.APP_INTERSTITIAL_ID, AdRequest.Builder().build(), if (game) GameInterstitialCallback() else DrawerInterstitialCallback())
        // The parked intent is cleared after it starts, so a later callback finds null and starts
        // nothing.
        pendingIntent?.let { activity.startActivity(it) }
        pendingIntent = null
    }

    /**
     * Called from the drawer load callback so that closing this ad, or failing to show it, resets
     * and reloads the drawer slot.
     */
    fun setListener(interstitialAd: InterstitialAd) {
        interstitialAd.fullScreenContentCallback = ScreenAfterAdCallback(false)
    }

    /**
     * Same as setListener but tied to the game slot, so closing the game ad reloads the game ad
     * id.
     */
    fun setListenerGame(interstitialAd: InterstitialAd) {
        interstitialAd.fullScreenContentCallback = ScreenAfterAdCallback(true)
    }

    /**
     * Both outcomes lead to showPendingScreen, so the chosen screen opens whether the ad was seen
     * or could not be shown.
     */
    private inner class ScreenAfterAdCallback(private val game: Boolean) : AudioFullScreenContentCallback() {
        override fun onAdDismissedFullScreenContent() = showPendingScreen(game)
        override fun onAdFailedToShowFullScreenContent(adError: AdError) = showPendingScreen(game)
    }

    fun isDrawerOpen() = drawerLayout.isDrawerOpen(GravityCompat.START)

    fun closeDrawer() = drawerLayout.closeDrawer(GravityCompat.START)

    /**
     * Opens the drawer when it is closed and closes it when it is open, always on the START edge.
     */
    fun toggleDrawer() = if (isDrawerOpen()) closeDrawer() else drawerLayout.openDrawer(GravityCompat.START)

    /** The reader's drawer. */
    class Text(context: Context, attrs: AttributeSet?) : LeftDrawer(context, attrs)

    class DailyBibleVerse(context: Context, attrs: AttributeSet?) : LeftDrawer(context, attrs) {
        interface Listener {
            fun bRestart_click()
        }

        // @JvmField exposes handle to Java callers as a plain field rather than through a getter.
        @JvmField val handle = Handle()

        /** Shows the host's description under the header. */
        inner class Handle {
            fun setDescription(description: CharSequence) {
                // The view is looked up on each call, so this drawer's layout must contain
                // R.id.tDescription.
                findViewById<TextView>(R.id.tDescription).text = description
            }
        }
    }

    class Devotion(context: Context, attrs: AttributeSet?) : LeftDrawer(context, attrs)

    class ReadingPlan(context: Context, attrs: AttributeSet?) : LeftDrawer(context, attrs)

    /**
     * Reports the drawer ad id's load result into mInterstitialAd; a new instance is made for
     * every load.
     */
    inner class DrawerInterstitialCallback : InterstitialAdLoadCallback() {

        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
            Utility.printLog("==== Drawer mInterstitialAd onAdFailedToLoad")
            mInterstitialAd = null
        }

        override fun onAdLoaded(interstitialAd: InterstitialAd) {
            Utility.printLog("==== Drawer mInterstitialAd onAdLoaded")
            // The full-screen callback is attached as soon as the ad is stored, so every drawer ad
            // loaded here leads back to showPendingScreen(false).
            mInterstitialAd = interstitialAd
            setListener(mInterstitialAd!!)
        }

    }

    /**
     * Mirror of DrawerInterstitialCallback for the game ad id; it writes mInterstitialAd2 and
     * attaches the game full-screen callback.
     */
    inner class GameInterstitialCallback : InterstitialAdLoadCallback() {

        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
            Utility.printLog("==== Drawer mInterstitialAd2 onAdFailedToLoad")
            mInterstitialAd2 = null
        }

        override fun onAdLoaded(interstitialAd: InterstitialAd) {
            Utility.printLog("==== Drawer mInterstitialAd2 onAdLoaded")
            mInterstitialAd2 = interstitialAd
            setListenerGame(mInterstitialAd2!!)
        }
    }


    internal class Songs(context: Context, attrs: AttributeSet?) : LeftDrawer(context, attrs) {
        /**
         * Handed to the song book utility; each selection it reports is forwarded to listener.
         */
        val songBookListener: SongBookUtil.DefaultOnSongBookSelectedListener = SongBookListener()
        /**
         * Must be set before a song book or "more" selection arrives, because SongBookListener
         * dereferences it with !!.
         */
        var listener: Listener? = null

        interface Listener {
            fun songBookSelected(book: String?)
            fun moreSelected()
        }

        private inner class SongBookListener : SongBookUtil.DefaultOnSongBookSelectedListener() {
            override fun onSongBookSelected(name: String) {
                listener!!.songBookSelected(name)
            }

            override fun onMoreSelected() {
                listener!!.moreSelected()
            }
        }
    }

    /**
     * Drawer slot: read by open for every button that does not pass game = true.
     */
    var mInterstitialAd: InterstitialAd? = null
    /**
     * Game slot: read by open only when game is true, which happens only from bBibleGame.
     */
    var mInterstitialAd2: InterstitialAd? = null
}
