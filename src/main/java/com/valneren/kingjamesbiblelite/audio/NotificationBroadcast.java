/*
 * Turns media-button key presses and the app's own notification action intents into calls on
 * Controls: toggle play or pause, next, previous, or stop when the notification is deleted.
 * Controls is set only by the second constructor. Any exception thrown while handling an intent,
 * including one from a null controls or missing extras, is caught and dropped, so the broadcast
 * simply has no effect.
 */
package com.valneren.kingjamesbiblelite.audio;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.KeyEvent;

public class NotificationBroadcast extends BroadcastReceiver {

    /**
     * Stays null when the receiver is built with the no-argument constructor.
     */
    private Controls controls;

    /**
     * Android needs a public no-argument constructor to create a receiver declared in the
     * manifest.
     */
    public NotificationBroadcast() {
        super();
    }

    public NotificationBroadcast(Controls controls) {
        super();
        this.controls = controls;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            if (intent.getAction().equals(Intent.ACTION_MEDIA_BUTTON)) {

                KeyEvent event = (KeyEvent) intent.getExtras().get(Intent.EXTRA_KEY_EVENT);
                // Only ACTION_DOWN is handled, so one press and its later ACTION_UP give a single
                // command rather than two.
                if (event.getAction() != KeyEvent.ACTION_DOWN)
                    return;

                boolean isSongPause;
                switch (event.getKeyCode()) {
                    // The headset button and the play/pause key share one toggle: a playing song
                    // is paused, and a paused song is played.
                    case KeyEvent.KEYCODE_HEADSETHOOK:
                    case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:

                        isSongPause = controls.isSongPaused();
                        if (!isSongPause) {
                            controls.pauseControl(context);
                        } else {
                            controls.playControl(context);
                        }
                        break;

                    case KeyEvent.KEYCODE_MEDIA_NEXT:
                        Log.d("TAG", "TAG: KEYCODE_MEDIA_NEXT");
                        controls.nextControl(context);
                        break;
                    case KeyEvent.KEYCODE_MEDIA_PREVIOUS:
                        Log.d("TAG", "TAG: KEYCODE_MEDIA_PREVIOUS");
                        controls.previousControl(context);
                        break;
                }


            } else {
                // Non-media intents are matched by exact action string. An action that matches
                // none of them does nothing.
                if (intent.getAction().equals("com.valneren.kingjamesbiblelite.audio.play")) {
                    controls.playControl(context);
                } else if (intent.getAction().equals("com.valneren.kingjamesbiblelite.audio.pause")) {
                    controls.pauseControl(context);
                } else if (intent.getAction().equals("com.valneren.kingjamesbiblelite.audio.next")) {
                    controls.nextControl(context);
                } else if (intent.getAction().equals("com.valneren.kingjamesbiblelite.audio.delete")) {
                    // If user removes the notification, then stop the song
                    controls.setSongPaused(false);
                    controls.setSongStopped(context, true);
                } else if (intent.getAction().equals("com.valneren.kingjamesbiblelite.audio.previous")) {
                    controls.previousControl(context);
                }

            }
        } catch (Exception e) {

        }
    }

    /**
     * Returns the fully qualified class name of this receiver.
     */
    public String ComponentName() {
        return this.getClass().getName();
    }

}
