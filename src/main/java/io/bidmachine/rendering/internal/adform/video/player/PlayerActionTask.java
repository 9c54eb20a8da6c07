/*
 * Dispatches a queued player action by casting its target and payload to the types the kind needs;
 * a mismatched pair throws ClassCastException when run.
 */
package io.bidmachine.rendering.internal.adform.video.player;

import io.bidmachine.iab.utils.ClickParams;
import io.bidmachine.rendering.internal.ClickSimulatable;
import io.bidmachine.rendering.internal.Startable;

import kotlinx.coroutines.CoroutineScope;

/** Runs a player action on its target: kind 1 simulates a click, kind 2 starts it. */
public final class PlayerActionTask implements Runnable {
    public final Object target;
    public final CoroutineScope scope;
    public final Object payload;
    public final int kind;

    public PlayerActionTask(Object target, CoroutineScope scope, Object payload, int kind) {
        this.target = target;
        this.scope = scope;
        this.payload = payload;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Any kind other than 1, not just 2, takes the start path with a String payload.
        if (kind == 1) {
            ((ClickSimulatable) target).simulateClick((ClickParams) payload);
        } else {
            ((Startable) target).start((String) payload);
        }
    }
}
