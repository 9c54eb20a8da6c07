package io.bidmachine.util;

import io.bidmachine.util.taskmanager.handler.HandlerTaskManager;
import io.bidmachine.util.taskmanager.handler.MainHandlerTaskManager;

/** Tells one-shot broadcast listeners their outcome on the main thread (a). */
public final class o_2 {
    public static final HandlerTaskManager a = new MainHandlerTaskManager();

    private o_2() {
    }

    public static void b(i outcome, g listener) {
        a.schedule(() -> listener.a(outcome), 0L);
    }
}
