// Stand-in for Crashlytics' report queue: a() forces the queued reports out; it counts the forced sends.
package j5;

import java.util.concurrent.atomic.AtomicInteger;

public class b_2 {
    public final AtomicInteger forcedSends = new AtomicInteger();

    public void a() {
        forcedSends.incrementAndGet();
    }
}
