/*
 * Extends AdState with a coroutine scope that is created on the first getScope call and tied to
 * this state's lifetime.
 */
package io.bidmachine.rendering.internal.state;

import io.bidmachine.rendering.internal.RenderingEnvironment;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlin.jvm.functions.Function0;

public final class ScopedAdState extends AdState {

    public final RenderingEnvironment environment;

    /**
     * PUBLICATION mode lets concurrent first calls each run the initializer, with one result kept
     * for all callers.
     */
    public final Object scopeLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new Function0() {
        @Override
        public final Object invoke() {
            return new ScopedStateListener(ScopedAdState.this, environment);
        }
    });

    public ScopedAdState(String name, RenderingEnvironment environment) {
        super(name);
        this.environment = environment;
    }

    public final ScopedStateListener getScope() {
        return (ScopedStateListener) ((Lazy) scopeLazy).getValue();
    }
}
