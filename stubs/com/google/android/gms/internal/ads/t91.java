// Stand-in for the R8 lambda merged into Play services' package that hands repository media to a player host.
package com.google.android.gms.internal.ads;

public final class t91 implements Runnable {
    public final Object a;
    public final Object b;
    public final Object c;
    public final Object d;
    public final Object e;
    public final int f;

    public t91(Object repository, Object media, Object target, Object callback, Object continuation, int kind) {
        a = repository;
        b = media;
        c = target;
        d = callback;
        e = continuation;
        f = kind;
    }

    @Override
    public void run() {
        ((io.bidmachine.rendering.internal.adform.video.VideoPlayerHost) d).a((io.bidmachine.rendering.model.VideoMedia) b);
    }
}
