package io.bidmachine.rendering.internal.controller;

import android.content.Context;

import io.bidmachine.rendering.internal.state.ScopedAdState;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineName;

/**
 * Controls one ad: its objects, its state and the configuration it renders with.
 */
public class AdController extends AdObjectRegistry {

    public final Context context;
    public final Object renderingConfig;
    public final AtomicBoolean closing = new AtomicBoolean(false);

    public AdController(Context context, ScopedAdState state, Object renderingConfig) {
        super(state);
        this.context = context;
        this.renderingConfig = renderingConfig;
    }

    public final void setClosing(boolean closing) {
        this.closing.set(closing);
    }

    /** Releasing ends the ad: its state is destroyed, which cancels its scope. */
    public void release() {
        objects.clear();
        state.destroy();
    }

    /** The ad's dispatcher, named for the work it runs. */
    public final CoroutineContext dispatcher(String name) {
        return ((CoroutineDispatcher) state.environment.dispatcher.getValue()).plus(new CoroutineName(name));
    }
}
