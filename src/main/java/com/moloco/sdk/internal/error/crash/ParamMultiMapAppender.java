package com.moloco.sdk.internal.error.crash;

import app.consent.ParamMultiMap;

import java.util.List;
import java.util.function.BiConsumer;

/** Copies each named value list it is handed into a ParamMultiMap (kind 7). */
public final class ParamMultiMapAppender implements BiConsumer<String, List<String>> {
    public final ParamMultiMap target;
    public final int kind;

    public ParamMultiMapAppender(ParamMultiMap target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(String name, List<String> values) {
        target.addAll(name, values);
    }
}
