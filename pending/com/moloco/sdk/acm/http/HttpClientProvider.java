package com.moloco.sdk.acm.http;

import app.dispatch2.o_2;

import m8.g;

import o9.m_2;
import o9.y_2;

import org.jetbrains.annotations.NotNull;

import s8.d1;
import s8.l1_2;

/**
 * Provides a single, shared HTTP client used by ACM services.
 *
 * <p><b>Lifecycle:</b> the client is a singleton created lazily on first use.</p>
 */
public final class HttpClientProvider {
    @NotNull
    public static final o9.f httpClientLazy;

    static {
        // Selector 1 makes the initializer call createHttpClient, so the first getValue builds the
        // client.
        ServiceProvider2 initializer = new ServiceProvider2(1);
        httpClientLazy = new m_2(initializer);
    }

    public static final m8.d createHttpClient() {
        return g.a(new b9.a_2(2));
    }

    public static final y_2 configureClient(m8.e config) {
        config.a(l1_2.b, new o_2(3));
        config.a(d1.b, new o_2(3));
        return y_2.a;
    }

    public static final m8.d getClient() {
        // getDefaultClient also routes here, so both accessors return what httpClientLazy yields.
        return (m8.d) httpClientLazy.getValue();
    }

    @NotNull
    public static final m8.d getDefaultClient() {
        return getClient();
    }
}
