package com.valneren.kingjamesbiblelite.auto_sync.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.valneren.kingjamesbiblelite.auto_sync.util.AutoSyncUtil

/**
 * Started by AutoSyncWorker: uploads the prefs and databases that changed since the last sync
 * (AutoSyncUtil.syncFiles), then stops.
 */
class AutoSyncService : Service() {

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Runs on the main thread; the service stops only after syncFiles returns.
        AutoSyncUtil.syncFiles()
        // Stops only if no later start request has arrived.
        stopSelf(startId)
        // Not restarted if the system kills it.
        return START_NOT_STICKY
    }
}
