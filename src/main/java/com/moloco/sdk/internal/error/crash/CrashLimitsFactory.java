package com.moloco.sdk.internal.error.crash;

import com.moloco.sdk.Init;

import org.jetbrains.annotations.NotNull;

/**
 * Factory for creating [CrashLimits] from remote [Init.SDKInitResponse.CrashReportingConfig] with defaults and clamping.
 */
public final class CrashLimitsFactory {
    public static final long MILLIS_PER_DAY = 86400000L;

    /**
     * Only present values go through the range. An absent value returns the default untouched, so
     * defaults are never bounded here.
     */
    public static final int resolveLimit(boolean hasValue, int value, int defaultValue, kotlin.ranges.IntRange range) {
        if (hasValue) {
            return kotlin.ranges.RangesKt.coerceIn(value, range);
        }
        return defaultValue;
    }

    /**
     * Creates [CrashLimits] from the given config. Missing values fall back to [CrashLimits] defaults;
     * present values are clamped to safe bounds.
     *
     * @param config The crash reporting config from the SDK init response.
     * @return Non-null [CrashLimits] with all limits resolved and clamped.
     */
    @NotNull
    public static final CrashLimits createCrashLimits(@NotNull Init.SDKInitResponse.CrashReportingConfig config) {
        CrashLimits defaults = CrashLimits.Companion.defaults();
        // Argument order must match the CrashLimits constructor. Every range starts at 1, so a
        // present zero or negative is not passed through as is.
        return new CrashLimits(
                resolveLimit(config.hasMaxStoredReports(), config.getMaxStoredReports(),
                        defaults.getMaxStoredReports(), new kotlin.ranges.IntRange(1, 200)),
                resolveLimit(config.hasMaxDeliveryAttempts(), config.getMaxDeliveryAttempts(),
                        defaults.getMaxDeliveryAttempts(), new kotlin.ranges.IntRange(1, 50)),
                resolveLimit(config.hasReportTtlDays(), config.getReportTtlDays(),
                        (int) (defaults.getReportTtlMillis() / MILLIS_PER_DAY), new kotlin.ranges.IntRange(1, 90)) * MILLIS_PER_DAY,
                resolveLimit(config.hasMaxAnrsPerScan(), config.getMaxAnrsPerScan(),
                        defaults.getMaxAnrsPerScan(), new kotlin.ranges.IntRange(1, 16)),
                resolveLimit(config.hasMaxThreadsPerAnr(), config.getMaxThreadsPerAnr(),
                        defaults.getMaxThreadsPerAnr(), new kotlin.ranges.IntRange(1, 250)),
                resolveLimit(config.hasMaxFramesPerStack(), config.getMaxFramesPerStack(),
                        defaults.getMaxFramesPerStack(), new kotlin.ranges.IntRange(1, 250)),
                resolveLimit(config.hasMaxCauseDepth(), config.getMaxCauseDepth(),
                        defaults.getMaxCauseDepth(), new kotlin.ranges.IntRange(1, 20)));
    }
}
