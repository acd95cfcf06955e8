package com.valneren.kingjamesbiblelite;

import android.app.Application;
import android.os.Environment;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * Stand-in for the device's /data (the tests and the start driver use it through robolectric.properties):
 * on a phone /data/data/PACKAGE is the app's own data folder; Robolectric keeps that folder in a temp dir,
 * so Environment.getDataDirectory() answers a folder whose data/PACKAGE is a link to it.
 */
@Implements(Environment.class)
public class DeviceDataDir extends ShadowEnvironment {
    @Implementation
    protected static File getDataDirectory() {
        Application app = RuntimeEnvironment.getApplication();
        // Before the application exists this answers /data, as Android does; after that, it
        // answers a temp folder.
        if (app == null) return new File("/data");
        try {
            Path root = RuntimeEnvironment.getTempDirectory().createIfNotExists("device-data");
            Path link = root.resolve("data").resolve(app.getPackageName());
            if (!Files.exists(link, java.nio.file.LinkOption.NOFOLLOW_LINKS)) {
                Files.createDirectories(link.getParent());
                Files.createSymbolicLink(link, new File(app.getApplicationInfo().dataDir).toPath());
            }
            return root.toFile();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
