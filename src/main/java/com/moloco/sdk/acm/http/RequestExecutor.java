/*
 * Contract for sending a NetworkRequest as a suspend call, handing the response to
 * responseHandler.
 */
package com.moloco.sdk.acm.http;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface RequestExecutor {
    @Nullable
    Object send(@NotNull NetworkRequest request, @NotNull kotlin.jvm.functions.Function1 responseHandler, @NotNull kotlin.coroutines.Continuation continuation);
}
