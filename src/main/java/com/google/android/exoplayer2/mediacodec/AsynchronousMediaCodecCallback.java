package com.google.android.exoplayer2.mediacodec;

import java.util.ArrayDeque;

/**
 * The callback of a codec run asynchronously, guarded by lock: pendingFlushCount flushes are
 * pending, shutDown once shut down, internalException a failure to report; flushInternal() ends a
 * flush, dropping the buffers reported before it.
 */
public final class AsynchronousMediaCodecCallback {
    public final Object lock = new Object();
    public long pendingFlushCount;
    public boolean shutDown;
    public IllegalStateException internalException;
    public final ArrayDeque<Integer> availableInputBuffers = new ArrayDeque<>();
    public final ArrayDeque<Integer> availableOutputBuffers = new ArrayDeque<>();

    public void flushInternal() {
        synchronized (lock) {
            availableInputBuffers.clear();
            availableOutputBuffers.clear();
        }
    }
}
