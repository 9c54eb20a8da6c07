// Stand-in for the Facebook SDK's ProgressOutputStream: counts uploaded bytes of a batch; a() is its progress report.
package com.facebook;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Counts uploaded bytes of a batch; a() is its progress report.
 */
public final class ProgressOutputStream {
    /** The calls that have arrived, each as its method name and arguments. */
    public static final List<Object[]> calls = new CopyOnWriteArrayList<>();

    public static void a(GraphRequestBatch.OnProgressCallback callback, ProgressOutputStream stream) {
        calls.add(new Object[] {"a", callback, stream});
    }
}
