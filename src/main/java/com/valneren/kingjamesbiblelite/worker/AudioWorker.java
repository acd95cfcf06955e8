package com.valneren.kingjamesbiblelite.worker;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.valneren.kingjamesbiblelite.audio.SongService;

/**
 * Enqueued by SongService when it stopped itself after three failed starts of the player and no
 * screen was bound to restart it: starts the service again in the foreground, which resumes the
 * last saved book and chapter.
 */
public class AudioWorker extends Worker {

    public AudioWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        Intent intent = new Intent(getApplicationContext(), SongService.class);
        // A service started with startForegroundService must call startForeground soon, which this
        // extra asks SongService to do.
        intent.putExtra(SongService.START_FOREGROUND, true);
        ContextCompat.startForegroundService(getApplicationContext(), intent);
        // Success means only that the start was requested; whether playback resumes is not seen
        // here.
        return Result.success();
    }
}
