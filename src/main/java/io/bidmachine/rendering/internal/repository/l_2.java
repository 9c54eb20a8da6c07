package io.bidmachine.rendering.internal.repository;

import kotlinx.coroutines.CoroutineScope;

/** The media repository, working in its scope b. */
public class l_2 implements io.bidmachine.rendering.d {
    public final CoroutineScope b;

    public l_2(CoroutineScope scope) {
        this.b = scope;
    }
}
