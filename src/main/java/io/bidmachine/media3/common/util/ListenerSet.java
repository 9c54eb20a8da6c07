package io.bidmachine.media3.common.util;

import android.os.Handler;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The player's listeners; events are delivered to each of them on the application thread until
 * the set is released.
 */
public final class ListenerSet {

    /** One event, delivered to one listener. */
    public interface Event {
        void invoke(Object listener);
    }

    private final Handler handler;
    private final CopyOnWriteArrayList<Object> listeners = new CopyOnWriteArrayList<>();
    private volatile boolean released;

    public ListenerSet(Handler handler) {
        this.handler = handler;
    }

    public void a(Object listener) {
        if (!released) {
            listeners.add(listener);
        }
    }

    /** Sends the event to every listener; the flag names the event kind. */
    public void e(int eventFlag, Event event) {
        Runnable delivery = () -> {
            for (Object listener : listeners) {
                if (!released) {
                    event.invoke(listener);
                }
            }
        };
        if (handler.getLooper().isCurrentThread()) {
            delivery.run();
        } else {
            handler.post(delivery);
        }
    }

    public void d() {
        released = true;
        listeners.clear();
    }
}
