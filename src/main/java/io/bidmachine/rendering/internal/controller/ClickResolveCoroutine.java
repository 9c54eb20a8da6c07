/*
 * Resolves a successful click result against an ad object found by id and schedules a
 * ResolvedClickTask for it. ClickResultCallback launches this coroutine. create copies the
 * captured id, result and bounds into a fresh instance that holds the coroutine scope, and invoke
 * runs invokeSuspend once with Unit. invokeSuspend then looks the object up in the
 * AdObjectRegistry, checks that it is a ClickTarget and hands the work to TaskExecutor. A missing
 * or mismatched object is only logged.
 */
package io.bidmachine.rendering.internal.controller;

import kotlin.jvm.functions.Function2;
import io.bidmachine.rendering.internal.ClickTarget;
import io.bidmachine.rendering.model.RelativeBounds;
import io.bidmachine.rendering.utils.TaskExecutor;
import io.bidmachine.util.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ClickResolveCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Receiver CoroutineScope, set by create; it stays null on the instance built directly by the
     * constructor and passed to launch.
     */
    public Object scope;
    public final AdObjectRegistry controller;
    public final String objectId;
    public final Result result;
    public final RelativeBounds model;

    public ClickResolveCoroutine(AdObjectRegistry controller, String objectId, Continuation continuation, Result result, RelativeBounds model) {
        super(2, continuation);
        this.controller = controller;
        this.objectId = objectId;
        this.result = result;
        this.model = model;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        Result result = this.result;
        RelativeBounds model = this.model;
        ClickResolveCoroutine clickResolveCoroutine = new ClickResolveCoroutine(this.controller, this.objectId, continuation, result, model);
        clickResolveCoroutine.scope = obj;
        return clickResolveCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ClickResolveCoroutine clickResolveCoroutine = (ClickResolveCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        clickResolveCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows when the resume value is a failed Result; invoke always passes Unit, so that
        // path goes through.
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        AdObjectRegistry registry = this.controller;
        String str = this.objectId;
        Object target = registry.findObject(str);
        Unit unit = Unit.INSTANCE;
        if (target == null) {
            AdObjectRegistry.logObjectNotFound(registry, "onClickResolved", str);
            return unit;
        }
        Object cast;
        try {
            // Class.cast throws ClassCastException when the object does not implement ClickTarget.
            // The catch turns that into null, so the object is logged as the wrong type instead of
            // failing the coroutine.
            cast = ClickTarget.class.cast(target);
        } catch (Throwable unused) {
            cast = null;
        }
        if (cast == null) {
            AdObjectRegistry.logWrongObjectType(registry, "onClickResolved", str, ClickTarget.class.getSimpleName());
            return unit;
        }
        TaskExecutor.execute(new ResolvedClickTask(cast, coroutineScope, this.result, this.model));
        return unit;
    }
}
