/*
 * Carries out pause, play, repeat or visibility unlock for an ad object looked up by id, using one
 * coroutine class switched on actionType. Each case follows the same path. create makes a fresh
 * instance that holds the scope in value, and invoke runs invokeSuspend once with Unit.
 * invokeSuspend then finds the object in the AdObjectRegistry, checks it against the interface the
 * action needs and queues an ActionRunnable with the same action code on TaskExecutor. A missing
 * or wrongly typed object is logged under the action name, and nothing is queued.
 */
package io.bidmachine.rendering.internal.controller;

import kotlin.jvm.functions.Function2;
import io.bidmachine.rendering.internal.PlaybackControl;
import io.bidmachine.rendering.internal.Repeatable;
import io.bidmachine.rendering.utils.TaskExecutor;
import io.bidmachine.rendering.utils.VisibilityLockable;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ControlActionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Receiver CoroutineScope set by create; it stays null on an instance built directly by the
     * constructor.
     */
    public Object value;
    /**
     * Action code: 0 pause, 1 play, 2 repeat, and anything else unlock visibility. It must match
     * the ActionRunnable code queued in invokeSuspend, since that class casts the target to the
     * same interface.
     */
    public final int actionType;
    public final AdObjectRegistry controller;
    public final String objectId;

    public ControlActionCoroutine(AdObjectRegistry controller, String objectId, Continuation continuation, int actionType) {
        super(2, continuation);
        this.actionType = actionType;
        this.controller = controller;
        this.objectId = objectId;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Codes outside 0 to 2 are normalised to 3 here. For example, an instance built with 7
        // yields a copy with 3, and both take the default branch in invokeSuspend and in
        // ActionRunnable.
        switch (this.actionType) {
            case 0:
                ControlActionCoroutine controlActionCoroutine = new ControlActionCoroutine(this.controller, this.objectId, continuation, 0);
                controlActionCoroutine.value = obj;
                return controlActionCoroutine;
            case 1:
                ControlActionCoroutine controlActionCoroutine2 = new ControlActionCoroutine(this.controller, this.objectId, continuation, 1);
                controlActionCoroutine2.value = obj;
                return controlActionCoroutine2;
            case 2:
                ControlActionCoroutine controlActionCoroutine3 = new ControlActionCoroutine(this.controller, this.objectId, continuation, 2);
                controlActionCoroutine3.value = obj;
                return controlActionCoroutine3;
            default:
                ControlActionCoroutine controlActionCoroutine4 = new ControlActionCoroutine(this.controller, this.objectId, continuation, 3);
                controlActionCoroutine4.value = obj;
                return controlActionCoroutine4;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every branch does the same thing; the switch only mirrors the one in create. The value
        // returned is always Unit, not what invokeSuspend returns.
        switch (this.actionType) {
            case 0:
                ControlActionCoroutine controlActionCoroutine = (ControlActionCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                controlActionCoroutine.invokeSuspend(unit);
                return unit;
            case 1:
                ControlActionCoroutine controlActionCoroutine2 = (ControlActionCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit2 = Unit.INSTANCE;
                controlActionCoroutine2.invokeSuspend(unit2);
                return unit2;
            case 2:
                ControlActionCoroutine controlActionCoroutine3 = (ControlActionCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit3 = Unit.INSTANCE;
                controlActionCoroutine3.invokeSuspend(unit3);
                return unit3;
            default:
                ControlActionCoroutine controlActionCoroutine4 = (ControlActionCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit4 = Unit.INSTANCE;
                controlActionCoroutine4.invokeSuspend(unit4);
                return unit4;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object cast;
        // Each case first rethrows a failed resume value, then reads the scope stored by create
        // before the lookup, so the queued ActionRunnable carries that scope.
        switch (this.actionType) {
            case 0:
                ResultKt.throwOnFailure(result);
                CoroutineScope coroutineScope = (CoroutineScope) this.value;
                AdObjectRegistry registry = this.controller;
                String str = this.objectId;
                Object target = registry.findObject(str);
                if (target == null) {
                    AdObjectRegistry.logObjectNotFound(registry, "pause", str);
                    return Unit.INSTANCE;
                }
                try {
                    // Class.cast throws ClassCastException on a mismatch. Catching it yields null,
                    // which leads to the wrong-type log rather than an exception in the coroutine.
                    // Play below checks the same interface.
                    cast = PlaybackControl.class.cast(target);
                } catch (Throwable unused) {
                    cast = null;
                }
                if (cast != null) {
                    // Code 0 makes ActionRunnable call pause on the same PlaybackControl that was
                    // just checked.
                    TaskExecutor.execute(new ActionRunnable(cast, coroutineScope, 0));
                    return Unit.INSTANCE;
                }
                AdObjectRegistry.logWrongObjectType(registry, "pause", str, PlaybackControl.class.getSimpleName());
                return Unit.INSTANCE;
            case 1:
                ResultKt.throwOnFailure(result);
                CoroutineScope coroutineScope2 = (CoroutineScope) this.value;
                AdObjectRegistry registry2 = this.controller;
                String str2 = this.objectId;
                Object target2 = registry2.findObject(str2);
                if (target2 == null) {
                    AdObjectRegistry.logObjectNotFound(registry2, "play", str2);
                    return Unit.INSTANCE;
                }
                try {
                    cast = PlaybackControl.class.cast(target2);
                } catch (Throwable unused2) {
                    cast = null;
                }
                if (cast != null) {
                    // Code 1 makes ActionRunnable call play.
                    TaskExecutor.execute(new ActionRunnable(cast, coroutineScope2, 1));
                    return Unit.INSTANCE;
                }
                AdObjectRegistry.logWrongObjectType(registry2, "play", str2, PlaybackControl.class.getSimpleName());
                return Unit.INSTANCE;
            case 2:
                ResultKt.throwOnFailure(result);
                CoroutineScope coroutineScope3 = (CoroutineScope) this.value;
                AdObjectRegistry registry3 = this.controller;
                String str3 = this.objectId;
                Object target3 = registry3.findObject(str3);
                if (target3 == null) {
                    AdObjectRegistry.logObjectNotFound(registry3, "repeat", str3);
                    return Unit.INSTANCE;
                }
                try {
                    // Repeat needs Repeatable rather than PlaybackControl, so an object that
                    // implements only PlaybackControl is logged as the wrong type here.
                    cast = Repeatable.class.cast(target3);
                } catch (Throwable unused3) {
                    cast = null;
                }
                if (cast != null) {
                    TaskExecutor.execute(new ActionRunnable(cast, coroutineScope3, 2));
                    return Unit.INSTANCE;
                }
                AdObjectRegistry.logWrongObjectType(registry3, "repeat", str3, Repeatable.class.getSimpleName());
                return Unit.INSTANCE;
            default:
                ResultKt.throwOnFailure(result);
                CoroutineScope coroutineScope4 = (CoroutineScope) this.value;
                AdObjectRegistry registry4 = this.controller;
                String str4 = this.objectId;
                Object target4 = registry4.findObject(str4);
                if (target4 == null) {
                    AdObjectRegistry.logObjectNotFound(registry4, "unlockVisibility", str4);
                    return Unit.INSTANCE;
                }
                try {
                    // ActionRunnable code 3 also requires the target to be a BaseAdForm; this
                    // check covers only VisibilityLockable.
                    cast = VisibilityLockable.class.cast(target4);
                } catch (Throwable unused4) {
                    cast = null;
                }
                if (cast != null) {
                    TaskExecutor.execute(new ActionRunnable(cast, coroutineScope4, 3));
                    return Unit.INSTANCE;
                }
                AdObjectRegistry.logWrongObjectType(registry4, "unlockVisibility", str4, VisibilityLockable.class.getSimpleName());
                return Unit.INSTANCE;
        }
    }
}
