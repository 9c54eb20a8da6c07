package io.bidmachine.core;

import io.bidmachine.media3.common.g0_2;
import io.bidmachine.media3.common.k0_2;
import io.bidmachine.media3.common.util.ListenerSet;

import java.util.concurrent.TimeoutException;

/**
 * A player event for a state that should not be reached; kind 6: the player did not release in
 * time, told to listeners as an error.
 */
public final class UnreachableGuard implements ListenerSet.Event {

    public final int a;

    public UnreachableGuard(int kind) {
        this.a = kind;
    }

    @Override
    public void invoke(Object listener) {
        ((k0_2) listener).m(new g0_2("Player release timed out.", new TimeoutException(), 1003));
    }
}
