package io.bidmachine.rendering.internal.controller;

/** A rendering controller: its action handler k and state l. */
public class d {
    public final Handler k;
    public Object l;

    public d(Handler handler) {
        this.k = handler;
    }

    /** Runs an action for the controller's state, then calls back. */
    public interface Handler {
        void E(Object state, com.google.android.gms.internal.ads.e52 action, Runnable done);
    }
}
