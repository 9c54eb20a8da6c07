// Stand-in for DataTransport's TransportRuntime (obfuscated j1.q_2): keeps its clocks, scheduler, uploader and initializer.
package j1;

public final class q_2 {
    public final Object a;
    public final Object b;
    public final o1.a_2 c;
    public final p1.e d;
    public final Object e;

    public q_2(Object eventClock, Object uptimeClock, o1.a_2 scheduler, p1.e uploader, Object initializer) {
        this.a = eventClock;
        this.b = uptimeClock;
        this.c = scheduler;
        this.d = uploader;
        this.e = initializer;
    }
}
