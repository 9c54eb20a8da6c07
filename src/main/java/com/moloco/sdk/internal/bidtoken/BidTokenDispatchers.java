/*
 * Reads the IO coroutine context from the default dispatcher provider once, at class
 * initialization, and getIoDispatcher returns that same context on each call.
 */
package com.moloco.sdk.internal.bidtoken;

import com.moloco.sdk.internal.scheduling.DispatcherProviderKt;

import org.jetbrains.annotations.NotNull;

import kotlin.coroutines.CoroutineContext;

public final class BidTokenDispatchers {
    // IO dispatcher used for bid token work.
    @NotNull
    public static final CoroutineContext ioDispatcher = DispatcherProviderKt.defaultDispatcherProvider().getIo();

    public static final CoroutineContext getIoDispatcher() {
        return ioDispatcher;
    }
}
