/*
 * Each static method builds a fresh object per call, mostly by delegating to the target class's
 * create; the store starts as an empty concurrent map and the scope runs coroutines on the IO
 * dispatcher.
 */
package com.moloco.sdk.internal;

import com.moloco.sdk.internal.scheduling.DispatcherProviderKt;
import com.moloco.sdk.internal.services.config.ConfigService;

import java.util.concurrent.ConcurrentHashMap;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.SupervisorKt;

/** Creates the SDK's shared pieces: components, registry, store, worker, config and scope. */
public final class ServiceLocator {
    public static InternalComponents createComponents() {
        return InternalComponents.create();
    }

    public static InternalRegistry createRegistry() {
        return InternalRegistry.create();
    }

    public static ConcurrentHashMap<String, Object> createStore() {
        return new ConcurrentHashMap<>();
    }

    public static ServiceFactory createWorker() {
        return ServiceFactory.create();
    }

    public static ConfigService createConfig() {
        return new ConfigService();
    }

    public static kotlinx.coroutines.CoroutineScope createScope() {
        // SupervisorJob keeps one failed child coroutine from cancelling the scope or its
        // siblings; null gives it no parent job.
        return CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null)
                .plus(DispatcherProviderKt.defaultDispatcherProvider().getIo()));
    }
}
