/*
 * Builds the shared Ktor HttpClient once and hands out that one instance. httpClientLazy wraps a
 * ServiceProvider with selector 1, which calls createHttpClient the first time getValue runs.
 * getClient and getDefaultClient both read that lazy value. configureClient installs the timeout
 * and retry plugins, each set up by a RequestDispatcher with selector 3.
 */
package com.moloco.sdk.acm.http;

import app.dispatch2.RequestDispatcher;

import io.ktor.client.HttpClient;
import io.ktor.client.HttpClientConfig;
import io.ktor.client.HttpClientJvmKt;
import io.ktor.client.plugins.HttpRequestRetryKt;
import io.ktor.client.plugins.HttpTimeoutKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

/**
 * Provides a single, shared HTTP client used by ACM services.
 *
 * <p><b>Lifecycle:</b> the client is a singleton created lazily on first use.</p>
 */
public final class HttpClientProvider {
    @NotNull
    public static final Lazy httpClientLazy;

    static {
        // LazyKt.lazy with no mode argument uses Kotlin's synchronized mode, so concurrent first
        // callers still get a single client.
        httpClientLazy = LazyKt.lazy(new ServiceProvider(1));
    }

    public static final HttpClient createHttpClient() {
        return HttpClientJvmKt.HttpClient(new b9.a_2(2));
    }

    public static final Unit configureClient(HttpClientConfig config) {
        config.install(HttpTimeoutKt.getHttpTimeout(), new RequestDispatcher(3));
        config.install(HttpRequestRetryKt.getHttpRequestRetry(), new RequestDispatcher(3));
        return Unit.INSTANCE;
    }

    public static final HttpClient getClient() {
        // The cast holds because selector 1 makes the initializer return createHttpClient's
        // result.
        return (HttpClient) httpClientLazy.getValue();
    }

    @NotNull
    public static final HttpClient getDefaultClient() {
        return getClient();
    }
}
