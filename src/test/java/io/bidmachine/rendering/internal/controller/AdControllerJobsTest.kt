/*
 * Drives the ad controller's coroutine jobs and helper actions against a real ScopedAdState whose
 * environment uses Dispatchers.Unconfined. Launched blocks therefore start at once on the test
 * thread, and only posts to the main looper need draining. Each test fills controller.objects with
 * test doubles keyed by id and runs a job through run. It then checks the double's calls, the view
 * state or the lines logged under the state's tag. The state, its scope and the controller are
 * built fresh for each test instance, and the last test sets the global Rendering.session and then
 * clears it again.
 */
package io.bidmachine.rendering.internal.controller

import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import io.bidmachine.rendering.Rendering
import io.bidmachine.rendering.ad.view.AdView
import io.bidmachine.rendering.internal.ClickTarget
import io.bidmachine.rendering.internal.PlaybackControl
import io.bidmachine.rendering.internal.ProgressListener
import io.bidmachine.rendering.internal.RenderingEnvironment
import io.bidmachine.rendering.internal.adform.AdFormRenderer
import io.bidmachine.rendering.internal.adform.BaseAdForm
import io.bidmachine.rendering.internal.event.ElapsedTimeMessage
import io.bidmachine.rendering.internal.repository.AdRepository
import io.bidmachine.rendering.internal.state.AdStateListener
import io.bidmachine.rendering.internal.state.ScopedAdState
import io.bidmachine.util.network.NetworkRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AdControllerJobsTest {

    private val context = RuntimeEnvironment.getApplication()
    /**
     * Unconfined runs launched jobs inline up to their first suspension, so the assertions right
     * after run already see their direct effects.
     */
    private val state = ScopedAdState("ad1", RenderingEnvironment(lazy { Dispatchers.Unconfined }))
    private val controller = AdController(context, state, "config")

    @Suppress("UNCHECKED_CAST")
    private fun run(block: Any) {
        state.scope.launch(block = block as suspend CoroutineScope.() -> Unit)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Failed lookups and events are logged under the state's tag, which includes the ad id, so
     * this reads back exactly the lines this state wrote.
     */
    private fun errors() = ShadowLog.getLogsForTag("AdStateImpl (ad1)").map { it.msg }

    @Test
    fun stateEventsReachListenersAndDestroyCancelsScope() {
        val heard = mutableListOf<Int>()
        // The scope is read before destroy so that its Job can still be checked after the state is
        // torn down.
        val scope = state.scope
        state.listeners.add(AdStateListener { _, event -> heard += event })
        state.startLoading()
        state.completeLoad(true)
        assertTrue(state.isReady)
        state.markCommitVisible()
        state.markShown()
        state.setAppeared(true)
        state.setAppeared(false)
        state.destroy()
        // Exact list equality fails on any extra, missing or reordered event, so it pins both
        // which events fired and their order.
        assertEquals(listOf(1, 2, 5, 7, 10, 11, 16), heard)
        assertTrue(scope.coroutineContext[Job]!!.isCancelled)
        // destroy also drops every listener, so nothing can be heard after teardown.
        assertTrue(state.listeners.isEmpty())
        assertTrue(errors().containsAll(listOf("Event: Loaded", "Event: Destroyed")))
    }

    @Test
    fun controlActionsFindTheirObjectById() {
        val calls = mutableListOf<String>()
        controller.objects["video"] = object : PlaybackControl {
            override fun pause() { calls += "pause" }
            override fun play() { calls += "play" }
        }
        // With visibilityLocked set, applyVisibility(GONE) leaves the view VISIBLE, as the
        // assertion that follows confirms.
        val form = BaseAdForm(View(context)).apply { visibilityLocked = true; applyVisibility(View.GONE) }
        controller.objects["form"] = form
        assertEquals(View.VISIBLE, form.view.visibility)
        // The trailing index picks the operation: 0 pauses and 1 plays the "video" double, and 3
        // hides "form" even though it is locked, as the GONE check later shows.
        run(ControlActionCoroutine(controller, "video", null, 0))
        run(ControlActionCoroutine(controller, "video", null, 1))
        run(ControlActionCoroutine(controller, "form", null, 3))
        assertEquals(listOf("pause", "play"), calls)
        assertEquals(View.GONE, form.view.visibility)
        // An unknown id, or an object lacking the needed interface (index 2 needs Repeatable), is
        // logged as an error instead of being thrown.
        run(ControlActionCoroutine(controller, "missing", null, 0))
        run(ControlActionCoroutine(controller, "form", null, 2))
        assertTrue(errors().contains("pause: object with id missing not found"))
        assertTrue(errors().contains("repeat: object with id form is not Repeatable"))
    }

    @Test
    fun progressAndDelayedClickReachTheirTargets() {
        var progress: Triple<Long, Long, Float>? = null
        controller.objects["bar"] = object : ProgressListener {
            override fun onProgress(position: Long, duration: Long, progress2: Float) {
                progress = Triple(position, duration, progress2)
            }
        }
        // The progress job passes position, duration and fraction through unchanged.
        run(ProgressCoroutine(controller, "bar", null, 5L, 10L, 0.5f))
        assertEquals(Triple(5L, 10L, 0.5f), progress)

        var clicks = 0
        val target = object : ClickTarget { override fun performClick() { clicks++ } }
        // A 0 ms delay still clicks only once the main looper is idled.
        DelayedRunnable(target, state.scope, 0).doRun()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, clicks)
        // With 500 ms the click is not yet due after 400 ms of looper time, and it fires once the
        // next 100 ms pass.
        DelayedRunnable(target, state.scope, 500).doRun()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        assertEquals(1, clicks)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertEquals(2, clicks)
    }

    @Test
    fun closeActionServicesAndConfig() {
        val parent = FrameLayout(context)
        val view = AdView(context).also { parent.addView(it) }
        val presenter = AdPresenter(view, controller)
        var completed = 0
        // Invoking CloseAction built as (controller, presenter) marks the controller as closing
        // and detaches the AdView from its parent.
        CloseAction(controller, presenter) { completed++ }()
        assertTrue(controller.closing.get())
        assertEquals(0, parent.childCount)
        // The swapped argument order takes the other path: the presenter lets go of its controller
        // and the ad state is destroyed. Each path calls its completion once, which gives the
        // total of 2.
        CloseAction(presenter, controller) { completed++ }()
        assertNull(presenter.controller)
        assertTrue(state.destroyed.get())
        assertEquals(2, completed)

        // ServiceFactory's index picks the service it creates: 0 gives a repository, 1 a renderer
        // and 2 a dispatcher holder.
        assertTrue(ServiceFactory(controller, 0)() is AdRepository)
        assertTrue(ServiceFactory(controller, 1)() is AdFormRenderer)
        assertTrue(ServiceFactory(controller, 2)() is DispatcherHolder)
        // ConfigProvider yields null until a Rendering session exists. The session is cleared
        // again so that later tests start without one.
        assertNull(ConfigProvider())
        Rendering.session = Rendering.Session(context)
        assertNotNull(ConfigProvider())
        Rendering.session = null

        val request = NetworkRequest()
        // Robolectric's clock does not move between these two reads, so a start time 20 ms back
        // records exactly 20 ms elapsed on the request.
        ElapsedTimeMessage(request, android.os.SystemClock.elapsedRealtime() - 20, 2)()
        assertEquals(20L, request.elapsed!!.inWholeMilliseconds)
    }
}
