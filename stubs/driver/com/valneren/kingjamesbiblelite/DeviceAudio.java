/*
 * Nothing here acts by itself, unlike a device: init must run first to wire the audio URLs, the
 * MediaStore, the player's decoder and the SongService bind, and then follow and completeDownloads
 * must be called wherever a device would start services or finish downloads in the background.
 */
package com.valneren.kingjamesbiblelite;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.DownloadManager;
import android.app.Service;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;
import com.valneren.kingjamesbiblelite.ac.Utility;
import com.valneren.kingjamesbiblelite.audio.SongService;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * Stand-in for the device's part in audio playback and downloads, which Robolectric records and does not
 * carry out (used by the start driver and the tests): points the app's audio base URLs at StubServer; runs
 * the services the app starts, binds and stops (a bind reaches the service's Messenger); a MediaStore
 * (authority "media": rows in memory, files under external storage, each with its MIME type); the media player's decoder (the
 * file's duration, from its mp3 frame header, ready 100 ms after prepareAsync); and DownloadManager (fetches each enqueued URL to its
 * destination, where the media scanner indexes it, and broadcasts ACTION_DOWNLOAD_COMPLETE; a URL the server
 * has no file for ends as STATUS_FAILED, with the same broadcast).
 */
public final class DeviceAudio {
    private static final Map<String, ServiceController<? extends Service>> services = new HashMap<>();
    private static final Set<Long> downloaded = new HashSet<>();
    private static final ArrayDeque<Message> pending = new ArrayDeque<>();
    private static Messenger songService;
    /** How many requests the last completeDownloads reported failed (the server had no such file). */
    public static int failedDownloads;
    private static boolean following;

