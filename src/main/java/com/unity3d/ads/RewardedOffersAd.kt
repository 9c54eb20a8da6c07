/*
 * Wraps a loaded rewarded offers ad and runs its load and show on coroutine scopes taken from the
 * SDK's service registry. The companion's load builds an internal load configuration tagged as
 * rewarded offers, passes it to the SDK implementation, and on success wraps the returned AdObject
 * in a new instance. Construction starts watching the ad object's state and forwards expiry to
 * onAdExpired. show writes the per-show configuration and the chosen activity into the shared
 * AdObject, asks the SDK to show the ad, and turns the SDK's callbacks into show listener
 * callbacks and public error codes.
 */
package com.unity3d.ads

import android.content.Context

import com.unity3d.ads.core.data.datasource.CurrentActivityDataSource
import com.unity3d.ads.core.data.model.AdObject
import com.unity3d.ads.core.data.model.AdObjectState
import com.unity3d.ads.core.data.model.LoadAdType
import com.unity3d.ads.core.data.model.LoadConfigurationInternal
import com.unity3d.ads.core.data.model.Listeners
import com.unity3d.ads.core.data.model.ShowConfigurationInternal
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.InternalLoadListener
import com.unity3d.ads.core.domain.SafeCallbackInvoke
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.ads.core.extensions.toUUID
import com.unity3d.services.UnityAdsSDK
import com.unity3d.services.ads.UnityAdsImplementation
import com.unity3d.services.core.di.ServiceKey
import com.unity3d.services.core.di.ServiceProvider
import com.unity3d.services.core.misc.Utilities

import quasavel.v1.ErrorOuterClass.PublicErrorCode

import java.lang.ref.WeakReference
import java.util.UUID

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

/**
 * A loaded rewarded offers ad. This class provides methods to show the ad/offer.
 *
 * @param adObject The internal [AdObject] instance representing the loaded ad.
 * @param safeCallbackInvoke The [SafeCallbackInvoke] instance for safely invoking callbacks.
 *
 * @see RewardedOffersAd.load(LoadConfiguration, LoadListener)
 */
