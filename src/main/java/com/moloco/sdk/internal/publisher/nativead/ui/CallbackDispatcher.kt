/*
 * Routes single-argument callbacks from the ad renderers, data sources and serializers to their
 * handlers through one function object. The constructor fixes a captured target and a kind code,
 * and each invoke casts the target and the argument to the types that kind expects, then forwards
 * them. The kind is fixed at construction, so one instance always reaches the same handler. A
 * mismatched kind, target or argument type fails with a ClassCastException when the callback is
 * invoked, not when it is built. Kinds 22 through 27 carry their bodies inline; every other kind
 * delegates to a named handler and returns that handler's result.
 */
package com.moloco.sdk.internal.publisher.nativead.ui

import android.content.Context
import android.os.Bundle
import android.util.Log
import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.datastore.core.CorruptionException
import com.google.android.gms.appset.AppSetIdInfo
import com.inmobi.media.Ej
import com.inmobi.media.Kb
import com.inmobi.media.f3_2
import com.moloco.sdk.internal.publisher.PublisherAdTimer
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.BitmapDrawer
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.AdEventReceiver
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ErrorForwarder
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.CompanionError
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.RendererError
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.MraidActivity
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.staticrenderer.StaticAdActivity
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.ButtonTracker
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.VastActivity
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.VastAdLoader
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.VastAdRenderer
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.CompanionAd
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.CompanionAdState
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.CompanionAdEffects
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.LinearAdViews
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.LinearPlayerState
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.blur.BlurRenderer
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.freeze.FreezeFrameRenderer
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview.MraidAdContainerView
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview.StaticAdContainerView
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.tracking.ui.RenderedButton
import com.unity3d.ads.adplayer.AndroidFullscreenWebViewAdPlayer
import com.unity3d.ads.core.data.datasource.AndroidAppSetIdDataSource
import com.unity3d.ads.core.data.datasource.CachedFIdDataSource
import com.unity3d.ads.core.data.datasource.MaxAdRevenueListener
import com.unity3d.ads.core.data.repository.DiagnosticEventRepository
import com.unity3d.ads.core.domain.events.AdRevenueObserver
import com.unity3d.ads.core.domain.events.LifecycleEventObserver
import com.unity3d.services.core.di.UnityAdsModule
import app.session.SessionData
import app.session.SessionDataSerializer
import hb.TripleSerializer
import jb.JsonTreeEncoder
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.json.JsonElement

/**
 * Single-argument callback that picks its handler by [kind] and passes [target] as the captured value.
 */
