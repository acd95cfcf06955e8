/*
 * Abstract full-screen ad callback that gives the ad-shown and ad-dismissed events empty bodies,
 * so a subclass overrides only the events it needs.
 */
package com.valneren.kingjamesbiblelite.ads;

import com.google.android.gms.ads.FullScreenContentCallback;

public abstract class AudioFullScreenContentCallback extends FullScreenContentCallback {

    private int prevVolume = 0;


    public void onAdShowedFullScreenContent() {

    }

    /** Called when fullscreen content is dismissed. */
    @Override
    public void onAdDismissedFullScreenContent() {

    }
}
