/*
 * Adapts a one-argument callback into a sequential dispatch: the list that invoke receives, or the
 * fallback groups when that list is null, goes to EventDispatcher.dispatchSequence with the stored
 * target and extras.
 */
package io.bidmachine.rendering.internal.event;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import io.bidmachine.rendering.model.EventGroup;
import io.bidmachine.rendering.model.EventTarget;

import java.util.List;

public final class BatchCallback implements Function1 {
    public final EventDispatcher dispatcher;
    public final EventTarget target;
    public final List<Object> extras;
    public final List<EventGroup> fallback;

    public BatchCallback(EventDispatcher dispatcher, EventTarget target, List<EventGroup> fallback, List<Object> extras) {
        // target and fallback must be non-null, because getClass() throws NullPointerException on
        // null; dispatcher and extras are stored unchecked.
        target.getClass();
        fallback.getClass();
        this.dispatcher = dispatcher;
        this.target = target;
        this.fallback = fallback;
        this.extras = extras;
    }

    @Override
    public final Object invoke(Object o) {
        List<EventGroup> executable = (List<EventGroup>) o;
        // A null argument selects fallback, so a null result from the caller still dispatches the
        // groups given to the constructor.
        if (executable == null) {
            executable = this.fallback;
        }
        EventDispatcher.dispatchSequence(this.dispatcher, this.target, executable, this.extras);
        return Unit.INSTANCE;
    }
}
