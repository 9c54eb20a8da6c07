// Stand-in for the Facebook SDK's GraphRequest: a Graph API request; its result reaches a Callback.
package com.facebook;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A Graph API request; its result reaches a {@link Callback}.
 */
public class GraphRequest {
    public static final class Companion {
        /** The deferred calls that have arrived, each as its method name and arguments. */
        public static final List<Object[]> calls = new CopyOnWriteArrayList<>();

        public static void a(ArrayList callbacks, GraphRequestBatch batch) {
            calls.add(new Object[] {"a", callbacks, batch});
        }
    }

    public interface Callback {
        void onCompleted(GraphResponse response);
    }
}
