package com.valneren.kingjamesbiblelite;

import android.content.Context;
import android.os.Looper;

import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.impl.StartStopToken;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkSpecDao;
import androidx.work.impl.model.WorkSpecKt;
import androidx.work.impl.utils.SynchronousExecutor;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import org.robolectric.Shadows;

/**
 * Stand-in for the device's WorkManager (androidx.work's testing artifact is not served here). On a
 * phone the merged manifest starts WorkManager and its scheduler runs enqueued work once its delay has
 * passed; here init() starts it with an in-memory database and synchronous executors, and
 * runEnqueued() lets the delay of every enqueued work pass and starts it as the scheduler would.
 */
public final class DeviceWork {
    public static void init(Context context) {
        Configuration conf = new Configuration.Builder()
                .setExecutor(new SynchronousExecutor()).setTaskExecutor(new SynchronousExecutor()).build();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(context, conf, new WorkManagerTaskExecutor(conf.getTaskExecutor()), true));
    }

    /** Returns how many works were started. */
    public static int runEnqueued(Context context) {
        WorkManagerImpl wm = WorkManagerImpl.getInstance(context);
        WorkSpecDao dao = wm.getWorkDatabase().workSpecDao();
        int n = 0;
        for (String id : dao.getAllUnfinishedWork()) {
            WorkSpec spec = dao.getWorkSpec(id);
            if (spec.state != WorkInfo.State.ENQUEUED) continue;
            // With an enqueue time of 0, the work's next run time is already past, so it starts
            // now, unlike a device, which waits out the delay.
            dao.setLastEnqueuedTime(spec.id, 0);
            wm.startWork(new StartStopToken(WorkSpecKt.generationalId(spec)));
            n++;
        }
        // WorkerWrapper starts the worker through the main thread
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        return n;
    }
}
