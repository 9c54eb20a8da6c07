/*
 * Turns event groups and event items into EventTask lists and starts them as coroutines in the
 * shared scope. dispatchSequence builds one group task per EventGroup and launches them in
 * Sequence mode. dispatchEach builds one item task per EventItem, with an execution mode and
 * completion callback chosen by its caller. Both end in launch, which passes the list, the mode
 * and the callback to a BitmapLoader started on the environment's dispatch context. launchRequest
 * instead starts an EventActionCoroutine on the request context.
 */
package io.bidmachine.rendering.internal.event;

import com.google.android.gms.internal.ads.f52;

import io.bidmachine.rendering.internal.RenderingEnvironment;
import io.bidmachine.rendering.internal.controller.EventActionCoroutine;
import io.bidmachine.rendering.internal.groups.GroupRegistry;
import io.bidmachine.rendering.internal.state.ScopedStateListener;
import io.bidmachine.rendering.model.EventGroup;
import io.bidmachine.rendering.model.AdAction;
import io.bidmachine.rendering.model.EventItem;
import io.bidmachine.rendering.model.EventTarget;
import io.bidmachine.rendering.model.ExecutionMode;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;

import kotlin.collections.CollectionsKt;

import coroutines.CoroutineBuildersKt;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public final class EventDispatcher implements EventLauncher {

    public final Map handlers;
    public final RenderingEnvironment environment;
    public final GroupRegistry groups;
    public final String name;
    public final f52 adapter;
    /**
     * Holds the ScopedStateListener given to the constructor, so the coroutines started by launch
     * and launchRequest both run in that listener's scope.
     */
    public final CoroutineScope scope;

    /**
     * name, groups, scope and environment must be non-null. adapter and handlers are stored unchecked.
     */
    public EventDispatcher(String name, GroupRegistry groups, f52 adapter, ScopedStateListener scope, RenderingEnvironment environment, Map handlers) {
        name.getClass();
        groups.getClass();
        scope.getClass();
        environment.getClass();

        this.name = name;
        this.groups = groups;
        this.adapter = adapter;
        this.scope = scope;
        this.environment = environment;
        this.handlers = handlers;
    }

    public static final void dispatchSequence(EventDispatcher dispatcher, EventTarget target, List<EventGroup> eventGroups, List<Object> extras) {
        // collectionSizeOrDefault presizes the list to the group count when eventGroups is a
        // Collection, and to 10 otherwise; it affects only the initial capacity.
        List<EventTask> tasks = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(eventGroups, 10));

        Iterator iterator = eventGroups.iterator();
        while (iterator.hasNext()) {
            EventGroup group = (EventGroup) iterator.next();
            // Type 0 makes each task first check the group's names against the registry before it
            // runs the group's three phases.
            tasks.add(new EventTask(dispatcher, group, target, extras, 0));
        }
        // Groups run in Sequence mode, and the completion is the shared NoOpAction.INSTANCE rather
        // than a callback supplied by the caller.
        dispatcher.launch(ExecutionMode.Sequence, tasks, NoOpAction.INSTANCE);

    }

    public final void dispatchEach(List<EventItem> list, ExecutionMode execution, EventTarget target, List<Object> extras, Function0 callback) {
        List<EventTask> tasks = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            EventItem item = (EventItem) iterator.next();
            // The four-argument constructor fixes type 4, so every task built here takes the item
            // branch of EventTask.run.
            tasks.add(new EventTask(this, target, item, extras));
        }

        // callback goes straight to launch; the phase branches of EventTask.run supply an
        // ActionInvoker here.
        this.launch(execution, tasks, callback);
    }

    public final void launch(ExecutionMode execution, List<EventTask> list, Function0 bridge) {
        CoroutineContext context = this.environment.dispatchContext();
        // launch does not run the tasks itself. It only builds the BitmapLoader from the tasks,
        // the mode, the bridge and this dispatcher, then hands it to CoroutineBuildersKt.launch.
        BitmapLoader worker = new BitmapLoader(list, execution, bridge, this, null);
        CoroutineScope kotlinScope = this.scope;
        CoroutineBuildersKt.launch(kotlinScope, context, null, worker, 2);
    }

    public final void launchRequest(EventTarget target, Object value, List<Object> extras) {
        // target must be non-null and must be an AdAction, because the cast below throws
        // ClassCastException for any other EventTarget.
        target.getClass();
        // Requests use environment.requestContext(), not the dispatchContext() that launch uses.
        CoroutineContext threading = this.environment.requestContext();
        EventActionCoroutine coroutine = new EventActionCoroutine(this, (AdAction) target, value, extras, null);
        CoroutineBuildersKt.launch(this.scope, threading, null, coroutine, 2);
    }
}
