/*
 * Forwards a playback progress update to an ad object looked up by id. create copies the id,
 * position, duration and progress into a fresh instance that holds the coroutine scope, and invoke
 * runs it once with Unit. invokeSuspend checks that the object is a ProgressListener before
 * queuing a ProgressRunnable on TaskExecutor. A missing or mismatched object is logged under the
 * name progress, and the update is dropped.
 */
package io.bidmachine.rendering.internal.controller;

import kotlin.jvm.functions.Function2;
import io.bidmachine.rendering.internal.ProgressListener;
import io.bidmachine.rendering.utils.TaskExecutor;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ProgressCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Receiver CoroutineScope set by create; it stays null on an instance made directly by the
     * constructor.
     */
    public Object scope;
    public final AdObjectRegistry controller;
    public final String objectId;
    public final long position;
    public final long duration;
    public final float progress;

    public ProgressCoroutine(AdObjectRegistry controller, String objectId, Continuation continuation, long position, long duration, float progress) {
        super(2, continuation);
        this.controller = controller;
        this.objectId = objectId;
        this.position = position;
        this.duration = duration;
        this.progress = progress;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        long duration = this.duration;
        float progress = this.progress;
        ProgressCoroutine progressCoroutine = new ProgressCoroutine(this.controller, this.objectId, continuation, this.position, duration, progress);
        progressCoroutine.scope = obj;
        return progressCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ProgressCoroutine progressCoroutine = (ProgressCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        progressCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows only when the resume value is a failed Result; invoke passes Unit.
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        AdObjectRegistry registry = this.controller;
        String str = this.objectId;
        Object target = registry.findObject(str);
        Unit unit = Unit.INSTANCE;
        if (target == null) {
            AdObjectRegistry.logObjectNotFound(registry, "progress", str);
            return unit;
        }
        Object cast;
        try {
            // Class.cast throws ClassCastException on a mismatch. The catch turns it into null, so
            // the update is logged as the wrong type.
            cast = ProgressListener.class.cast(target);
        } catch (Throwable unused) {
            cast = null;
        }
        if (cast == null) {
            AdObjectRegistry.logWrongObjectType(registry, "progress", str, ProgressListener.class.getSimpleName());
            return unit;
        }
        // Position, duration and progress reach the listener unchanged; nothing on this path
        // clamps or recomputes them.
        TaskExecutor.execute(new ProgressRunnable(cast, coroutineScope, this.position, this.duration, this.progress));
        return unit;
    }
}
