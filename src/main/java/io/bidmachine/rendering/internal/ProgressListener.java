package io.bidmachine.rendering.internal;

/** An ad object that shows the progress of another one. */
public interface ProgressListener {

    void onProgress(long position, long duration, float progress);
}
