/*
 * Checks three ad views on a Robolectric activity: a native image view, a container that swaps its
 * child as a VAST ad's state changes, and a video container that hosts a renderer. A shared bridge
 * records each view handed to attach and runs wrapped content directly. Each test drives a view
 * through its callbacks or a state flow, then asserts the resulting children, counters and
 * recorded calls.
 */
package com.moloco.sdk.xenoss

import android.app.Activity
import android.net.Uri
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import com.moloco.sdk.internal.VisibilityTracker
import com.moloco.sdk.internal.publisher.nativead.ui.NativeImageAdView
import com.moloco.sdk.internal.publisher.nativead.ui.VideoContainer
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.PlayerOptions
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.VastAdRenderer
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.PlaybackControl
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.VideoClickListeners
import org.junit.Assert.assertNull
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdBridge
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.AdOptionsConfig
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.AdLayout
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.ButtonTracker
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.VastAd
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.VastAd.AdState
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview.MraidAdContainerView
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.tracking.ui.RenderedButton
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AdViewsTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val attached = mutableListOf<View>()
    private val bridge = object : AdBridge {
        override fun attach(view: View) { attached += view }
        @Composable override fun Wrap(content: @Composable () -> Unit) = content()
    }

    @Test
    fun nativeImageAdShowsImageAndTracksAdOptionsButton() {
        var clicks = 0
        val tracked = mutableListOf<RenderedButton>()
        val view = NativeImageAdView(activity, Uri.parse("file:///ad.png"), bridge, { clicks++ }, AdOptionsConfig("Ad options", "https://p.test/"), object : ButtonTracker {
            override fun track(button: RenderedButton) { tracked += button }
        })
        activity.setContentView(view)
        // Measures and lays out the view at 400 by 300 before its first child is inspected and
        // clicked.
        view.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 400, 300)
        val image = view.getChildAt(0) as ImageView
        // The image, the view's first child, is expected to be the only view handed to the bridge.
        assertSame(image, attached.single())
        image.performClick()
        assertEquals(1, clicks)
        // The ad options button is expected to reach the tracker with type ad_options.
        assertEquals("ad_options", tracked.single().type)
    }

    @Test
    fun mraidContainerSwapsViewsPerStateAndGatesSkip() {
        val states = MutableStateFlow<AdState>(AdState.EmptyState)
        val vastAd = object : VastAd { override fun adStateFlow() = states }
        var skips = 0
        var skipShown = 0
        lateinit var requestSkip: () -> Unit
        lateinit var showSkip: () -> Unit
        val loadedView = View(activity)
        // The ten-argument factory keeps the skip and shown callbacks it receives and returns
        // loadedView as the loaded-state child; the last lambda counts skip-button displays.
        val container = MraidAdContainerView(activity, vastAd, WebView(activity), 1, {}, { skips++ },
            { _, _, _, _, _, skip, shown, _, _, _ -> requestSkip = skip; showSkip = shown; loadedView }, null, null, null, { skipShown++ })
        activity.setContentView(container)
        // Before any loaded state, the container holds a single AdLayout.
        assertEquals(1, container.childCount)
        assertTrue(container.getChildAt(0) is AdLayout)

        states.value = AdState.LoadedState
        // The swap is asserted right after the state change, so the container must react to the
        // flow without further scheduling.
        assertSame(loadedView, container.getChildAt(0))
        requestSkip()
        // A skip requested before showSkip is ignored; after it, one request counts and one
        // display is recorded.
        assertEquals(0, skips)
        showSkip()
        requestSkip()
        assertEquals(1 to 1, skipShown to skips)

        var composed = 0
        states.value = AdState.ComposeState { composed++ }
        // Compose content is expected to run once, inside a ComposeView that replaces the loaded
        // view.
        assertTrue(container.getChildAt(0) is ComposeView)
        assertEquals(1, composed)
        states.value = AdState.ErrorState(null)
        // An error state still leaves exactly one child.
        assertEquals(1, container.childCount)
    }

    @Test
    fun videoContainerHostsPlayerAndReleasesItOnDestroy() {
        val rendered = mutableListOf<Pair<PlayerOptions, VideoClickListeners>>()
        var destroyed = false
        val renderer = object : VastAdRenderer {
            override fun render(playerOptions: PlayerOptions, clickListeners: VideoClickListeners, playbackControl: PlaybackControl) { rendered += playerOptions to clickListeners }
            override fun destroy() { destroyed = true }
        }
        var clicks = 0
        val tracker = VisibilityTracker()
        // The trailing lambda is the click handler that the CTA listener is expected to reach.
        val container = VideoContainer(activity, renderer, PlayerOptions(isMuted = false), tracker, bridge) { clicks++ }
        activity.setContentView(container)
        // Window focus is what makes the tracker report the container as visible here.
        container.onWindowFocusChanged(true)
        assertTrue(tracker.isVisible(container))
        // render is expected to run once, with the options passed through unchanged.
        val (options, listeners) = rendered.single()
        assertEquals(PlayerOptions(isMuted = false), options)
        listeners.onCtaClick!!()
        assertEquals(1, clicks)
        // destroy is expected to release the renderer, clear videoView and remove every child.
        container.destroy()
        assertTrue(destroyed)
        assertNull(container.videoView)
        assertEquals(0, container.childCount)
    }
}
