package io.bidmachine.media3.common.util;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

import app.tasks.TaskRunner;

/**
 * Observes the network type (one per process) through connectivity broadcasts; each listener is
 * told of the type on the main thread when it registers and when the type changes. a runs the
 * work of a broadcast.
 */
public final class NetworkTypeObserver {
    private static NetworkTypeObserver instance;

    public final Executor a;
    private final CopyOnWriteArrayList<l_2> listeners = new CopyOnWriteArrayList<>();
    private final Object lock = new Object();
    private int networkType;

    private NetworkTypeObserver(Context context) {
        this.a = io.bidmachine.media3.common.util.a_2.p();
        io.bidmachine.util.AndroidCompat.registerReceiverCompat(context.getApplicationContext(),
                new com.google.android.exoplayer2.h1_2(this, 10), new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
    }

    public static synchronized NetworkTypeObserver a(Context context) {
        if (instance == null) {
            instance = new NetworkTypeObserver(context);
        }
        return instance;
    }

    /** The current network type (0 unknown). */
    public int b() {
        synchronized (lock) {
            return networkType;
        }
    }

    /** Sets the type and tells each listener still alive; dropped listeners are removed. */
    public void c(int type) {
        synchronized (lock) {
            if (networkType == type) {
                return;
            }
            networkType = type;
        }
        for (l_2 listener : listeners) {
            if (listener.a.get() == null) {
                listeners.remove(listener);
            } else {
                new Handler(Looper.getMainLooper()).post(new TaskRunner(listener, 14));
            }
        }
    }

    /** Registers a listener and tells it the current type. */
    public void d(Object listener) {
        l_2 entry = new l_2(listener, this);
        listeners.add(entry);
        new Handler(Looper.getMainLooper()).post(new TaskRunner(entry, 14));
    }
}
