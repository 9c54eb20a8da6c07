package io.bidmachine.rendering.utils.taskmanager;

import android.os.Handler;
import android.os.Looper;

/** The main-thread handler that repeating UI tasks run on. */
public final class UiTaskManager {

    public static final Handler handler = new Handler(Looper.getMainLooper());

    private UiTaskManager() {
    }
}
