package io.bidmachine.util;

import core.ParsedKey;

import io.bidmachine.rendering.internal.IndexedInitializer;

import lazy.LazyHolder;

public final class LazyProvider {

    /**
     * The getters cast the value to ParsedKey; any other type throws ClassCastException.
     */
    public final LazyHolder lazyPrimary = new LazyHolder(new IndexedInitializer(this, 6));

    public final LazyHolder lazySecondary = new LazyHolder(new IndexedInitializer(this, 5));

    public static final LazyProvider INSTANCE = new LazyProvider();

    public LazyProvider() {
        // A third lazy value is created but never kept
        new LazyHolder(new IndexedInitializer(this, 4));
    }

    public final ParsedKey getSecondary() {
        return (ParsedKey) lazySecondary.getValue();
    }

    public final ParsedKey getPrimary() {
        return (ParsedKey) lazyPrimary.getValue();
    }

}
