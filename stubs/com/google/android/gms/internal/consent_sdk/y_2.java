// Stand-in for the R8-merged media period queue tracker: queue b, playing e, reading f, current d, timeline kept by f(t).
package com.google.android.gms.internal.consent_sdk;

public class y_2 {
    public Object a;
    public Object b;
    public Object d;
    public Object e;
    public Object f;
    public Object timeline;

    /** The current period: the playing one when there is one, else the queue's first. */
    public static Object c(Object player, m4.l0_2 queue, Object playing, Object period) {
        return playing != null ? playing : (queue.isEmpty() ? null : queue.get(0));
    }

    public void f(Object timeline) {
        this.timeline = timeline;
    }
}
