/*
 * Provides a coroutine scope that lives until its AdState is destroyed. It registers as a listener
 * and cancels itself on the Destroyed event, or at once if the state is already destroyed.
 */
package io.bidmachine.rendering.internal.state;

import io.bidmachine.rendering.internal.RenderingEnvironment;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.SupervisorKt;

import kotlin.coroutines.CoroutineContext;

public final class ScopedStateListener implements CoroutineScope, AdStateListener {

    public final AdState adState;
    public final CoroutineContext scopeContext;

    public ScopedStateListener(AdState adState, RenderingEnvironment environment) {
        this.adState = adState;
        // SupervisorJob keeps one failing child coroutine from cancelling its siblings; the
        // dispatcher comes from the environment's lazy value.
        scopeContext = SupervisorKt.SupervisorJob(null).plus((CoroutineDispatcher) environment.dispatcher.getValue());
        if (adState.destroyed.get()) {
            CoroutineScopeKt.cancel(this, null);
            return;
        }
        synchronized (adState.listeners) {
            // Checked again under the lock that destroy notifies under, so a destroy that ran
            // since the check above still cancels the scope.
            if (adState.destroyed.get()) {
                CoroutineScopeKt.cancel(this, null);
                return;
            }
            adState.listeners.add(this);
        }
    }

    @Override
    public final void onStateChanged(AdState adState, int eventType) {
        // 16 is the Destroyed event
        if (eventType == 16) {
            // Ignores Destroyed events from any other state, then cancels every coroutine in the
            // scope and unregisters, which the copy taken in notifyListeners makes safe
            // mid-iteration.
            if (this.adState.equals(adState)) {
                CoroutineScopeKt.cancel(this, null);
                synchronized (adState.listeners) {
                    adState.listeners.remove(this);
                }
            }
        }
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return scopeContext;
    }
}
