package io.bidmachine.core;

import io.bidmachine.media3.common.PlaybackException;
import io.bidmachine.media3.common.PlayerEventListener;
import io.bidmachine.media3.common.util.ListenerSet;

import java.util.concurrent.TimeoutException;

/**
 * A state that should not be reached: as a player event, kind 6 tells listeners the player did
 * not release in time; fail() reports a branch that valid data never reaches.
 */
public final class UnreachableGuard implements ListenerSet.Event {

    public final int a;

    public static void fail() {
        LogHelper.log("Unexpected value reached an unreachable branch");
    }

    public UnreachableGuard(int kind) {
        this.a = kind;
    }

    @Override
    public void invoke(Object listener) {
        ((PlayerEventListener) listener).m(new PlaybackException("Player release timed out.", new TimeoutException(), 1003));
    }
}
