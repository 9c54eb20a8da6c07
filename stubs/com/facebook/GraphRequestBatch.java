// Stand-in for the Facebook SDK's GraphRequestBatch: Graph requests sent together.
package com.facebook;

/**
 * Graph requests sent together.
 */
public final class GraphRequestBatch {
    public interface OnProgressCallback {
        void onBatchProgress(GraphRequestBatch batch, long current, long max);
    }
}
