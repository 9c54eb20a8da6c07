/*
 * Wraps a resolved click as a Runnable that makes its target perform the click. Scope, result and
 * bounds travel with the task for whoever holds it.
 */
package io.bidmachine.rendering.internal.controller;

import io.bidmachine.rendering.internal.ClickTarget;
import io.bidmachine.rendering.model.RelativeBounds;
import io.bidmachine.util.Result;

import kotlinx.coroutines.CoroutineScope;

/** A resolved click: the target performs it when this runs. */
public final class ResolvedClickTask implements Runnable {
    public final Object target;
    public final CoroutineScope scope;
    public final Result result;
    public final RelativeBounds bounds;

    public ResolvedClickTask(Object target, CoroutineScope scope, Result result, RelativeBounds bounds) {
        this.target = target;
        this.scope = scope;
        this.result = result;
        this.bounds = bounds;
    }

    /**
     * target must be a ClickTarget; any other type throws ClassCastException when the task runs.
     */
    @Override
    public void run() {
        ((ClickTarget) target).performClick();
    }
}
