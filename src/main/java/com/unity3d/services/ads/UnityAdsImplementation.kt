package com.unity3d.services.ads

import android.app.Application
import android.content.Context
import com.unity3d.ads.IUnityAdsLoadListener
import com.unity3d.ads.UnityAds
import com.unity3d.ads.UnityAdsError
import com.unity3d.ads.UnityAdsLoadOptions
import com.unity3d.ads.UnityAdsShowOptions
import com.unity3d.ads.adplayer.probe.AndroidWebViewProbe
import com.unity3d.ads.core.data.datasource.CurrentActivityDataSource
import com.unity3d.ads.core.data.datasource.PrivacyDeviceInfoDataSource
import com.unity3d.ads.core.data.model.Listeners
import com.unity3d.ads.core.domain.AndroidWarmNonInitSignals
import com.unity3d.ads.core.domain.InternalLoadListener
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.ads.core.log.Logger
import com.unity3d.services.core.di.ServiceKey
import com.unity3d.services.core.di.ServiceProvider
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import quasavel.v1.ErrorOuterClass.PublicErrorCode

/**
 * The SDK's load and show requests. The ad service is not part of the app: a load waits here, by
 * object id, for the service's answer; a show keeps its listeners, by object id, for the player's
 * events.
 */
class UnityAdsImplementation private constructor() {
    @Volatile
    var initialized = false

    val loads = ConcurrentHashMap<String, Pair<UnityAdsLoadOptions, InternalLoadListener>>()
    val shows = ConcurrentHashMap<String, Listeners>()

    /**
     * Registers the current-activity source with the application, starts the non-init signals
     * warm-up and the WebView probe, then marks the SDK initialized.
     */
    fun initialize(context: Context) {
        val registry = ServiceProvider.registry
        val sdkScope: CoroutineScope = registry.resolveService(ServiceKey("load_scope", CoroutineScope::class))
        val sendDiagnosticEvent: SendDiagnosticEvent = registry.resolveService(ServiceKey(instanceClass = SendDiagnosticEvent::class))
        (context.applicationContext as Application).registerActivityLifecycleCallbacks(
            registry.resolveService<CurrentActivityDataSource>(ServiceKey(instanceClass = CurrentActivityDataSource::class)),
        )
        AndroidWarmNonInitSignals(sdkScope, Dispatchers.IO, PrivacyDeviceInfoDataSource(), sendDiagnosticEvent, Logger()).invoke()
        AndroidWebViewProbe(context.applicationContext, sendDiagnosticEvent, sdkScope, Dispatchers.Main, Dispatchers.IO).invoke()
        initialized = true
    }

    fun load(placementId: String, options: UnityAdsLoadOptions, listener: InternalLoadListener) {
        check(initialized) { "Unity Ads is not initialized" }
        loads[options.objectId ?: placementId] = options to listener
    }

    fun show(placementId: String, options: UnityAdsShowOptions, listeners: Listeners) {
        if (!initialized) {
            listeners.onError(placementId, UnityAds.UnityAdsShowError.NOT_INITIALIZED, "Unity Ads is not initialized")
            return
        }
        shows[options.objectId ?: placementId] = listeners
    }

    companion object {
        private val instance = UnityAdsImplementation()

        @JvmStatic
        fun getInstance(): UnityAdsImplementation = instance

        /** Tells the listener its load timed out. */
        @JvmStatic
        fun notifyLoadTimeout(listener: InternalLoadListener) = listener.onAdLoadFail(
            UnityAdsError(PublicErrorCode.PUBLIC_ERROR_CODE_TIMEOUT.number, "Load timed out"),
        )

        /** Tells the listener the placement's ad has loaded. */
        @JvmStatic
        fun notifyAdLoaded(listener: IUnityAdsLoadListener, placementId: String) = listener.onUnityAdsAdLoaded(placementId)
    }
}
