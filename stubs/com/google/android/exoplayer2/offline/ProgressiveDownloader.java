// Stand-in for ExoPlayer's offline ProgressiveDownloader: downloads progressive media; a() takes cache progress.
package com.google.android.exoplayer2.offline;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Downloads progressive media; a() takes cache progress.
 */
public final class ProgressiveDownloader {
    /** The calls that have arrived, each as its method name and arguments. */
    public static final List<Object[]> calls = new CopyOnWriteArrayList<>();

    public static void a(ProgressiveDownloader downloader, long requestLength, long bytesCached, long newBytesCached) {
        calls.add(new Object[] {"a", downloader, requestLength, bytesCached, newBytesCached});
    }
}