@UnityAdsExperimental
public class RewardedOffersAd(
    internal val adObject: AdObject,
    private val safeCallbackInvoke: SafeCallbackInvoke
) {
    /**
     * Shows the loaded ad/offer.
     *
     * @param context An optional [Context] used to resolve the activity the ad is shown in.
     * @param configuration An optional [ShowConfiguration] that may contain per-show options
     *   (e.g. showConfiguration extras).
     * @param listener An optional [RewardedOffersShowListener] for receiving show lifecycle callbacks.
     */
    public fun show(
        context: Context?,
        configuration: ShowConfiguration? = null,
        listener: RewardedOffersShowListener? = null
    ) {
        // Always run on the SDK internal scope
        val showScope: CoroutineScope =
            ServiceProvider.registry.resolveService(
                ServiceKey("show_scope", CoroutineScope::class)
            )

        // The body runs later on the resolved show scope, so show returns at once and every
        // listener callback arrives afterwards from that scope.
        showScope.launch {
            //region Keep AdObject in sync with this show
            val internalCfg = ShowConfigurationInternal(
                configuration?.customRewardString,
                configuration?.extras ?: emptyMap()
            )

            // objectId comes from the ad's opportunity id, converted to UUID form and back to a
            // string, so the show request points at the loaded ad instead of a fresh random id as
            // in load.
            val showOptions = UnityAdsShowOptions().apply {
                objectId = adObject.opportunityId.toUUID().toString()
                this.showConfiguration = internalCfg
            }

            // These fields are set before UnityAdsSDK().show is called, so anything that reads
            // them during the show sees this call's values; a null configuration sets both to
            // null.
            adObject.showConfiguration = configuration
            adObject.playerServerId = configuration?.customRewardString
            //endregion

            val currentActivityDataSource: CurrentActivityDataSource =
                ServiceProvider.registry.resolveService(ServiceKey(instanceClass = CurrentActivityDataSource::class))
            val sendDiagnosticEvent: SendDiagnosticEvent =
                ServiceProvider.registry.resolveService(ServiceKey(instanceClass = SendDiagnosticEvent::class))
            val sessionRepository: SessionRepository =
                ServiceProvider.registry.resolveService(ServiceKey(instanceClass = SessionRepository::class))

            // The current activity is read once, and that same value is passed to both
            // commitExtras and resolveEffectiveActivity.
            val current = currentActivityDataSource.currentActivity

            commitExtras(context, current, configuration)

            val effectiveActivity =
                resolveEffectiveActivity(context, current, adObject, sendDiagnosticEvent, sessionRepository)

            // A WeakReference keeps the ad object from holding the activity alive; when no
            // activity is resolved the field becomes null.
            adObject.activity = effectiveActivity?.let { WeakReference(it) }

            // The placement comes from the loaded AdObject, not from the show configuration.
            UnityAdsSDK().show(adObject.placementId, showOptions, object : Listeners {
                override fun onClick(placementId: String) {
                    listener?.onClicked(this@RewardedOffersAd)
                }

                override fun onComplete(
                    placementId: String,
                    state: UnityAds.UnityAdsShowCompletionState
                ) {
                    // Used as an expression, this when must cover every enum constant, so these
                    // two branches are the whole completion enum; for example, SKIPPED is reported
                    // as ShowFinishState.SKIPPED.
                    val showFinishState = when (state) {
                        UnityAds.UnityAdsShowCompletionState.COMPLETED -> ShowFinishState.COMPLETED
                        UnityAds.UnityAdsShowCompletionState.SKIPPED -> ShowFinishState.SKIPPED
                    }
                    listener?.onCompleted(this@RewardedOffersAd, showFinishState)
                }

                override fun onError(placementId: String, error: UnityAds.UnityAdsShowError, message: String) {
                    // Three show errors get their own codes and every other value falls into
                    // PUBLIC_ERROR_CODE_SHOW_INTERNAL; the listener gets that code's number and
                    // the text from getShowErrorMsg, and the SDK's own message string is dropped.
                    val internalError = when (error) {
                        UnityAds.UnityAdsShowError.TIMEOUT -> PublicErrorCode.PUBLIC_ERROR_CODE_TIMEOUT
                        UnityAds.UnityAdsShowError.EXPIRED -> PublicErrorCode.PUBLIC_ERROR_CODE_SHOW_EXPIRED
                        UnityAds.UnityAdsShowError.ALREADY_SHOWING -> PublicErrorCode.PUBLIC_ERROR_CODE_SHOW_ALREADY_SHOWN
                        else -> PublicErrorCode.PUBLIC_ERROR_CODE_SHOW_INTERNAL
                    }
                    listener?.onFailed(
                        this@RewardedOffersAd,
                        UnityAdsError(internalError.number, getShowErrorMsg(internalError))
                    )
                }

                override fun onLeftApplication(placementId: String) {
                    // Not reported to the show listener.
                }

                override fun onRewarded(placementId: String) {
                    // Not reported to the show listener.
                }

                override fun onStart(placementId: String) {
                    listener?.onStarted(this@RewardedOffersAd)
                }
            })
        }
    }

    /**
     * Listener notified when the loaded ad's state becomes expired.
     */
    public var onAdExpired: AdExpiredListener<RewardedOffersAd>? = null

    /**
     * The watch starts only when adPlayer and its scope are both non-null; otherwise onAdExpired
     * is never called for this instance. The listener field is read when EXPIRED is emitted, so
     * assigning onAdExpired after construction still takes effect, and each EXPIRED value the flow
     * emits triggers another call.
     */
    init {
        adObject.adPlayer?.scope?.launch {
            adObject.state
                .filter { it == AdObjectState.EXPIRED }
                .collect {
                    // The user callback runs inside safeCallbackInvoke, not directly in the
                    // collector.
                    safeCallbackInvoke.invoke {
                        onAdExpired?.onAdExpired(this@RewardedOffersAd)
                    }
                }
        }
    }

    public companion object {
        /**
         * Loads a rewarded offers ad for the given placement.
         *
         * @param configuration The [LoadConfiguration] specifying placement and extras.
         * @param listener The [LoadListener] to be notified of load success or failure.
         */
        @JvmStatic
        public fun load(
            configuration: LoadConfiguration,
            listener: LoadListener<RewardedOffersAd>
        ) {
            // Always run on the SDK internal scope
            val loadScope: CoroutineScope =
                ServiceProvider.registry.resolveService(
                    ServiceKey("load_scope", CoroutineScope::class)
                )

            // Like show, the load runs later on its own resolved scope, and the result comes back
            // only through the listener.
            loadScope.launch {
                try {
                    // Only the placement, a copy of the extras (null becomes an empty map) and the
                    // REWARDED_OFFERS type are filled in; the three positional arguments in
                    // between are passed as null.
                    val loadConfig = LoadConfigurationInternal(
                        configuration.placementId,
                        null,
                        null,
                        null,
                        configuration.extras.orEmpty().toMap(),
                        LoadAdType.REWARDED_OFFERS
                    )

                    val loadOptions = UnityAdsLoadOptions().apply {
                        // A new random UUID is made on every call, so two loads for the same
                        // placement get different object ids.
                        objectId = UUID.randomUUID().toString()
                        loadConfiguration = loadConfig
                    }

                    UnityAdsImplementation.getInstance().load(configuration.placementId, loadOptions, object : InternalLoadListener {
                        override fun onAdLoaded(adObject: AdObject) {
                            // A SafeCallbackInvoke is resolved on each success and handed to the
                            // new instance, which uses it for its expiry callbacks.
                            val safeCallbackInvoke: SafeCallbackInvoke =
                                ServiceProvider.registry.resolveService(ServiceKey(instanceClass = SafeCallbackInvoke::class))
                            listener.onAdLoaded(RewardedOffersAd(adObject, safeCallbackInvoke), null)
                        }

                        override fun onAdLoadFail(error: UnityAdsError) {
                            // Failure uses the same onAdLoaded callback with a null ad, so the
                            // listener tells success from failure by which argument is non-null.
                            listener.onAdLoaded(null, error)
                        }
                    })
                } catch (t: Throwable) {
                    // This catch only sees exceptions thrown while the options are built and the
                    // load is started. They are reported as PUBLIC_ERROR_CODE_INIT_UNKNOWN with
                    // the full stack trace in the message, and the callback runs inside
                    // Utilities.wrapCustomerListener.
                    Utilities.wrapCustomerListener {
                        listener.onAdLoaded(
                            null,
                            UnityAdsError(
                                PublicErrorCode.PUBLIC_ERROR_CODE_INIT_UNKNOWN.number,
                                "Unity Ads SDK load failed due to unexpected error: ${t.stackTraceToString()}"
                            )
                        )
                    }
                }
            }
        }
    }
}
