package io.bidmachine;

import io.bidmachine.iab.mraid.MraidAdView;

/** A deferred call; kind 1 tells an MRAID ad view (a) that its content has loaded. */
public final class j implements Runnable {
    public final int kind;
    public final Object a;
    public final Object b;

    public j(int kind, Object a, Object b) {
        this.kind = kind;
        this.a = a;
        this.b = b;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1:
            default:
                ((MraidAdView) a).loaded = true;
                break;
        }
    }
}
