/*
 * Three-stage profile install chain selected by the constructor int: stage 0 schedules stage 1 on
 * the main thread after a delay, stage 1 hands stage 2 to a background thread, and stage 2 writes
 * the profile for the stored context.
 */
package androidx.profileinstaller;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.util.Random;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ProfileInstallTask implements Runnable {
    public final int a;
    public final Context b;

    public ProfileInstallTask(Context context, int i) {
        this.a = i;
        this.b = context;
    }

    /**
     * This constructor ignores the initializer and always starts at stage 0.
     */
    public ProfileInstallTask(ProfileInstallerInitializer profileInstallerInitializer, Context context) {
        this.a = 0;
        this.b = context;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.a) {
            case 0:
                Handler handler;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    handler = ProfileInstallerInitializer.Handler28Impl.createAsync(Looper.getMainLooper());
                } else {
                    handler = new Handler(Looper.getMainLooper());
                }
                // nextInt(1000) returns 0 to 999, so the delay is 5000 to 5999 ms.
                handler.postDelayed(new ProfileInstallTask(this.b, 1), new Random().nextInt(Math.max(1000, 1)) + 5000);
                return;
            case 1:
                // Zero core threads and a zero keep-alive let the single worker thread exit once
                // its queue is empty.
                new ThreadPoolExecutor(0, 1, 0, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>()).execute(new ProfileInstallTask(this.b, 2));
                return;
            default:
                ProfileInstaller.writeProfile(this.b, new androidx.media3.exoplayer.offline.DirectExecutor(), ProfileInstaller.LOG_DIAGNOSTICS, false);
                return;
        }
    }
}
