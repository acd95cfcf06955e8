package com.valneren.kingjamesbiblelite.audio;

import android.os.Handler;

/**
 * Process-wide mutable playback state; every reader sees the latest assignment.
 */
public class PlayerConstants {

    /**
     * Handlers stay null until assigned, so check before sending messages.
     */
    public static Handler PLAY_PAUSE_HANDLER;
    public static Handler SONG_CHANGE_HANDLER;
    public static Handler PROGRESSBAR_HANDLER;

    // Song number to be played
    public static int SONG_NUMBER = 0;

    // Whether song is playing/paused
    public static boolean SONG_PAUSED = false;
    public static boolean SONG_CHANGED = false;

    // Whether song is repeating
    public static boolean SONG_REPEAT = false;


}
