/*
 * Declares the callback through which cache writing reports its progress.
 */
package com.google.android.exoplayer2.upstream.cache;

public final class CacheWriter {
    public interface ProgressListener {
        void onProgress(long requestLength, long bytesCached, long newBytesCached);
    }
}
