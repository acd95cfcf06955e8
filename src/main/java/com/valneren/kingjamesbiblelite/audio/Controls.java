package com.valneren.kingjamesbiblelite.audio;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.valneren.kingjamesbiblelite.R;

/**
 * Player controls used by the notification buttons, media buttons and the service: play, pause and
 * stop go to the service's play handler as the button's word; next and previous set songNumber to a
 * seek of SEEK_SECONDS forward or back and wake the song-change handler. The state is kept in
 * PlayerConstants, so every Controls instance sees the same player.
 */
public class Controls {

    /**
     * Seconds moved by one next or previous press.
     */
    private static final int SEEK_SECONDS = 10;
    /**
     * Static, so it is shared by every instance like the PlayerConstants state, but it is kept
     * only here.
     */
    private static boolean songStopped;

    public void playControl(Context context) {
        sendPlayMessage(context.getResources().getString(R.string.play));
    }

    public void pauseControl(Context context) {
        sendPlayMessage(context.getResources().getString(R.string.pause));
    }

    public void nextControl(Context context) {
        changeSong(SEEK_SECONDS);
    }

    public void previousControl(Context context) {
        changeSong(-SEEK_SECONDS);
    }

    private void changeSong(int seconds) {
        // SONG_NUMBER holds a signed seek in seconds, not a track index: next stores 10, previous
        // -10.
        PlayerConstants.SONG_NUMBER = seconds;
        // With no handler registered the value is stored and nothing is woken.
        if (PlayerConstants.SONG_CHANGE_HANDLER != null) {
            PlayerConstants.SONG_CHANGE_HANDLER.sendMessage(PlayerConstants.SONG_CHANGE_HANDLER.obtainMessage());
        }
    }

    private void sendPlayMessage(String message) {
        if (PlayerConstants.PLAY_PAUSE_HANDLER != null) {
            // what is always 0; obj is the localized word from the string resources, not a
            // constant.
            PlayerConstants.PLAY_PAUSE_HANDLER.sendMessage(PlayerConstants.PLAY_PAUSE_HANDLER.obtainMessage(0, message));
        }
    }

    /**
     * Passing null disconnects, and later next and previous presses wake nothing.
     */
    public void setSongChangeHandler(Handler handler) {
        PlayerConstants.SONG_CHANGE_HANDLER = handler;
    }

    public void setPlayHandler(Handler handler) {
        PlayerConstants.PLAY_PAUSE_HANDLER = handler;
    }

    public boolean isSongPaused() {
        return PlayerConstants.SONG_PAUSED;
    }

    public void setSongPaused(boolean paused) {
        PlayerConstants.SONG_PAUSED = paused;
    }

    public boolean isSongRepeating() {
        return PlayerConstants.SONG_REPEAT;
    }

    public void setSongRepeating(boolean repeating) {
        PlayerConstants.SONG_REPEAT = repeating;
    }

    public boolean isSongStopped() {
        return songStopped;
    }

    /** Stopping sends "Stop" to the play handler, which tells the client and ends the service. */
    public void setSongStopped(Context context, boolean stopped) {
        songStopped = stopped;
        // Clearing the flag sends nothing to the handler.
        if (stopped) {
            sendPlayMessage(context.getResources().getString(R.string.stop));
        }
    }

    public int getSongNumber() {
        return PlayerConstants.SONG_NUMBER;
    }
}
