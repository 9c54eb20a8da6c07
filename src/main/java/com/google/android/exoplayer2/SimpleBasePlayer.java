package com.google.android.exoplayer2;

import com.google.android.exoplayer2.util.FlagSet;

/**
 * Base of players that keep their state in one place; the static is its events callback.
 */
public abstract class SimpleBasePlayer implements Player {
    public static void h(SimpleBasePlayer player, Player.Listener listener, FlagSet flags) {
        listener.onEvents(player, new Player.Events(flags));
    }
}
