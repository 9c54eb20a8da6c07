/*
 * Builds the process-wide service registry on first access of ServiceProvider and registers one
 * shared instance per key. UnityAdsImplementation.initialize resolves the load scope, the
 * diagnostic event sender and the current-activity source from it, so those keys must stay
 * registered here. Resolving a key that was never registered throws IllegalStateException.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.datasource.CurrentActivityDataSource
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.SafeCallbackInvoke
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

object ServiceProvider {
    /** Holds the scopes and services that loads and shows resolve, from its creation on. */
    val registry = ServicesRegistry().apply {
        // SupervisorJob keeps one failed load coroutine from cancelling the others or the scope;
        // load work runs on the Default dispatcher.
        single(ServiceKey("load_scope", CoroutineScope::class), CoroutineScope(SupervisorJob() + Dispatchers.Default))
        // Show work runs on the main thread, with the same supervisor isolation.
        single(ServiceKey("show_scope", CoroutineScope::class), CoroutineScope(SupervisorJob() + Dispatchers.Main))
        single(ServiceKey(instanceClass = SafeCallbackInvoke::class), SafeCallbackInvoke())
        single(ServiceKey(instanceClass = CurrentActivityDataSource::class), CurrentActivityDataSource())
        single(ServiceKey(instanceClass = SendDiagnosticEvent::class), SendDiagnosticEvent())
        single(ServiceKey(instanceClass = SessionRepository::class), SessionRepository())
    }
}
