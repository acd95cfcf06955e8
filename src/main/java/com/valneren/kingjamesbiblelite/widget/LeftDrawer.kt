package com.valneren.kingjamesbiblelite.widget

import com.valneren.kingjamesbiblelite.ac.Utility
import com.valneren.kingjamesbiblelite.util.SongBookUtil
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

/**
 * Holds two interstitial slots, one for the drawer and one for the game; each is null until its
 * load callback succeeds and reset to null on failure.
 */
class LeftDrawer {

    inner class DrawerInterstitialCallback : InterstitialAdLoadCallback() {

        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
            Utility.printLog("==== Drawer mInterstitialAd onAdFailedToLoad")
            mInterstitialAd = null
        }

        /**
         * The ad is stored before setListener is called, so the field is non-null when the
         * listener is attached.
         */
        override fun onAdLoaded(interstitialAd: InterstitialAd) {
            Utility.printLog("==== Drawer mInterstitialAd onAdLoaded")
            mInterstitialAd = interstitialAd
            setListener(mInterstitialAd!!)
        }

    }

    inner class GameInterstitialCallback : InterstitialAdLoadCallback() {

        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
            Utility.printLog("==== Drawer mInterstitialAd2 onAdFailedToLoad")
            mInterstitialAd2 = null
        }

        /**
         * Same order as the drawer callback, but for the separate game slot, so the two ads never
         * overwrite each other.
         */
        override fun onAdLoaded(interstitialAd: InterstitialAd) {
            Utility.printLog("==== Drawer mInterstitialAd2 onAdLoaded")
            mInterstitialAd2 = interstitialAd
            setListenerGame(mInterstitialAd2!!)
        }
    }


    internal class Songs {
        val songBookListener: SongBookUtil.DefaultOnSongBookSelectedListener = SongBookListener()
        var listener: Listener? = null

        interface Listener {
            fun songBookSelected(book: String?)
            fun moreSelected()
        }

        /**
         * Forwards song book picks to listener, which must be set before any selection arrives or
         * the !! throws.
         */
        private inner class SongBookListener : SongBookUtil.DefaultOnSongBookSelectedListener() {
            override fun onSongBookSelected(name: String) {
                listener!!.songBookSelected(name)
            }

            override fun onMoreSelected() {
                listener!!.moreSelected()
            }
        }
    }

    var mInterstitialAd: InterstitialAd? = null
    var mInterstitialAd2: InterstitialAd? = null
}
