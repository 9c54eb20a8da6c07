package com.moloco.sdk.acm.services;

/** The ACM metrics service. */
public final class MetricsService {
    public static MetricsService create() {
        return new MetricsService();
    }
}
