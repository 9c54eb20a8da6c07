/*
 * Tracks an ad's lifecycle as a set of atomic flags and broadcasts each transition as an integer
 * event code to registered listeners. Each transition method flips its flag with compareAndSet and
 * notifies only when the flip happened, so repeated calls stay silent. Listeners share the
 * listeners set, which is guarded by its own monitor, and a StateEventLogger is registered at
 * construction. destroy resets every flag except destroyed, sends event 16 and then empties the
 * set.
 */
package io.bidmachine.rendering.internal.state;

import com.google.android.gms.internal.ads.f52;

import java.util.LinkedHashSet;
import java.util.concurrent.atomic.AtomicBoolean;

public class AdState {

    public final f52 logger;

    public final AtomicBoolean loaded = new AtomicBoolean(false);
    public final AtomicBoolean loadingStarted = new AtomicBoolean(false);
    public final AtomicBoolean showInitiated = new AtomicBoolean(false);
    public final AtomicBoolean commitVisible = new AtomicBoolean(false);
    public final AtomicBoolean loadCompleted = new AtomicBoolean(false);
    public final AtomicBoolean viewabilityShown = new AtomicBoolean(false);
    public final AtomicBoolean shown = new AtomicBoolean(false);
    public final AtomicBoolean clicked = new AtomicBoolean(false);
    public final AtomicBoolean failedToShow = new AtomicBoolean(false);
    public final AtomicBoolean expired = new AtomicBoolean(false);
    public final AtomicBoolean appeared = new AtomicBoolean(false);
    public final AtomicBoolean expanded = new AtomicBoolean(false);
    public final AtomicBoolean collapsed = new AtomicBoolean(false);
    public final AtomicBoolean finished = new AtomicBoolean(false);
    public final AtomicBoolean destroyed = new AtomicBoolean(false);

    /**
     * Insertion-ordered, so listeners hear events in registration order with the logger first;
     * every access synchronizes on this set.
     */
    public final LinkedHashSet listeners = new LinkedHashSet();

    public AdState(String name) {
        logger = new f52(com.google.android.recaptcha.internal.a_2.j(')', "AdStateImpl (", name));

        StateEventLogger eventLogger = new StateEventLogger(this);
        if (destroyed.get()) {
            return;
        }
        synchronized (listeners) {
            listeners.add(eventLogger);
        }
    }

    /**
     * Iterates a copy of the set so a listener may remove itself during the callback, as
     * ScopedStateListener does on event 16, without a ConcurrentModificationException; the monitor
     * is reentrant, so that removal does not block.
     */
    public final void notifyListeners(int eventType) {
        synchronized (listeners) {
            for (Object listener : new java.util.ArrayList(listeners)) {
                ((AdStateListener) listener).onStateChanged(this, eventType);
            }
        }
    }

    final public boolean startLoading() {
        // Only the first call after construction or destroy wins and sends event 1; concurrent
        // callers see false.
        boolean changed = loadingStarted.compareAndSet(false, true);
        if (changed) {
            // LoadingStarted
            notifyListeners(1);
        }
        return changed;
    }

    final public boolean completeLoad(boolean loaded) {
        loadingStarted.set(false);
        this.loaded.set(loaded);
        // loadCompleted limits this to one Loaded or FailedToLoad event; destroy resets it, but
        // destroyed stays true, so no later load event is sent.
        boolean changed = loadCompleted.compareAndSet(false, true) && !destroyed.get();
        if (changed) {
            // Loaded or FailedToLoad
            notifyListeners(loaded ? 2 : 3);
        }
        return changed;
    }

    final public boolean setAppeared(boolean appeared) {
        // Only a real transition counts: setAppeared(true) twice emits 10 once, and a later
        // setAppeared(false) emits 11.
        boolean changed = this.appeared.compareAndSet(!appeared, appeared);
        if (changed) {
            // Appeared or Disappeared
            notifyListeners(appeared ? 10 : 11);
        }
        return changed;
    }

    public final boolean isReady() {
        // A state that loaded and was then destroyed reports false, because destroy also clears
        // loaded.
        return loaded.get() && !destroyed.get();
    }

    final public void destroy() {
        destroyed.set(true);
        loaded.set(false);
        loadingStarted.set(false);
        showInitiated.set(false);
        commitVisible.set(false);
        loadCompleted.set(false);
        viewabilityShown.set(false);
        shown.set(false);
        clicked.set(false);
        failedToShow.set(false);
        expired.set(false);
        appeared.set(false);
        expanded.set(false);
        collapsed.set(false);
        finished.set(false);

        // Destroyed
        notifyListeners(16);

        // Cleared only after notifying, so every listener still receives Destroyed; a second
        // destroy then notifies nobody.
        synchronized (listeners) {
            listeners.clear();
        }
    }

    final public boolean markCommitVisible() {
        boolean changed = commitVisible.compareAndSet(false, true);
        if (changed) {
            // CommitVisible
            notifyListeners(5);
        }
        return changed;
    }

    final public boolean markShown() {
        boolean changed = shown.compareAndSet(false, true);
        if (changed) {
            // Shown
            notifyListeners(7);
        }
        return changed;
    }
}
