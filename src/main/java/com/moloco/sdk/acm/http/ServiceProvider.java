/*
 * A Function0 whose invoke calls one of many factory methods, chosen by the selector fixed at
 * construction. It is meant as the initializer for kotlin.Lazy, as HttpClientProvider does with
 * selector 1 to build its HTTP client. invoke itself caches nothing: each call runs the factory
 * again, so a single instance comes only from the Lazy wrapper. The result is typed Object, so
 * callers must cast it to the type their selector produces, as getClient does with HttpClient.
 */
package com.moloco.sdk.acm.http;

import com.moloco.sdk.acm.services.MetricsService;
import com.moloco.sdk.internal.ConfigRegistry;
import com.moloco.sdk.internal.InternalComponents;
import com.moloco.sdk.internal.InternalRegistry;
import com.moloco.sdk.internal.ServiceFactory;
import com.moloco.sdk.internal.ServiceLocator;
import com.moloco.sdk.internal.error.crash.CrashHandler2;
import com.moloco.sdk.internal.error.crash.anr.AnrDetector;
import com.moloco.sdk.internal.error.crash.anr.AnrReporter;
import com.moloco.sdk.internal.error.crash.data.CrashDataStore;
import com.moloco.sdk.internal.error.crash.delivery.CrashDelivery;
import com.moloco.sdk.internal.ortb.OrtbFactory;
import com.moloco.sdk.internal.ortb.model.OrtbModelDefaults;
import com.moloco.sdk.internal.ortb.model.OrtbModelFactory;
import com.moloco.sdk.internal.services.bidtoken.BidTokenCache;
import com.moloco.sdk.internal.services.bidtoken.BidTokenFactory;
import com.moloco.sdk.internal.services.bidtoken.BidTokenService;
import com.moloco.sdk.internal.services.bidtoken.providers.BidTokenProviders;
import com.moloco.sdk.internal.services.encryption.EncryptionKeys;

/**
 * Lazy initializer that dispatches to one of several factory functions chosen by its selector.
 */
public final class ServiceProvider implements kotlin.jvm.functions.Function0 {
    /**
     * Set only in the constructor, so one instance always builds the same kind of object.
     */
    public final int selector;

    public ServiceProvider(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        // Selectors 0 to 28 each map to one factory call, and no branch falls through to another.
        switch (selector) {
            case 0:
                return AcmHttpFactory.createDefault();
            case 1:
                return HttpClientProvider.createHttpClient();
            case 2:
                return MetricsService.create();
            case 3:
                return ConfigRegistry.create();
            case 4:
                return InternalComponents.create();
            case 5:
                return AnrDetector.create();
            case 6:
                return AnrReporter.create();
            case 7:
                return CrashDataStore.create();
            case 8:
                return CrashDelivery.createWorker();
            case 9:
                return CrashDelivery.createClient();
            case 10:
                return CrashHandler2.create();
            case 11:
                return InternalRegistry.create();
            case 12:
                return OrtbFactory.create();
            case 13:
                return OrtbModelDefaults.create();
            case 14:
                return OrtbModelFactory.create();
            case 15:
                return ServiceLocator.createComponents();
            case 16:
                return ServiceLocator.createRegistry();
            case 17:
                return ServiceLocator.createStore();
            case 18:
                return ServiceLocator.createWorker();
            case 19:
                return ServiceLocator.createConfig();
            case 20:
                return ServiceLocator.createScope();
            case 21:
                return ServiceFactory.create();
            case 22:
                return BidTokenCache.create();
            case 23:
                return BidTokenFactory.create();
            case 24:
                return BidTokenService.create();
            case 25:
                return BidTokenProviders.Factory.createProvider();
            case 26:
                return BidTokenProviders.Factory.createFallbackProvider();
            case 27:
                return EncryptionKeys.createCipher();
            case 28:
                return EncryptionKeys.createKeyStore();
            // Any selector outside 0 to 28, such as 29 or -1, reaches this branch and returns a
            // key provider rather than throwing.
            default:
                return EncryptionKeys.createKeyProvider();
        }
    }
}
