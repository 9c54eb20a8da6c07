package h8;

import io.bidmachine.media3.exoplayer.analytics.f;

/**
 * A task on a player's analytics handler; kind 19 releases the analytics.
 */
public final class a_2 implements Runnable {

    public final Object a;
    public final int b;

    public a_2(Object owner, int kind) {
        this.a = owner;
        this.b = kind;
    }

    @Override
    public void run() {
        ((f) a).a = true;
    }
}
