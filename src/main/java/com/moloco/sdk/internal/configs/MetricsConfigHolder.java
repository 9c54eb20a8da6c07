package com.moloco.sdk.internal.configs;

import androidx.annotation.VisibleForTesting;

import org.jetbrains.annotations.NotNull;

/**
 * A class that holds the metrics configuration.
 */
public final class MetricsConfigHolder {
    @NotNull
    public static final String METRICS_URL;

    /**
     * Configuration object containing all metrics-related settings.
     */
    @NotNull
    public static final MetricsConfig metricsConfig;

    static {
        METRICS_URL = "https://sdkopmetrics-us.example/v1/sdk/send/metrics/operational";
        metricsConfig = new MetricsConfig(METRICS_URL, 600);
    }

    /**
     * Metrics URL.
     */
    @NotNull
    public static final String getMetricsUrl() {
        return METRICS_URL;
    }

    /**
     * Resets all mutable state in this holder to its default values.
     * This method is annotated with [VisibleForTesting] and is only intended for use in unit tests.
     */
    @VisibleForTesting
    public static void reset() {
        // No mutable state to reset for MetricsConfigHolder
    }

    @NotNull
    public static final MetricsConfig getMetricsConfig() {
        // Returns the same instance on every call. All state is fixed at class load, which is why
        // reset has nothing to clear.
        return metricsConfig;
    }
}
