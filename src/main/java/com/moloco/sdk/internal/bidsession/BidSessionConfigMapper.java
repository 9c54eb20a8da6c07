/*
 * Turns the SDK init response into a pair of bid-session enabled flag and inactivity timeout in
 * milliseconds, treating a missing session config as disabled.
 */
package com.moloco.sdk.internal.bidsession;

import androidx.compose.runtime.internal.StabilityInferred;

import com.moloco.sdk.Init;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;

/** Maps init config to session-scoped bid session settings. */
@StabilityInferred(parameters = 0)
public final class BidSessionConfigMapper {
    public static final int $stable = 0;
    @NotNull
    public static final BidSessionConfigMapper INSTANCE = new BidSessionConfigMapper();

    @NotNull
    public final Pair<Boolean, Long> toBidSessionConfig(@NotNull Init.SDKInitResponse initConfig) {
        Init.SDKInitResponse.BidSessionConfig config =
                initConfig.hasBidSessionConfig() ? initConfig.getBidSessionConfig() : null;
        // Example: 15 minutes gives 15 * 60000L = 900000 ms. The long multiplier keeps large
        // minute counts from overflowing int, while 0, negative or absent values take the default.
        int timeoutMinutes = config != null ? config.getBidSessionInactivityTimeoutMinutes() : 0;
        // Falls back to 30 minutes when no positive timeout is configured.
        long timeoutMs = timeoutMinutes > 0 ? timeoutMinutes * 60000L : 1800000L;
        // Without a session config the flag is false, whatever the timeout resolves to.
        Boolean enabled = config != null ? config.getEnabled() : false;
        return new Pair<>(enabled, timeoutMs);
    }
}
