/*
 * Defers a call of target, as a Function1, with argument until invoke runs.
 */
package io.bidmachine;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A deferred call; kind 15 calls its function with its argument.
 */
public final class IndexedFunction implements Function0<Object> {
    public final int kind;
    public final Object target;
    public final Object argument;

    public IndexedFunction(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public Object invoke() {
        // Kind 15 and every other kind share one branch, so target must be a Function1 or invoke
        // throws ClassCastException.
        switch (kind) {
            case 15:
            default:
                return ((Function1) target).invoke(argument);
        }
    }
}
