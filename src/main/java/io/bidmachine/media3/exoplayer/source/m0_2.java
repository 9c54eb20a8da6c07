package io.bidmachine.media3.exoplayer.source;

import java.util.concurrent.CountDownLatch;

import io.bidmachine.util.Result;
import io.bidmachine.util.ResultCallback;

/**
 * Task with its captured values, by kind: 13 forces the report queue's reports out, then opens the
 * latch even when the send fails; 12 (and any other) hands a Result to its callback.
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
        switch (a) {
            case 13:
                try {
                    ((j5.b_2) b).a();
                } catch (RuntimeException ignored) {
                    // A failed send still lets the waiting caller go on.
                }
                ((CountDownLatch) c).countDown();
                break;
            case 12:
            default:
                ((ResultCallback) b).onResult((Result) c);
                break;
        }
    }
}
