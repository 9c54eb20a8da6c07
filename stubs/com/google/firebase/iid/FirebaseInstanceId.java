// Stand-in for Firebase instance ids: e() schedules a sync task after a delay.
package com.google.firebase.iid;

import com.google.android.gms.internal.ads.j30;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class FirebaseInstanceId {
    private static final ScheduledExecutorService syncExecutor = Executors.newSingleThreadScheduledExecutor();

    public static void e(j30 syncTask, long delaySeconds) {
        syncExecutor.schedule(syncTask, delaySeconds, TimeUnit.SECONDS);
    }
}
