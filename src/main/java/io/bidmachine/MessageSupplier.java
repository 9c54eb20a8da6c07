package io.bidmachine;

import kotlin.jvm.functions.Function0;

/**
 * A deferred log message; kind 18 tells that a response is stored in the cache.
 */
public final class MessageSupplier implements Function0<String> {
    public final int kind;
    public final Object value;

    public MessageSupplier(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public String invoke() {
        return "Store response in cache: " + value;
    }
}