@OptIn(InternalSerializationApi::class)
internal class CallbackDispatcher(private val target: Any?, private val kind: Int) : (Any?) -> Any? {
    /**
     * Any kind outside 0 to 28, negative values included, falls to the else branch. An unexpected
     * code is therefore not rejected here; its target and argument are simply cast to the last
     * branch's types.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> NativeAdSemantics.Tag.assign(target as String, p1 as SemanticsPropertyReceiver)
        // This is the same tracker call that NativeImageAdView's options-button listener makes, so
        // both paths record a rendered button the same way.
        1 -> NativeImageAdView.onButtonRendered(target as ButtonTracker, p1 as RenderedButton)
        2 -> PublisherAdTimer.onTick(target as PublisherAdTimer, p1 as Long)
        3 -> BitmapDrawer.draw(target as ImageBitmap, p1 as DrawScope)
        4 -> AdEventReceiver.onEvent(target as AdEventReceiver, p1 as String)
        5 -> MraidActivity.handleBackPressed(target as MraidAdContainerView, p1 as OnBackPressedCallback)
        6 -> StaticAdActivity.handleBackPressed(target as StaticAdContainerView, p1 as OnBackPressedCallback)
        7 -> VastActivity.handleBackPressed(target as VastAdRenderer, p1 as OnBackPressedCallback)
        // Only the List type is checked. The star projection leaves the elements unchecked, so
        // wrong element types show up inside the loader rather than here.
        8 -> VastAdLoader.onResult(target as VastAdLoader, p1 as List<*>)
        9 -> CompanionAd.Callbacks.onError(target as CompanionAd, p1 as CompanionError)
        10 -> CompanionAdEffects.onCompanionEffect(target as CompanionAdState, p1 as DisposableEffectScope)
        11 -> LinearAdViews.createBlurView(target as BlurRenderer, p1 as Context)
        12 -> LinearAdViews.onEnabledChanged(target as LinearPlayerState, p1 as Boolean)
        13 -> LinearAdViews.createFreezeFrameView(target as FreezeFrameRenderer, p1 as Context)
        14 -> ErrorForwarder.onError(target as ErrorForwarder, p1 as RendererError)
        15 -> AndroidFullscreenWebViewAdPlayer.recordShowError(target as AndroidFullscreenWebViewAdPlayer, p1 as Throwable)
        16 -> AndroidAppSetIdDataSource.storeAppSetId(target as AndroidAppSetIdDataSource, p1 as AppSetIdInfo)
        17 -> CachedFIdDataSource.recordFetchError(target as CachedFIdDataSource, p1 as Throwable)
        18 -> MaxAdRevenueListener.putNetworkName(target as Bundle, p1 as String)
        19 -> AdRevenueObserver.recordFailure(target as AdRevenueObserver, p1 as Throwable)
        20 -> LifecycleEventObserver.recordFailure(target as LifecycleEventObserver, p1 as Throwable)
        21 -> UnityAdsModule.recordError(target as DiagnosticEventRepository, p1 as Throwable)
        // Describes a polymorphic value as a two-element class: a string "type" followed by a
        // contextual "value". The value's serial name embeds the base class's simple name, so a
        // base class Animal yields kotlinx.serialization.Polymorphic<Animal>. An anonymous base
        // class has no simple name, and string concatenation then gives Polymorphic<null>.
        22 -> {
            val serializer = target as PolymorphicSerializer<*>
            val builder = p1 as ClassSerialDescriptorBuilder
            builder.element("type", String.serializer().descriptor)
            builder.element(
                "value",
                buildSerialDescriptor(
                    "kotlinx.serialization.Polymorphic<" + serializer.baseClass.simpleName + ">",
                    SerialKind.CONTEXTUAL,
                    *emptyArray<SerialDescriptor>()
                )
            )
            // Annotations are cleared after both elements are added. The branch then returns Unit,
            // like the other descriptor-building branches.
            builder.annotations = emptyList()
            Unit
        }
        // Handles a corrupt session DataStore by logging a warning. It returns new SessionData
        // built from a freshly generated session, with its other two fields null, in place of the
        // unreadable data.
        23 -> {
            val serializer = target as SessionDataSerializer
            val exception = p1 as CorruptionException
            Log.w("FirebaseSessions", "CorruptionException in session data DataStore", exception)
            SessionData(serializer.sessionGenerator.generateNewSession(null), null, null)
        }
        24 -> {
            // Gives one line per element index: the element's name, then ": ", then the serial name
            // of the element's descriptor at that index.
            val index = p1 as Int
            // The index must name an existing element of the descriptor; any other index makes the
            // name and descriptor lookups fail.
            val descriptor = target as SerialDescriptor
            "${descriptor.getElementName(index)}: ${descriptor.getElementDescriptor(index).serialName}"
        }
        // Describes a triple as three elements named first, second and third, in that order, each
        // using its own component serializer's descriptor. This order fixes the element index each
        // component is encoded under, 0 through 2.
        25 -> {
            val triple = target as TripleSerializer
            val builder = p1 as ClassSerialDescriptorBuilder
            builder.element("first", triple.firstSerializer.descriptor)
            builder.element("second", triple.secondSerializer.descriptor)
            builder.element("third", triple.thirdSerializer.descriptor)
            Unit
        }
        // Writes the element under the tag on top of the encoder's tag stack, which is the key of
        // the value currently being encoded. The stack must not be empty, because last() throws on
        // an empty list, and its top must be a String or the cast fails.
        26 -> {
            val writer = target as JsonTreeEncoder
            val element = p1 as JsonElement
            writer.putElement(writer.tagStack.last() as String, element)
            Unit
        }
        // Stores the element in a shared mutable reference so the code that owns the reference can
        // read it after the callback returns. A later call overwrites the earlier element.
        27 -> {
            val ref = target as kotlin.jvm.internal.Ref.ObjectRef<Any?>
            val element = p1 as JsonElement
            ref.element = element
            Unit
        }
        // This branch and the else branch pass the target and the argument straight through, with
        // no logic of their own here.
        28 -> Ej.a(target as Ej, p1 as Boolean)
        else -> Kb.a(target as Kb, p1 as f3_2)
    }
}
