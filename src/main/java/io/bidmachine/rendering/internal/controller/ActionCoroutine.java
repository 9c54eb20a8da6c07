/*
 * Runs as a coroutine body that looks up an object by id in the controller's registry and toggles
 * it when it is a BaseAdForm. The outcome is reported through exactly one of two callbacks. onDone
 * is called from the task handed to TaskExecutor, after the visibility change. onFail is called at
 * once on the coroutine's own thread, after the miss is logged through AdObjectRegistry.
 */
package io.bidmachine.rendering.internal.controller;

import android.view.View;

import com.google.android.gms.internal.ads.e52;

import io.bidmachine.rendering.internal.adform.BaseAdForm;
import io.bidmachine.rendering.utils.TaskExecutor;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Shows (kind 1) or hides (kind 0) the ad form registered under objectId on the main thread, then
 * calls onDone; a missing or wrong-typed object is logged and onFail is called.
 */
public final class ActionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AdController controller;
    public final String objectId;
    public final Function0 onDone;
    public final e52 meta;
    public final Function0 onFail;
    /**
     * 1 means show; any other value is treated as hide, both in the log label and in the
     * visibility applied.
     */
    public final int kind;

    public ActionCoroutine(AdController controller, String objectId, Function0 onDone, Continuation continuation, e52 meta, Function0 onFail, int kind) {
        super(2, continuation);
        this.controller = controller;
        this.objectId = objectId;
        this.onDone = onDone;
        this.meta = meta;
        this.onFail = onFail;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run needs its own instance bound to its continuation, so every captured field is
        // copied into the new one.
        return new ActionCoroutine(controller, objectId, onDone, continuation, meta, onFail, kind);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ActionCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed incoming result is rethrown before any lookup, so neither callback runs in that
        // case.
        ResultKt.throwOnFailure(result);
        String action = kind == 1 ? "show" : "hide";
        Object target = controller.findObject(objectId);
        // findObject also returns null for a null objectId, so a null id lands in this branch.
        if (target == null) {
            AdObjectRegistry.logObjectNotFound(controller, action, objectId);
            onFail.invoke();
        } else if (!(target instanceof BaseAdForm)) {
            AdObjectRegistry.logWrongObjectType(controller, action, objectId, BaseAdForm.class.getSimpleName());
            onFail.invoke();
        } else {
            BaseAdForm form = (BaseAdForm) target;
            // The form is only touched inside the task, so onDone follows the visibility change
            // and never precedes it.
            TaskExecutor.execute(() -> {
                form.applyVisibility(kind == 1 ? View.VISIBLE : View.GONE);
                onDone.invoke();
            });
        }
        // The coroutine completes here without waiting for the queued task to run.
        return Unit.INSTANCE;
    }
}
