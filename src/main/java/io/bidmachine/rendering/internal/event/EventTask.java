/*
 * Carries one step of event handling and runs it against a ContinuationCallback. Types 0 to 3 hold
 * an EventGroup. Type 0 checks the group's names against the dispatcher's GroupRegistry and, if
 * the group is enabled, launches types 1, 2 and 3 in Sequence mode. Those three types dispatch the
 * group's parallel, second and third item lists through EventDispatcher.dispatchEach, which
 * creates type 4 tasks. A type 4 task holds one EventItem whose type is classified and routed to
 * an adapter method, a controller coroutine or the controller's listener, with completion
 * signalled through an ActionInvoker that wraps the callback.
 */
package io.bidmachine.rendering.internal.event;

import com.google.android.gms.internal.ads.e52;
import com.google.android.gms.internal.ads.f52;
import com.google.android.gms.internal.ads.i42;

import io.bidmachine.iab.mraid.ActionLogMessage;
import io.bidmachine.rendering.internal.controller.AdController;
import io.bidmachine.rendering.internal.controller.ActionCoroutine;
import io.bidmachine.rendering.internal.controller.AdControllerListener;
import io.bidmachine.rendering.internal.controller.ControlActionCoroutine;
import io.bidmachine.rendering.internal.groups.GroupRegistry;
import io.bidmachine.rendering.internal.state.ScopedAdState;
import io.bidmachine.rendering.model.EventGroup;
import io.bidmachine.rendering.model.EventItem;
import io.bidmachine.rendering.model.EventTarget;
import io.bidmachine.rendering.model.ExecutionMode;
import io.bidmachine.rendering.model.RelativeBounds;
import io.bidmachine.util.ResultError;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.Unit;

import coroutines.CoroutineBuildersKt;

import app.dispatch.LogMessage;

import enums.EventActionTypes;

import logging.EventLog;

public final class EventTask {
    /**
     * For types 0 to 3 this is an EventGroup, and for type 4 an EventItem; run casts it according
     * to type, so the two must match.
     */
    public final Object payload;
    /**
     * Extras handed down from the dispatcher. Group branches pass them unchanged to the tasks they
     * create, item branches forward them to several adapter calls, and action 21 reads their first
     * element.
     */
    public final List<Object> params;

    /**
     * Selects the branch in run: 0 gates a group, 1 to 3 each run one of the group's item lists,
     * and 4 runs a single item.
     */
    public final int type;
    public final EventDispatcher dispatcher;
    public final EventTarget target;

    /**
     * type must be 0 to 3 here. Any other value sends run into the item branch, and the cast of
     * this EventGroup payload to EventItem throws.
     */
    public EventTask(EventDispatcher dispatcher, EventGroup group, EventTarget target, List<Object> params, int type) {
        this.type = type;
        this.dispatcher = dispatcher;
        this.payload = group;
        this.target = target;
        this.params = params;
    }

    public EventTask(EventDispatcher dispatcher, EventTarget target, EventItem item, List<Object> params) {
        this.type = 4;
        this.dispatcher = dispatcher;
        this.payload = item;
        this.target = target;
        this.params = params;
    }

