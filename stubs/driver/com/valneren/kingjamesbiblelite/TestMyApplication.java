package com.valneren.kingjamesbiblelite;

import androidx.startup.InitializationProvider;
import com.squareup.picasso.PicassoProvider;
import org.robolectric.Robolectric;

/**
 * Stand-in for the device's part at process start (Robolectric uses this class for MyApplication in the
 * tests and the start driver): a phone creates the content providers of the app's manifest, which
 * Robolectric does not.
 */
public class TestMyApplication extends MyApplication {
    @Override
    public void onCreate() {
        super.onCreate();
        Robolectric.setupContentProvider(PicassoProvider.class);
        Robolectric.setupContentProvider(InitializationProvider.class);
    }
}
