package io.bidmachine.media3.exoplayer.source;

import io.bidmachine.util.Result;
import io.bidmachine.util.ResultCallback;

/**
 * A deferred call; kind 12 hands a Result to its callback.
 */
public final class m0_2 implements Runnable {
    public final int kind;
    public final Object target;
    public final Object value;

    public m0_2(int kind, Object target, Object value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public void run() {
        switch (kind) {
            case 12:
            default:
                ((ResultCallback) target).onResult((Result) value);
                break;
        }
    }
}
