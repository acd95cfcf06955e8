package com.valneren.kingjamesbiblelite;

import android.os.SystemClock;
import androidx.startup.InitializationProvider;
import com.squareup.picasso.PicassoProvider;
import org.robolectric.Robolectric;

/**
 * Stand-in for the device's part at process start (Robolectric uses this class for MyApplication in the
 * tests and the start driver): a phone's clock shows the real time (Robolectric's device clock starts near
 * 1970), and a phone creates the content providers of the app's manifest, which Robolectric does not.
 */
public class TestMyApplication extends MyApplication {
    @Override
    public void onCreate() {
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        super.onCreate();
        Robolectric.setupContentProvider(PicassoProvider.class);
        Robolectric.setupContentProvider(InitializationProvider.class);
    }
}