    /**
     * run only starts or hands off work. callback receives completion either directly through
     * onFinished, for a disabled group, or through an ActionInvoker tagged with the branch number.
     */
    public final void run(ContinuationCallback callback) {
        switch (this.type) {
            case 0: {
                EventDispatcher dispatcher = this.dispatcher;
                EventGroup group = (EventGroup) this.payload;
                EventTarget eventTarget = target;
                List<Object> eventParams = params;
                // group and target must be non-null; getClass() throws NullPointerException before
                // any registry lookup.
                group.getClass();
                eventTarget.getClass();
                GroupRegistry registry = dispatcher.groups;
                List<String> names = group.names;
                registry.getClass();
                names.getClass();
                // A group runs when it names no groups, or when one of its names is "default" or registered.
                boolean enabled;
                // The inner synchronized uses the same registry.names monitor, and Java monitors
                // are reentrant, so it does not block; the outer lock is held across the whole
                // scan. Example: names ["promo", "default"] with "promo" unregistered gives
                // enabled true through "default", while names ["promo"] alone gives enabled false.
                synchronized (registry.names) {
                    boolean isEmpty = names.isEmpty();
                    enabled = true;
                    if (!isEmpty) {
                        boolean found = false;
                        if (!names.isEmpty()) {
                            Iterator iterator = names.iterator();
                            while (iterator.hasNext()) {
                                String str = (String) iterator.next();
                                // Each name must be non-null; getClass() throws
                                // NullPointerException otherwise.
                                str.getClass();
                                boolean known;
                                synchronized (registry.names) {
                                    known = str.equals("default") || registry.names.contains(str);
                                }
                                if (known) {
                                    found = true;
                                    // The first match ends the scan, so later names are not
                                    // checked.
                                    break;
                                }
                            }
                        }
                        enabled = found;
                    }
                }

                if (enabled) {
                    // done wraps callback with tag 0 and becomes the completion for the three
                    // phase tasks launched below.
                    ActionInvoker done = new ActionInvoker(callback, 0);
                    // Phases 1, 2 and 3 are listed in that order and launched in Sequence mode.
                    // All three share this task's group, target and params and differ only in
                    // type.
                    dispatcher.launch(ExecutionMode.Sequence, CollectionsKt.listOf(new EventTask[]{
                            new EventTask(dispatcher, group, eventTarget, eventParams, 1),
                            new EventTask(dispatcher, group, eventTarget, eventParams, 2),
                            new EventTask(dispatcher, group, eventTarget, eventParams, 3)}), done);

                } else {
                    // A disabled group skips all three phases and reports completion straight to
                    // callback.
                    callback.onFinished();
                }
                return;
            }
            case 1: {
                EventDispatcher dispatcher = this.dispatcher;
                EventGroup group = (EventGroup) this.payload;
                EventTarget eventTarget = target;
                List<Object> eventParams = params;
                group.getClass();
                eventTarget.getClass();

                ActionInvoker done = new ActionInvoker(callback, 1);
                // Phase 1 always dispatches group.parallel in Parallel mode, as one type 4 task
                // per item.
                dispatcher.dispatchEach(group.parallel, ExecutionMode.Parallel, eventTarget, eventParams, done);
                return;
            }
            case 2: {
                EventDispatcher dispatcher = this.dispatcher;
                EventGroup group = (EventGroup) this.payload;
                EventTarget eventTarget = target;
                List<Object> eventParams = params;
                group.getClass();
                eventTarget.getClass();

                ActionInvoker done = new ActionInvoker(callback, 2);
                // Phase 2 is the only phase whose mode comes from the group itself, so
                // group.second runs in whatever ExecutionMode group.mode holds.
                dispatcher.dispatchEach(group.second, group.mode, eventTarget, eventParams, done);
                return;
            }
            case 3: {
                EventDispatcher dispatcher = this.dispatcher;
                EventGroup group = (EventGroup) this.payload;
                EventTarget eventTarget = target;
                List<Object> eventParams = params;
                group.getClass();
                eventTarget.getClass();

                ActionInvoker done = new ActionInvoker(callback, 3);
                // Phase 3 dispatches group.third in Parallel mode, like phase 1.
                dispatcher.dispatchEach(group.third, ExecutionMode.Parallel, eventTarget, eventParams, done);
                return;
            }
            // Reached for type 4 and for any type outside 0 to 3, so payload must be an EventItem
            // here.
            default: {
                EventDispatcher dispatcher = this.dispatcher;
                EventTarget eventTarget = target;
                EventItem item = (EventItem) this.payload;
                List<Object> eventParams = params;

                // target and item must be non-null; getClass() throws NullPointerException
                // otherwise.
                eventTarget.getClass();
                item.getClass();

                f52 adapter = dispatcher.adapter;

                // done is this item's only completion handle. An action either invokes it here,
                // passes it to the code it calls, or reaches a failure path that invokes it.
                ActionInvoker done = new ActionInvoker(callback, 4);

                // The item's fields are read once. type is passed to classify and is also the
                // first argument of every adapter call below, while each action chooses which of
                // url, title and meta it uses.
                int type = item.type;
                String url = item.url;
                String title = item.title;
                e52 meta = item.meta;

                // unit starts as Unit.INSTANCE. Only actions 18 and 19 set it to null, when no
                // listener exists, to mark that done must be invoked here.
                Unit unit = Unit.INSTANCE;

                // This read and cast sit outside every try block, so adapter must be non-null and
                // b_4 must be an i42; otherwise the exception leaves run.
                i42 holder = (i42) adapter.b_4;

                Throwable failure;
                int action;
                try {
                    // classify maps the raw item.type to the action number switched on below; the
                    // adapter calls still receive the raw type, not the action.
                    action = EventActionTypes.classify(type);
                } catch (Throwable thrown) {
                    // If classify throws, the error goes to EventLog.report and done is still
                    // invoked. Any throwable from done itself is swallowed, so run returns
                    // normally.
                    EventLog.report(thrown);
                    try {
                        done.invoke();
                        return;
                    } catch (Throwable ignored) {
                        return;
                    }
                }
                // Cases 0 to 24 catch any throwable from their work and break to the tail after
                // this switch. Example: in action 7 with a null holder, adapter.r runs,
                // holder.getClass() throws, and the tail reports the error and invokes done.
                switch (action) {
                    case 0:
                        try {
                            // done is passed along and not invoked here, so on success completion
                            // depends on the called adapter method; actions 0 to 6, 10 to 13, 15
                            // to 17 and 24 follow this pattern.
                            adapter.E(type, eventTarget, title, done);
                            return;
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                    case 1:
                        try {
                            adapter.B(type, eventTarget, title, eventParams, done);
                            return;
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                    case 2:
                        try {
                            adapter.x(type, eventTarget, title, eventParams, done);
                            return;
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                    case 3:
                        try {
                            adapter.K(type, eventTarget, meta, done);
                            return;
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                    case 4:
                        try {
                            adapter.q(type, eventTarget, meta, done);
                            return;
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                    case 5:
                        try {
                            adapter.y(type, eventTarget, url, eventParams, done);
                            return;
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                    case 6:
                        try {
                            adapter.G(type, eventTarget, url, eventParams, done);
                            return;
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                    case 7:
                        try {
                            // Actions 7, 14, 22 and 23 log through adapter.r, start a
                            // ControlActionCoroutine in the controller state's scope and context,
                            // then invoke done as soon as the launch call returns.
                            adapter.r(type, eventTarget, new ActionLogMessage(url, 26));
                            holder.getClass();
                            // holder.c is cast to AdController. A null c gives a null receiver,
                            // and reading receiver.state then throws NullPointerException, which
                            // the catch below turns into the failure path.
                            AdController receiver = (AdController) holder.c;
                            ScopedAdState state = receiver.state;
                            CoroutineBuildersKt.launch(state.getScope(), state.environment.coroutineContext(), null,
                                    new ControlActionCoroutine(receiver, url, null, 2), 2);
                            done.invoke();
                            return;
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                    case 8:
                        try {
                            // Actions 8 and 9 pass done twice into the ActionCoroutine and never
                            // invoke it here, so on success completion is not signalled by this
                            // method. They differ only in the log code and the coroutine's last
                            // argument.
                            adapter.r(type, eventTarget, new ActionLogMessage(url, 28));
                            holder.getClass();
                            AdController receiver = (AdController) holder.c;
                            ScopedAdState state = receiver.state;
                            CoroutineBuildersKt.launch(state.getScope(), state.environment.coroutineContext(), null,
                                    new ActionCoroutine(receiver, url, done, null, meta, done, 1), 2);
                            return;
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                    case 9:
                        try {
                            adapter.r(type, eventTarget, new ActionLogMessage(url, 19));
                            holder.getClass();
                            AdController receiver = (AdController) holder.c;
                            ScopedAdState state = receiver.state;
                            CoroutineBuildersKt.launch(state.getScope(), state.environment.coroutineContext(), null,
                                    new ActionCoroutine(receiver, url, done, null, meta, done, 0), 2);
                            return;
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                    case 10:
                        try {
                            adapter.C(type, eventTarget, url, eventParams, done);
                            return;
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                    case 11:
                        try {
                            adapter.A(type, eventTarget, url, title, done);
                            return;
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                    case 12:
                        try {
                            adapter.L(type, eventTarget, url, title, done);
                            return;
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                    case 13:
                        try {
                            adapter.w(type, eventTarget, url, title, eventParams, done);
                            return;
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                    case 14:
                        try {
                            // Action 14 logs a DownloadMessage instead of an ActionLogMessage but
                            // otherwise launches and then completes, like action 7.
                            adapter.r(type, eventTarget, new DownloadMessage(url, 2));
                            holder.getClass();
                            AdController receiver = (AdController) holder.c;
                            ScopedAdState state = receiver.state;
                            CoroutineBuildersKt.launch(state.getScope(), state.environment.coroutineContext(), null,
                                    new ControlActionCoroutine(receiver, url, null, 3), 2);
                            done.invoke();
                            return;
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                    case 15:
                        try {
                            adapter.F(type, eventTarget, url, title, done);
                            return;
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                    case 16:
                        try {
                            adapter.t(type, eventTarget, title, done);
                            return;
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                    case 17:
                        try {
                            adapter.z(type, eventTarget, title, done);
                            return;
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                    case 18:
                        try {
                            // Actions 18 and 19 log with a null message. When a listener exists,
                            // done goes to its handler and is not invoked here; when none exists,
                            // unit becomes null and done is invoked immediately.
                            adapter.r(type, eventTarget, null);
                            holder.getClass();
                            AdController receiver = (AdController) holder.c;
                            AdControllerListener listener = receiver.listener;
                            if (listener != null) {
                                listener.handlePrimaryAction(meta, done);
                            } else {
                                unit = null;
                            }
                            // unit is still Unit.INSTANCE when a listener took done, so this test
                            // reaches done.invoke() only when the listener is missing.
                            if (unit == null) {
                                done.invoke();
                                return;
                            }
                            return;
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                    case 19:
                        try {
                            adapter.r(type, eventTarget, null);
                            holder.getClass();
                            AdController receiver = (AdController) holder.c;
                            AdControllerListener listener = receiver.listener;
                            if (listener != null) {
                                listener.handleSecondaryAction(meta, done);
                            } else {
                                unit = null;
                            }
                            if (unit == null) {
                                done.invoke();
                                return;
                            }
                            return;
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                    case 20:
                        try {
                            // Action 20 dispatches nothing. It writes the warning only when
                            // EventLog.enabled is set, then completes at once.
                            if (EventLog.enabled) {
                                EventLog.log("Event", "RequestPermission task must not be executed with other tasks! Check integration!", true);
                            }
                            done.invoke();
                            return;
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                    case 21:
                        try {
                            // The code is taken from params only when it is a ResultError; otherwise
                            // diagnose is null. done runs whether or not a handler is set.
                            Object throwableBox = eventParams != null ? CollectionsKt.firstOrNull(eventParams) : null;
                            ResultError diagnose = throwableBox instanceof ResultError ? (ResultError) throwableBox : null;
                            adapter.r(type, eventTarget, new LogMessage(diagnose, 15));
                            // code is derived from the same params and passed with diagnose to
                            // handleError; with no listener, the error is only logged through
                            // adapter.r.
                            RelativeBounds code = f52.o(eventParams);
                            holder.getClass();
                            AdController receiver = (AdController) holder.c;
                            AdControllerListener listener = receiver.listener;
                            if (listener != null) {
                                listener.handleError(diagnose, code);
                            }
                            done.invoke();
                            return;
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                    case 22:
                        try {
                            adapter.r(type, eventTarget, new ActionLogMessage(url, 25));
                            holder.getClass();
                            AdController receiver = (AdController) holder.c;
                            ScopedAdState state = receiver.state;
                            CoroutineBuildersKt.launch(state.getScope(), state.environment.coroutineContext(), null,
                                    new ControlActionCoroutine(receiver, url, null, 1), 2);
                            done.invoke();
                            return;
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                    case 23:
                        try {
                            adapter.r(type, eventTarget, new ActionLogMessage(url, 24));
                            holder.getClass();
                            AdController receiver = (AdController) holder.c;
                            ScopedAdState state = receiver.state;
                            CoroutineBuildersKt.launch(state.getScope(), state.environment.coroutineContext(), null,
                                    new ControlActionCoroutine(receiver, url, null, 0), 2);
                            done.invoke();
                            return;
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                    case 24:
                        try {
                            adapter.u(type, eventTarget, url, title, meta, done);
                            return;
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                    case 25:
                        try {
                            adapter.v(type, eventTarget, url, title, done);
                            return;
                        } catch (Throwable thrown) {
                            // Action 25 handles its failure inline instead of breaking, with the
                            // same result as the shared tail: report the error, invoke done and
                            // swallow any throwable from done.
                            failure = thrown;
                            EventLog.report(failure);
                            try {
                                done.invoke();
                                return;
                            } catch (Throwable ignored) {
                                return;
                            }
                        }
                    default:
                        return;
                }
                // Shared tail for cases 0 to 24: the failure is reported, then done is invoked so
                // a failed action still signals completion, and any throwable from done is
                // dropped.
                EventLog.report(failure);
                try {
                    done.invoke();
                    return;
                } catch (Throwable ignored) {
                    return;
                }
            }
        }
    }
}
