package com.moloco.sdk.internal.bidtoken;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The result is nullable, so callers must handle a null token.
 */
public interface BidTokenGenerator {
    /** Generates a token for the given key. */
    @Nullable
    Object generateToken(@NotNull String stableKey, @NotNull kotlin.coroutines.Continuation continuation);
}
