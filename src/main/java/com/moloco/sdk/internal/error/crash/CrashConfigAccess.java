/*
 * Reads the crash ErrorConfig from a ConfigService, falling back to ErrorConfigKey's default when
 * none is stored, and exposes its crash and ANR flags. Both flag getters call getCrashConfig each
 * time, so nothing is cached here.
 */
package com.moloco.sdk.internal.error.crash;

import com.moloco.sdk.internal.configs.ErrorConfig;
import com.moloco.sdk.internal.configs.ErrorConfigKey;
import com.moloco.sdk.internal.services.config.ConfigService;

import org.jetbrains.annotations.NotNull;

public final class CrashConfigAccess {
    @NotNull
    public static final ErrorConfig getCrashConfig(@NotNull ConfigService configService) {
        return configService.getOrDefault(ErrorConfig.class, ErrorConfigKey.getDefaultConfig());
    }

    public static final boolean isCrashReportingEnabled(@NotNull ConfigService configService) {
        return getCrashConfig(configService).isCrashReportingEnabled();
    }

    public static final boolean isAnrEnabled(@NotNull ConfigService configService) {
        return getCrashConfig(configService).isAnrEnabled();
    }
}
