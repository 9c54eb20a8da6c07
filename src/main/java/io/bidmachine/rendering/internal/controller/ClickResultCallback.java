/*
 * Receives the outcome of a click request for one ad object. On success it launches
 * ClickResolveCoroutine in the registry state's scope and coroutine context, carrying the id,
 * result and bounds. Errors passed to onError go to EventLog.report.
 */
package io.bidmachine.rendering.internal.controller;

import io.bidmachine.rendering.internal.state.ScopedAdState;
import io.bidmachine.rendering.model.RelativeBounds;
import io.bidmachine.util.Result;
import io.bidmachine.util.SafeResultCallback;
import coroutines.CoroutineBuildersKt;

public final class ClickResultCallback implements SafeResultCallback {
    public final AdObjectRegistry controller;
    public final String objectId;
    /**
     * Bounds passed through unchanged to the coroutine and from there to the ResolvedClickTask.
     */
    public final RelativeBounds model;

    public ClickResultCallback(AdObjectRegistry registry, String str, RelativeBounds relativeBounds) {
        this.controller = registry;
        this.objectId = str;
        this.model = relativeBounds;
    }

    @Override
    public final void onError(Throwable th) {
        logging.EventLog.report(th);
    }

    @Override
    public final void handleResult(Result result) {
        AdObjectRegistry registry = this.controller;
        ScopedAdState state = registry.state;
        // A failed result launches nothing, and only the listener below is told.
        if (result.success) {
            CoroutineBuildersKt.launch(state.getScope(), state.environment.coroutineContext(), null, new ClickResolveCoroutine(registry, this.objectId, null, result, this.model), 2);
        }
        // This runs for both success and failure, after the success branch. A null listener
        // skips it.
        AdControllerListener listener = registry.listener;
        if (listener != null) {
            listener.onClickResult();
        }
    }
}
