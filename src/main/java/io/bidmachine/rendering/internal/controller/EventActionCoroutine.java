/*
 * Runs one of three event-driven actions, using one coroutine class selected by type. Types 0 and
 * 1 look an ad object up by id in an AdObjectRegistry and queue a PlayerActionTask for a click
 * simulation or a start. Type 2 takes an AdAction, looks up its AdActionConfig in an
 * EventDispatcher, and either dispatches the configured actions directly or first goes through a
 * permission URL request. create builds the fresh instance that invoke runs once with Unit.
 */
package io.bidmachine.rendering.internal.controller;

import com.google.android.gms.internal.ads.f52;
import com.google.android.gms.internal.ads.i42;

import kotlin.jvm.functions.Function2;
import io.bidmachine.iab.mraid.ActionLogMessage;
import io.bidmachine.iab.utils.ClickParams;
import io.bidmachine.rendering.internal.ClickSimulatable;
import io.bidmachine.rendering.internal.Startable;
import io.bidmachine.rendering.internal.adform.video.player.PlayerActionTask;
import io.bidmachine.rendering.internal.event.BatchCallback;
import io.bidmachine.rendering.internal.event.EventDispatcher;
import io.bidmachine.rendering.model.AdAction;
import io.bidmachine.rendering.model.AdActionConfig;
import io.bidmachine.rendering.utils.TaskExecutor;
import java.util.List;
import java.util.Map;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class EventActionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 is simulate click, 1 is start and 2 is dispatcher action. The first constructor must only
     * get 0 or 1, because create casts handler to EventDispatcher for any other value.
     */
    public final int type;
    /**
     * An AdObjectRegistry for types 0 and 1, an EventDispatcher for type 2.
     */
    public final Object handler;
    /**
     * The object id String for types 0 and 1, the AdAction for type 2.
     */
    public final Object key;
    /**
     * Passed on to PlayerActionTask for types 0 and 1. For type 2 it is the list given to
     * BatchCallback or dispatchSequence.
     */
    public final Object payload;
    /**
     * For types 0 and 1 this is the receiver CoroutineScope set by create. For type 2 it is the
     * value given to the second constructor, and create carries that over instead of the scope.
     */
    public Object value;

    public EventActionCoroutine(AdObjectRegistry handler, String key, Continuation continuation, Object payload, int type) {
        super(2, continuation);
        this.type = type;
        this.handler = handler;
        this.key = key;
        this.payload = payload;
    }

    public EventActionCoroutine(EventDispatcher dispatcher, AdAction key, Object value, List payload, Continuation continuation) {
        super(2, continuation);
        this.type = 2;
        this.handler = dispatcher;
        this.key = key;
        this.value = value;
        this.payload = payload;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (this.type) {
            case 0:
                EventActionCoroutine eventActionCoroutine = new EventActionCoroutine((AdObjectRegistry) this.handler, (String) this.key, continuation, this.payload, 0);
                eventActionCoroutine.value = value;
                return eventActionCoroutine;
            case 1:
                EventActionCoroutine eventActionCoroutine2 = new EventActionCoroutine((AdObjectRegistry) this.handler, (String) this.key, continuation, this.payload, 1);
                eventActionCoroutine2.value = value;
                return eventActionCoroutine2;
            default:
                // The receiver passed to create is dropped for type 2, because value already holds
                // the action's value rather than a scope.
                return new EventActionCoroutine((EventDispatcher) this.handler, (AdAction) this.key, this.value, (List) this.payload, continuation);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // All branches are identical, and each returns Unit regardless of what invokeSuspend
        // returns.
        switch (this.type) {
            case 0:
                EventActionCoroutine eventActionCoroutine = (EventActionCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                eventActionCoroutine.invokeSuspend(unit);
                return unit;
            case 1:
                EventActionCoroutine eventActionCoroutine2 = (EventActionCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit2 = Unit.INSTANCE;
                eventActionCoroutine2.invokeSuspend(unit2);
                return unit2;
            default:
                EventActionCoroutine eventActionCoroutine3 = (EventActionCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit3 = Unit.INSTANCE;
                eventActionCoroutine3.invokeSuspend(unit3);
                return unit3;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object cast;
        Object cast2;
        switch (this.type) {
            case 0:
                ResultKt.throwOnFailure(result);
                CoroutineScope coroutineScope = (CoroutineScope) this.value;
                AdObjectRegistry registry = (AdObjectRegistry) this.handler;
                String str = (String) this.key;
                Object target = registry.findObject(str);
                if (target == null) {
                    AdObjectRegistry.logObjectNotFound(registry, "simulateClick", str);
                    return Unit.INSTANCE;
                }
                try {
                    // A mismatch makes Class.cast throw ClassCastException, which becomes null so
                    // the wrong-type log runs instead.
                    cast = ClickSimulatable.class.cast(target);
                } catch (Throwable unused) {
                    cast = null;
                }
                if (cast != null) {
                    // PlayerActionTask code 1 is used for a click simulation and code 2 for a
                    // start below. The payload goes along unchanged.
                    TaskExecutor.execute(new PlayerActionTask(cast, coroutineScope, this.payload, 1));
                    return Unit.INSTANCE;
                }
                AdObjectRegistry.logWrongObjectType(registry, "simulateClick", str, ClickSimulatable.class.getSimpleName());
                return Unit.INSTANCE;
            case 1:
                ResultKt.throwOnFailure(result);
                CoroutineScope coroutineScope2 = (CoroutineScope) this.value;
                AdObjectRegistry registry2 = (AdObjectRegistry) this.handler;
                String str2 = (String) this.key;
                Object target2 = registry2.findObject(str2);
                if (target2 == null) {
                    AdObjectRegistry.logObjectNotFound(registry2, "start", str2);
                    return Unit.INSTANCE;
                }
                try {
                    // Start needs Startable and uses the same cast-and-catch pattern as above.
                    cast2 = Startable.class.cast(target2);
                } catch (Throwable unused2) {
                    cast2 = null;
                }
                if (cast2 != null) {
                    TaskExecutor.execute(new PlayerActionTask(cast2, coroutineScope2, this.payload, 2));
                    return Unit.INSTANCE;
                }
                AdObjectRegistry.logWrongObjectType(registry2, "start", str2, Startable.class.getSimpleName());
                return Unit.INSTANCE;
            default:
                List list = (List) this.payload;
                AdAction adAction = (AdAction) this.key;
                ResultKt.throwOnFailure(result);
                EventDispatcher eventDispatcher = (EventDispatcher) this.handler;
                Map map = eventDispatcher.handlers;
                // A null handler map, or an action with no config, ends the coroutine without
                // doing anything.
                if (map != null) {
                    AdActionConfig config = (AdActionConfig) map.get(adAction);
                    if (config != null) {
                        List list2 = config.actions;
                        String str3 = config.permissionUrl;
                        boolean hasPermissionUrl = false;
                        // A permission URL counts only when it is non-null and isBlank returns
                        // false for it.
                        if (str3 != null && !kotlin.text.StringsKt.isBlank(str3)) {
                            hasPermissionUrl = true;
                        }
                        // With a usable permission URL, the actions go into a BatchCallback built
                        // with the same dispatcher, action, action list and payload list that
                        // dispatchSequence gets in the other branch.
                        if (hasPermissionUrl) {
                            f52 adapter = eventDispatcher.adapter;
                            Object value = this.value;
                            // The action's value is passed on as a string, or as null when there
                            // is none.
                            String obj = value != null ? value.toString() : null;
                            BatchCallback batchCallback = new BatchCallback(eventDispatcher, adAction, list2, list);
                            try {
                                if (kotlin.text.StringsKt.isBlank(str3)) {
                                    f52.s(21, adAction, "request permission url");
                                    batchCallback.invoke(null);
                                } else {
                                    // Logs the request with an ActionLogMessage for the URL, then
                                    // hands the URL, action list, value string and batchCallback
                                    // to the adapter's request call.
                                    adapter.r(21, adAction, new ActionLogMessage(str3, 27));
                                    ((i42) adapter.b_4).L((String) adapter.c, adAction, obj, list2, str3, batchCallback);
                                }
                            } catch (Throwable th) {
                                // If the request throws, the error goes to CollectionUtils.report and
                                // batchCallback is still invoked with null. A throw from that
                                // fallback is swallowed.
                                logging.EventLog.report(th);
                                try {
                                    batchCallback.invoke(null);
                                } catch (Throwable unused3) {
                                }
                            }
                        } else {
                            // With no permission URL, the configured action list and the payload
                            // list are dispatched at once.
                            EventDispatcher.dispatchSequence(eventDispatcher, adAction, list2, list);
                        }
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
