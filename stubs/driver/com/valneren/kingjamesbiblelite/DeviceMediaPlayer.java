package com.valneren.kingjamesbiblelite;

import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.Handler;
import android.os.Looper;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Stand-in for the device's media player where Robolectric's differs from a device: a prepared player
 * answers its playback parameters (Robolectric's gives null), and its preparation takes real time, so a
 * listener set just after prepareAsync() still hears it (under Robolectric's fast clock it can be over
 * before). Named in src/test/resources/robolectric.properties.
 */
@Implements(MediaPlayer.class)
public class DeviceMediaPlayer extends ShadowMediaPlayer {
    private PlaybackParams params = new PlaybackParams().setSpeed(1f);

    @Implementation
    protected PlaybackParams getPlaybackParams() {
        return params;
    }

    @Implementation
    @Override
    protected void setOnPreparedListener(MediaPlayer.OnPreparedListener listener) {
        super.setOnPreparedListener(listener);
        // A listener set after preparation still hears it here, unlike Android's player, which
        // does not call it again.
        if (listener != null && getState() == State.PREPARED) new Handler(Looper.getMainLooper()).post(this::invokePreparedListener);
    }

    @Implementation
    protected void setPlaybackParams(PlaybackParams params) {
        this.params = params;
    }
}