    public static void init(Application app) {
        String base = StubServer.base();
        Utility.DBT_4_BASE_URL = base + "dbt/";
        Utility.AUDIO_BASE_URL = base + "audio/";
        Utility.AUDIO_URL = Utility.AUDIO_BASE_URL + "?token=" + Utility.AUDIO_TOKEN + "&";
        Utility.AUDIO_URL_SYNC = Utility.AUDIO_BASE_URL + "sync?token=" + Utility.AUDIO_TOKEN + "&";
        Utility.AUDIO_MP3_BASE_URL = base + "mp3audiobibles2/";
        services.clear();
        downloaded.clear();
        songService = null;
        pending.clear();
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(durationMs(ds), 100));
        Messenger forward = new Messenger(new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // On a device a bound Messenger reaches the service directly; here each message
                // waits in pending until follow has started SongService and can pass it on, in
                // order.
                pending.add(Message.obtain(msg));
                follow(app);
            }
        });
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, SongService.class), forward.getBinder());
    }

    /** Runs the service starts and stops the app asked for, as the device does. */
    public static void follow(Application app) {
        if (following) return; // a service's start runs the main looper, which may come back here
        following = true;
        try {
            runServices(app);
            while (songService != null && !pending.isEmpty()) songService.send(pending.poll());
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        } finally {
            following = false;
        }
    }

    private static void runServices(Application app) {
        Intent i;
        while ((i = shadowOf(app).getNextStartedService()) != null) {
            ServiceController<? extends Service> c = services.get(i.getComponent().getClassName());
            if (c == null) {
                c = Robolectric.buildService(serviceClass(i), i).create();
                services.put(i.getComponent().getClassName(), c);
                if (c.get() instanceof SongService) songService = new Messenger(c.get().onBind(i));
            }
            // Every start is delivered with flags 0 and start id 1, whereas a device gives each
            // start a new, rising start id, so a service comparing start ids sees the same one
            // each time.
            c.withIntent(i).startCommand(0, 1);
        }
        while ((i = shadowOf(app).getNextStoppedService()) != null) destroy(i.getComponent().getClassName());
        for (String name : new HashSet<>(services.keySet())) {
            if (shadowOf(services.get(name).get()).isStoppedBySelf()) destroy(name);
        }
    }

    public static SongService songService() {
        ServiceController<? extends Service> c = services.get(SongService.class.getName());
        return c == null ? null : (SongService) c.get();
    }

    /** Fetches every enqueued download to its destination and broadcasts its end; returns how many completed. */
    public static int completeDownloads(Context context) throws Exception {
        ShadowDownloadManager dm = shadowOf((DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE));
        int n = 0;
        failedDownloads = 0;
        // Downloads happen only here, one after another and in the calling thread, whereas the
        // device's DownloadManager fetches them in the background without being asked; ids already
        // handled in an earlier call are skipped.
        for (long id = 0; id < dm.getRequestCount(); id++) {  // Robolectric numbers requests from 0
            if (!downloaded.add(id)) continue;
            DownloadManager.Request r = dm.getRequest(id);
            Intent end = new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id);
            File to = new File(shadowOf(r).getDestination().getPath());
            to.getParentFile().mkdirs();
            try (InputStream in = new URL(shadowOf(r).getUri().toString()).openStream(); OutputStream out = Files.newOutputStream(to.toPath())) {
                in.transferTo(out);
            } catch (FileNotFoundException e) {  // the server answers 404
                shadowOf(r).setStatus(DownloadManager.STATUS_FAILED);
                context.sendBroadcast(end);
                failedDownloads++;
                continue;
            }
            shadowOf(r).setStatus(DownloadManager.STATUS_SUCCESSFUL);
            ContentValues scanned = new ContentValues();  // the device's media scanner indexes the new file
            scanned.put(MediaStore.MediaColumns.DISPLAY_NAME, to.getName());
            scanned.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.getExternalStoragePublicDirectory("").toPath().relativize(to.getParentFile().toPath()) + "/");
            scanned.put(MediaStore.MediaColumns.DATA, to.getPath());
            context.getContentResolver().insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, scanned);
            context.sendBroadcast(end);
            n++;
        }
        return n;
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Service> serviceClass(Intent i) {
        try {
            return (Class<? extends Service>) Class.forName(i.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void destroy(String name) {
        ServiceController<? extends Service> c = services.remove(name);
        if (c != null) c.destroy();
        if (SongService.class.getName().equals(name)) songService = null;
    }

    /** Duration of a CBR mp3 (a stored file, or a stub server URL's file): audio bytes * 8 / bitrate. */
    private static int durationMs(DataSource ds) {
        try {
            Field f = DataSource.class.getDeclaredField("dataSource");
            f.setAccessible(true);
            String src = (String) f.get(ds);
            File file = src.startsWith("http")
                    ? new File(System.getProperty("kjv.www", "stubs/www"), new URL(src).getPath())
                    : new File(src);
            byte[] b = Files.readAllBytes(file.toPath());
            int i = b.length > 10 && b[0] == 'I' && b[1] == 'D' && b[2] == '3'
                    ? 10 + ((b[6] & 0x7f) << 21 | (b[7] & 0x7f) << 14 | (b[8] & 0x7f) << 7 | (b[9] & 0x7f)) : 0;
            boolean mpeg1 = ((b[i + 1] >> 3) & 3) == 3;
            int[] kbps = mpeg1 ? new int[] {0, 32, 40, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320}
                    : new int[] {0, 8, 16, 24, 32, 40, 48, 56, 64, 80, 96, 112, 128, 144, 160};
            return (int) ((b.length - i) * 8L / kbps[(b[i + 2] >> 4) & 0xf]);
        } catch (Exception e) {
            throw new IllegalStateException("no media file for " + ds, e);
        }
    }

    /** The device's MediaStore: one table of files; a file lives at external storage/relative_path/name. */
    public static class MediaStoreProvider extends ContentProvider {
        private SQLiteDatabase db;

        @Override
        public boolean onCreate() {
            db = SQLiteDatabase.create(null);
            db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY, _display_name TEXT, relative_path TEXT, title TEXT,"
                    + " date_added INTEGER, datetaken INTEGER, _data TEXT, mime_type TEXT)");
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            ContentValues row = new ContentValues(values);
            String dir = values.getAsString(MediaStore.MediaColumns.RELATIVE_PATH);
            dir = dir == null ? Environment.DIRECTORY_DOWNLOADS + "/" : dir.endsWith("/") ? dir : dir + "/";
            File file = new File(Environment.getExternalStorageDirectory(), dir + values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME));
            file.getParentFile().mkdirs();
            row.put(MediaStore.MediaColumns.RELATIVE_PATH, dir);
            if (!row.containsKey(MediaStore.MediaColumns.DATA)) row.put(MediaStore.MediaColumns.DATA, file.getPath());
            if (!row.containsKey(MediaStore.MediaColumns.MIME_TYPE)) row.put(MediaStore.MediaColumns.MIME_TYPE,
                    MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.getName().substring(file.getName().lastIndexOf('.') + 1)));
            Uri item = ContentUris.withAppendedId(uri, db.insert("files", null, row));
            shadowOf(getContext().getContentResolver()).registerOutputStreamSupplier(item, () -> {
                try {
                    return new FileOutputStream(file);
                } catch (FileNotFoundException e) {
                    throw new IllegalStateException(e);
                }
            });
            return item;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The Uri is ignored, so an item Uri still searches every row and all collections
            // share one table, unlike the real MediaStore, which limits an item Uri to its row and
            // keeps audio, images and downloads apart.
            return db.query("files", projection, selection, args, null, null, order);
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            // Only the id at the end of the Uri is used and the selection is ignored, so deleting
            // through a collection Uri removes nothing; the real MediaStore deletes every row the
            // selection matches.
            return db.delete("files", "_id = ?", new String[] {uri.getLastPathSegment()});
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            // No row is ever changed and 0 is always reported, whereas the real MediaStore updates
            // the rows that match.
            return 0;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            try (Cursor c = db.query("files", new String[] {"_data"}, "_id = ?", new String[] {uri.getLastPathSegment()}, null, null, null)) {
                if (!c.moveToFirst()) throw new FileNotFoundException(uri.toString());
                return ParcelFileDescriptor.open(new File(c.getString(0)), ParcelFileDescriptor.parseMode(mode));
            }
        }

        @Override
        public String getType(Uri uri) {
            try (Cursor c = db.query("files", new String[] {"mime_type"}, "_id = ?", new String[] {uri.getLastPathSegment()}, null, null, null)) {
                return c.moveToFirst() ? c.getString(0) : null;
            }
        }
    }
}
