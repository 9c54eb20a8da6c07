package io.bidmachine.media3.common.util;

import java.lang.ref.WeakReference;

/** A network type listener (a, weakly held) of the observer c. */
public final class l_2 {
    public final WeakReference<Object> a;
    public final NetworkTypeObserver c;

    public l_2(Object listener, NetworkTypeObserver observer) {
        this.a = new WeakReference<>(listener);
        this.c = observer;
    }
}
