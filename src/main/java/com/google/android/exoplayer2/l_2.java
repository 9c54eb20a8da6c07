/*
 * Lazily supplies a value from the stored renderers factory, with the ExoPlayer.Builder helper
 * picked by kind: 0 uses h, 1 uses f, 2 uses v and any other kind uses q.
 */
package com.google.android.exoplayer2;

public final class l_2 implements com.google.common.base.Supplier {

    public final int a;
    public final RenderersFactory b;

    public l_2(RenderersFactory renderersFactory, int kind) {
        a = kind;
        this.b = renderersFactory;
    }

    @Override
    public final Object get() {
        switch (this.a) {
            case 0:
                return ExoPlayer.Builder.h(b);
            case 1:
                return ExoPlayer.Builder.f(b);
            case 2:
                return ExoPlayer.Builder.v(b);
            default:
                return ExoPlayer.Builder.q(b);
        }
    }
}
