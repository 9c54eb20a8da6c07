package io.bidmachine.util;

import kotlinx.coroutines.CoroutineDispatcher;

import io.bidmachine.rendering.internal.IndexedInitializer;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class LazyProvider {

    /**
     * The getters cast the value to CoroutineDispatcher; any other type throws ClassCastException.
     */
    public final Lazy lazyPrimary = LazyKt.lazy(new IndexedInitializer(this, 6));

    public final Lazy lazySecondary = LazyKt.lazy(new IndexedInitializer(this, 5));

    public static final LazyProvider INSTANCE = new LazyProvider();

    public LazyProvider() {
        // A third lazy value is created but never kept
        LazyKt.lazy(new IndexedInitializer(this, 4));
    }

    public final CoroutineDispatcher getSecondary() {
        return (CoroutineDispatcher) lazySecondary.getValue();
    }

    public final CoroutineDispatcher getPrimary() {
        return (CoroutineDispatcher) lazyPrimary.getValue();
    }

}
