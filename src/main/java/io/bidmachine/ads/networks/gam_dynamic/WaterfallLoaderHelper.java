/*
 * Holds one waterfall request's settings and shared mutable state. The log messages read
 * refreshUrl and attempts, the next-waterfall callback stores the server's configuration, and fail
 * records and logs a failure. Atomic and volatile fields let threads share the helper without
 * locks.
 */
package io.bidmachine.ads.networks.gam_dynamic;

import android.content.Context;
import android.util.Log;

import com.google.protobuf.StringValue;

import io.bidmachine.AdsFormat;
import io.bidmachine.protobuf.Waterfall;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Asks for waterfalls of one format: where the results go (refreshUrl), and the next
 * configuration the server sends back.
 */
public final class WaterfallLoaderHelper {
    /**
     * This executor is static, so one thread serves every helper and submitted tasks run one at a
     * time in submission order.
     */
    public static final ExecutorService requestExecutor = Executors.newSingleThreadExecutor();

    public final io.bidmachine.utils.LogTag logger = new io.bidmachine.utils.LogTag("GAMDynamicWaterfallHelper");
    public final Context context;
    public final AdsFormat format;
    public final AdUnitCache cache;
    public final String refreshUrl;
    public final String waterfallId;
    public final StringValue serverParams;
    public final long timeout;
    public final AtomicBoolean busy = new AtomicBoolean(false);
    public final AtomicInteger attempts = new AtomicInteger(0);
    public volatile Waterfall.Configuration nextConfiguration;
    /**
     * Only the latest failure message is kept, because each fail call overwrites it.
     */
    public volatile String failure;

    public WaterfallLoaderHelper(Context context, AdsFormat format, AdUnitCache cache, String refreshUrl,
                                 String waterfallId, StringValue serverParams, long timeout) {
        this.context = context;
        this.format = format;
        this.cache = cache;
        this.refreshUrl = refreshUrl;
        this.waterfallId = waterfallId;
        this.serverParams = serverParams;
        this.timeout = timeout;
    }

    public void fail(String message) {
        failure = message;
        Log.w(logger.tag, message);
    }
}
