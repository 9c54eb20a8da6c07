// Stand-in for the Facebook SDK's ViewIndexer: indexes views for codeless events; its statics are deferred steps.
package com.facebook.appevents.codeless;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Indexes views for codeless events; its statics are deferred steps.
 */
public final class ViewIndexer {
    /** The calls that have arrived, each as its method name and arguments. */
    public static final List<Object[]> calls = new CopyOnWriteArrayList<>();

    public static void b(ViewIndexer indexer, ViewIndexer$schedule$indexingTask$1 task) {
        calls.add(new Object[] {"b", indexer, task});
    }

    public static void a(String tree, ViewIndexer indexer) {
        calls.add(new Object[] {"a", tree, indexer});
    }
}
