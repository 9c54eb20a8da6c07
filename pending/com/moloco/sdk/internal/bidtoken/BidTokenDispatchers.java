package com.moloco.sdk.internal.bidtoken;

import com.moloco.sdk.internal.scheduling.SchedulerProvider;

import org.jetbrains.annotations.NotNull;

import t9.h;

public final class BidTokenDispatchers {
    // IO dispatcher used for bid token work.
    @NotNull
    public static final h ioDispatcher = SchedulerProvider.getScheduler().getIo();

    public static final h getIoDispatcher() {
        return ioDispatcher;
    }
}
