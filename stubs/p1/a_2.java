// Stand-in for DataTransport's SchedulerConfig (obfuscated p1.a_2): settings per priority and the upload delay.
package p1;

import com.google.android.datatransport.Priority;

import java.util.Map;

public final class a_2 {
    public final Map<Priority, b_2> b;

    public a_2(Map<Priority, b_2> b) {
        this.b = b;
    }

    /** Milliseconds until the backend's next allowed request, never negative. */
    public long a(Priority priority, long nextRequestMs, int attemptNumber) {
        return Math.max(0L, nextRequestMs - System.currentTimeMillis());
    }
}
