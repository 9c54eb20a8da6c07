// Stand-in for DataTransport's alarm receiver: its class start marks itself done.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class AlarmManagerSchedulerBroadcastReceiver {
    /** The steps that have run, by method name. */
    public static final Set<String> done = ConcurrentHashMap.newKeySet();

    public static final int a;

    static {
        done.add("<clinit>");
        a = 0;
    }
}
