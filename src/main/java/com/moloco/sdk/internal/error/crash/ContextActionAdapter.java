/*
 * A Function1 over a Context that forwards to an OptionalLabel static method for a fixed target:
 * selector 0 calls applyContext, and any other value calls resolveContext. The argument is cast to
 * Context, so passing anything else throws ClassCastException.
 */
package com.moloco.sdk.internal.error.crash;

import android.content.Context;

public final class ContextActionAdapter implements kotlin.jvm.functions.Function1 {
    public final int selector;
    public final OptionalLabel target;

    public ContextActionAdapter(OptionalLabel target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (selector) {
            case 0:
                return OptionalLabel.applyContext(target, (Context) p1);
            default:
                return OptionalLabel.resolveContext(target, (Context) p1);
        }
    }
}
