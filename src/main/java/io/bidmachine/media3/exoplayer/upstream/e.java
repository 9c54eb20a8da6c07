package io.bidmachine.media3.exoplayer.upstream;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The bandwidth meter; c.a holds its listeners.
 */
public final class e {

    public static final class Listeners {
        public final CopyOnWriteArrayList<b_2> a = new CopyOnWriteArrayList<>();
    }

    public final Listeners c = new Listeners();
}
