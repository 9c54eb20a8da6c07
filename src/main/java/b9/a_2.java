/*
 * Runs a client configuration block chosen by kind: kind 2 hands the HttpClientConfig to
 * HttpClientProvider.configureClient and returns its result.
 */
package b9;

import com.moloco.sdk.acm.http.HttpClientProvider;

import io.ktor.client.HttpClientConfig;

import kotlin.jvm.functions.Function1;

/** Client configuration blocks; kind 2 configures the shared ACM client. */
public final class a_2 implements Function1 {
    public final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object config) {
        if (kind == 2) {
            return HttpClientProvider.configureClient((HttpClientConfig) config);
        }
        // Every other kind, 0 or 1 for example, throws.
        throw new IllegalArgumentException("Unknown client configuration kind " + kind);
    }
}
