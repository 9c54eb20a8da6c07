package com.facebook;

/**
 * Graph requests sent together.
 */
public final class GraphRequestBatch {
    public interface OnProgressCallback {
        void onBatchProgress(GraphRequestBatch batch, long current, long max);
    }
}
