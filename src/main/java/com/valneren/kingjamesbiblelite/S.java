package com.valneren.kingjamesbiblelite;

import com.valneren.kingjamesbiblelite.model.Version;
import com.valneren.kingjamesbiblelite.model.VersionImpl;
import com.valneren.kingjamesbiblelite.storage.InternalDb;
import com.valneren.kingjamesbiblelite.storage.InternalDbHelper;

import yuku.afw.App;

/**
 * App-wide state: the Bible version being read and the internal user database.
 */
public class S {

    /** The built-in text until something else is set; opening it reads nothing yet. */
    public static Version activeVersion = VersionImpl.getInternalVersion();

    /** Opened on first use; replaced when a backup is restored. */
    public static InternalDb db;

    /**
     * Synchronized so that two threads asking at once create only one InternalDb. App.context must
     * be set before the first call.
     */
    public static synchronized InternalDb getDb() {
        if (db == null) {
            db = new InternalDb(new InternalDbHelper(App.context));
        }
        return db;
    }
}
