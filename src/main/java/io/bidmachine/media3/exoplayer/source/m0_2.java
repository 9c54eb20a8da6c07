package io.bidmachine.media3.exoplayer.source;

import java.util.concurrent.CountDownLatch;

/**
 * Task with its captured values; kind 13 forces the report queue's reports out, then opens the
 * latch even when the send fails.
 */
public final class m0_2 implements Runnable {
    public final int a;
    public final Object b;
    public final Object c;

    public m0_2(int kind, Object first, Object second) {
        this.a = kind;
        this.b = first;
        this.c = second;
    }

    @Override
    public void run() {
        try {
            ((j5.b_2) b).a();
        } catch (RuntimeException ignored) {
            // A failed send still lets the waiting caller go on.
        }
        ((CountDownLatch) c).countDown();
    }
}
