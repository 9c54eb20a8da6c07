package io.bidmachine.rendering.utils.taskmanager;

import android.os.Handler;
import android.os.Looper;

/** The main-thread handler that delayed rendering tasks are posted to. */
public final class HandlerProvider {

    public static final Handler handler = new Handler(Looper.getMainLooper());

    private HandlerProvider() {
    }
}
