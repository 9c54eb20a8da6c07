package com.google.android.exoplayer2.mediacodec;

import java.util.ArrayDeque;

/**
 * The callback of a codec run asynchronously, guarded by a: k flushes are pending, l once shut
 * down, m a failure to report; a() ends a flush, dropping the buffers reported before it.
 */
public final class f {
    public final Object a = new Object();
    public long k;
    public boolean l;
    public IllegalStateException m;
    public final ArrayDeque<Integer> availableInputBuffers = new ArrayDeque<>();
    public final ArrayDeque<Integer> availableOutputBuffers = new ArrayDeque<>();

    public void a() {
        synchronized (a) {
            availableInputBuffers.clear();
            availableOutputBuffers.clear();
        }
    }
}
