package io.bidmachine.media3.exoplayer.upstream;

/**
 * A bandwidth listener (b) with the handler it is called on (a); c once removed.
 */
public final class b_2 {

    public final Object a;
    public final Object b;
    public boolean c;

    public b_2(Object handler, Object listener) {
        this.a = handler;
        this.b = listener;
    }
}
