package io.bidmachine.rendering.internal.event;

import io.bidmachine.rendering.model.EventTarget;

import java.util.List;

/** Fires an ad event: the actions configured for the target run with the value and extras. */
public interface EventLauncher {

    void launchRequest(EventTarget target, Object value, List<Object> extras);
}
