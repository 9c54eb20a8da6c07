package com.moloco.sdk.internal.publisher.nativead.ui

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.webkit.WebView
import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.datastore.core.CorruptionException
import app.session.SessionData
import app.session.SessionGenerator
import app.session.SessionDataSerializer
import com.google.android.gms.appset.AppSetIdInfo
import com.inmobi.media.Ej
import com.inmobi.media.Kb
import com.inmobi.media.f3_2
import com.moloco.sdk.internal.publisher.PublisherAdTimer
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.AdEventReceiver
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.PlayerOptions
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.PlaybackControl
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.VideoClickListeners
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ErrorForwarder
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.CompanionError
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.RendererError
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.staticrenderer.StaticAdActivity
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.ButtonTrackers
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.VastActivity
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.VastAdLoader
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.VastAd
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.VastAdRenderer
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.CompanionAd
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.CompanionAdState
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.LinearPlayerState
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.blur.BlurRenderer
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.freeze.FreezeFrameOverlay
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
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.TripleSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.descriptors.elementNames
import kotlinx.serialization.json.JsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.util.DataSource

@RunWith(RobolectricTestRunner::class)
class CallbackDispatcherTest {
    private fun run(target: Any?, kind: Int, p1: Any?) = CallbackDispatcher(target, kind).invoke(p1)

