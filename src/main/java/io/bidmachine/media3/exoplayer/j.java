package io.bidmachine.media3.exoplayer;

import android.content.Context;

/**
 * Builder of a player: its context and renderers; t is set once the player is built.
 */
public final class j {

    public final Context a;
    public Object i;
    public boolean t;

    public j(Context context) {
        this.a = context.getApplicationContext();
    }
}
