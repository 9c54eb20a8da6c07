/*
 * Chooses the ErrorConfig crash reporting should run with, or null when none applies. After config
 * has loaded, the given config is used only if it is enabled and has a non-blank app id; the app
 * id arguments are then ignored. Before loading, an enabled config is built from the first
 * non-blank app id argument.
 */
package com.moloco.sdk.internal.error.crash;

import com.moloco.sdk.internal.configs.ErrorConfig;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Resolves crash/ANR config state from [ErrorConfig].
 */
public final class CrashConfigResolver {
    @Nullable
    public static final ErrorConfig resolveConfig(boolean isConfigLoaded, @NotNull ErrorConfig config,
            @Nullable String sdkProgrammaticAppId, @Nullable String appId) {
        if (isConfigLoaded) {
            // Example: loaded, enabled, but app id "   " returns null, even if both app id
            // arguments are set.
            if (config.isEnabled() && !kotlin.text.StringsKt.isBlank(config.getAppId())) {
                return config;
            }
        } else {
            // Prefer a non-blank programmatic app id, then a non-blank app id.
            String resolvedAppId;
            // Example: programmatic id "  " and appId "abc" skips the blank one and builds an
            // enabled config for "abc".
            if (sdkProgrammaticAppId != null && !kotlin.text.StringsKt.isBlank(sdkProgrammaticAppId)) {
                resolvedAppId = sdkProgrammaticAppId;
            } else if (appId != null && !kotlin.text.StringsKt.isBlank(appId)) {
                resolvedAppId = appId;
            } else {
                resolvedAppId = null;
            }
            if (resolvedAppId != null) {
                return new ErrorConfig(true, resolvedAppId, false, false, null, 28, null);
            }
        }
        return null;
    }

    public static ErrorConfig resolveConfig$default(boolean isConfigLoaded, ErrorConfig config,
            String sdkProgrammaticAppId, String appId, int mask, Object marker) {
        // Mask bits 4 and 8 mark omitted app ids, which then default to null; isConfigLoaded and
        // config have no defaults.
        return resolveConfig(isConfigLoaded, config, (mask & 4) != 0 ? null : sdkProgrammaticAppId,
                (mask & 8) != 0 ? null : appId);
    }
}
