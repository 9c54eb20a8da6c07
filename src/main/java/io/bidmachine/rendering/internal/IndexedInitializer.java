package io.bidmachine.rendering.internal;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.Dispatchers;

/**
 * Makes a lazily created value of its owner: kind 4 the computation dispatcher, kind 5 the
 * background (IO) dispatcher, kind 6 the main-thread dispatcher.
 */
public final class IndexedInitializer implements Function0<Object> {
    public final Object owner;
    public final int kind;

    public IndexedInitializer(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 4:
                return Dispatchers.getDefault();
            case 5:
                return Dispatchers.getIO();
            default:
                return Dispatchers.getMain();
        }
    }
}