    @Test
    fun adViewAndRendererKindsReachTheirTargets() {
        val app = RuntimeEnvironment.getApplication()
        val node = SemanticsPropertyReceiver().also { run("ad_image", 0, it) }
        assertEquals("ad_image", node.testTag)
        val tracker = ButtonTrackers.create().also { run(it, 1, RenderedButton("CLOSE", 1, 2, 3, 4)) }
        assertTrue(tracker.toString().contains("CLOSE"))
        val events = mutableListOf<Any>()
        run(PublisherAdTimer { events += it }, 2, 5L)
        val bitmap = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888).apply { eraseColor(-1) }
        val canvasBitmap = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888)
        run(ImageBitmap(bitmap), 3, DrawScope(Canvas(canvasBitmap)))
        assertEquals(-1, canvasBitmap.getPixel(1, 1))
        run(AdEventReceiver { events += it }, 4, "click")
        run(ErrorForwarder { events += it }, 14, RendererError.AD_SHOW_FAILED)
        assertEquals(listOf(5L, "click", RendererError.AD_SHOW_FAILED), events)

        val back = object : OnBackPressedCallback(true) { override fun handleOnBackPressed() {} }
        val staticView = StaticAdContainerView(app)
        val renderer = object : VastAdRenderer {
            override fun render(playerOptions: PlayerOptions, clickListeners: VideoClickListeners, playbackControl: PlaybackControl) {}
            override fun destroy() {}
        }
        run(staticView, 6, back)
        run(renderer, 7, back)
        assertSame(staticView, StaticAdActivity.backPresses.last().first)
        assertSame(renderer, VastActivity.backPresses.last().first)
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        var skips = 0
        lateinit var showSkip: () -> Unit
        val vastAd = object : VastAd { override fun adStateFlow() = MutableStateFlow(VastAd.AdState.LoadedState) }
        val mraid = MraidAdContainerView(activity, vastAd, WebView(activity), 1, {}, { skips++ },
            { _, _, _, _, _, _, shown, _, _, _ -> showSkip = shown; View(activity) }, null, null, null, {})
        activity.setContentView(mraid)
        run(mraid, 5, back)
        assertEquals(0, skips)
        showSkip()
        run(mraid, 5, back)
        assertEquals(1, skips)

        val loader = VastAdLoader().also { run(it, 8, listOf("ad")) }
        assertEquals(listOf("ad"), loader.result)
        val companion = CompanionAd().also { run(it, 9, CompanionError.LOAD_FAILED) }
        assertEquals(CompanionError.LOAD_FAILED, companion.error)
        val state = CompanionAdState()
        val scope = DisposableEffectScope()
        run(state, 10, scope)
        assertTrue(state.displayed)
        scope.disposers.single()()
        assertFalse(state.displayed)
        val blur = BlurRenderer()
        assertSame(run(blur, 11, app), blur.view)
        val frame = Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888)
        ShadowMediaMetadataRetriever.addFrame(DataSource.toDataSource("/v.mp4"), 2_000_000L, frame)
        val overlay = run(FreezeFrameRenderer("/v.mp4", { 2_000 }, MutableStateFlow(true)), 13, activity) as FreezeFrameOverlay
        activity.setContentView(overlay)
        repeat(200) { if (overlay.capturedFrame == null) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idle() } }
        assertEquals(4 to 3, overlay.capturedFrame!!.let { it.width to it.height })
        val player = LinearPlayerState().also { run(it, 12, false) }
        assertFalse(player.enabled)
    }

    @Test
    fun sdkKindsReachUnityFirebaseSessionsAndInMobi() {
        val error = RuntimeException("x")
        val adPlayer = AndroidFullscreenWebViewAdPlayer().also { run(it, 15, error) }
        val appSet = AndroidAppSetIdDataSource().also { run(it, 16, AppSetIdInfo("set-1", 1)) }
        val fid = CachedFIdDataSource().also { run(it, 17, error) }
        val revenue = Bundle().also { run(it, 18, "applovin") }
        val observer = AdRevenueObserver().also { run(it, 19, error) }
        val lifecycle = LifecycleEventObserver().also { run(it, 20, error) }
        val diagnostics = DiagnosticEventRepository().also { run(it, 21, error) }
        assertEquals(listOf(error, "set-1", error, "applovin", error, error, listOf(error)),
            listOf(adPlayer.showError, appSet.appSetId, fid.fetchError, revenue.getString("network_name"),
                observer.failure, lifecycle.failure, diagnostics.errors))

        val fresh = run(SessionDataSerializer(SessionGenerator { 7L }), 23, CorruptionException("bad")) as SessionData
        assertEquals(0, fresh.sessionDetails.sessionIndex)
        assertEquals(fresh.sessionDetails.sessionId, fresh.sessionDetails.firstSessionId)
        assertEquals(7L, fresh.sessionDetails.sessionStartTimestampUs)

        val ej = Ej().also { run(it, 28, true) }
        val kb = Kb()
        val event = f3_2()
        run(kb, 29, event)
        assertEquals(true, ej.state)
        assertEquals(listOf(event), kb.received)
    }

    @kotlinx.serialization.InternalSerializationApi
    @Test
    fun serializationKindsBuildDescriptorsAndJson() {
        val poly = buildSerialDescriptor("p", PolymorphicKind.OPEN) { run(PolymorphicSerializer(CharSequence::class), 22, this) }
        assertEquals(listOf("type", "value"), poly.elementNames.toList())
        assertEquals("kotlinx.serialization.Polymorphic<CharSequence>", poly.getElementDescriptor(1).serialName)
        assertEquals("value: kotlinx.serialization.Polymorphic<CharSequence>", run(poly, 24, 1))

        val triple = buildClassSerialDescriptor("t") {
            run(hb.TripleSerializer(Int.serializer(), String.serializer(), Long.serializer()), 25, this)
        }
        assertEquals(TripleSerializer(Int.serializer(), String.serializer(), Long.serializer()).descriptor.elementNames.toList(),
            triple.elementNames.toList())
        assertEquals("kotlin.String", triple.getElementDescriptor(1).serialName)
        assertEquals(StructureKind.CLASS, triple.kind)

        val writer = jb.JsonTreeEncoder().apply { tagStack += listOf("outer", "key") }
        run(writer, 26, JsonPrimitive(3))
        assertEquals(mapOf("key" to JsonPrimitive(3)), writer.content)
        val ref = kotlin.jvm.internal.Ref.ObjectRef<Any?>()
        run(ref, 27, JsonPrimitive("a"))
        run(ref, 27, JsonPrimitive("b"))
        assertEquals(JsonPrimitive("b"), ref.element)
    }
}
