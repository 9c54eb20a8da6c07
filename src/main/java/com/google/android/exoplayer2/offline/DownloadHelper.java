package com.google.android.exoplayer2.offline;

/** Prepares a media item for download and tells its callback when it is ready. */
public final class DownloadHelper {
    public interface Callback {
        void onPrepared(DownloadHelper helper);
    }

    public Callback callback;

    /** The media is prepared: the callback hears of it. */
    public static void g(DownloadHelper helper) {
        if (helper.callback != null) {
            helper.callback.onPrepared(helper);
        }
    }
}
