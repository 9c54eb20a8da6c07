/*
 * Runs the event dispatcher and its action coroutines against a real AdController whose listener
 * and objects are test doubles that write to calls. The dispatcher shares the state's scope and
 * Unconfined environment and starts event groups in sequence or in parallel. It logs each item
 * under the ad id and routes actions to objects by id or to the listener. The tests cover
 * filtering groups by registered name, permission requests that replace configured actions, click
 * simulation and click results, and loading a bitmap through FileRepository.
 */
package io.bidmachine.rendering.internal.event

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Looper
import android.view.View
import com.google.android.gms.internal.ads.e52
import com.google.android.gms.internal.ads.f52
import com.google.android.gms.internal.ads.i42
import io.bidmachine.iab.utils.ClickParams
import io.bidmachine.rendering.internal.ClickSimulatable
import io.bidmachine.rendering.internal.ClickTarget
import io.bidmachine.rendering.internal.PlaybackControl
import io.bidmachine.rendering.internal.RenderingEnvironment
import io.bidmachine.rendering.internal.Startable
import io.bidmachine.rendering.internal.adform.BaseAdForm
import io.bidmachine.rendering.internal.controller.AdController
import io.bidmachine.rendering.internal.controller.ClickResultCallback
import io.bidmachine.rendering.internal.controller.AdControllerListener
import io.bidmachine.rendering.internal.controller.EventActionCoroutine
import io.bidmachine.rendering.internal.groups.GroupRegistry
import io.bidmachine.rendering.internal.repository.FileRepository
import io.bidmachine.rendering.internal.state.ScopedAdState
import io.bidmachine.rendering.model.AdActionConfig
import io.bidmachine.rendering.model.EventGroup
import io.bidmachine.rendering.model.EventItem
import io.bidmachine.rendering.model.EventType
import io.bidmachine.rendering.model.ExecutionMode
import io.bidmachine.rendering.model.ImageSource
import io.bidmachine.rendering.model.RelativeBounds
import io.bidmachine.util.ResultError
import io.bidmachine.util.Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.io.File

@RunWith(RobolectricTestRunner::class)
class EventEngineJobsTest {

    private val context = RuntimeEnvironment.getApplication()
    private val state = ScopedAdState("ad2", RenderingEnvironment(lazy { Dispatchers.Unconfined }))
    private val controller = AdController(context, state, "config")
    private val calls = mutableListOf<String>()
    /**
     * The handlers map starts empty and is filled per test.
     */
    private val dispatcher = EventDispatcher("ad2", GroupRegistry(), f52("ad2", i42(controller)), state.scope, state.environment, HashMap<Any, Any>())

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    private fun logged() = ShadowLog.getLogsForTag("ad2").map { it.msg }
    private fun item(type: Int, url: String = "u$type") = EventItem(type, url, "t$type", e52(null, null))

    init {
        controller.objects["video"] = object : PlaybackControl {
            override fun pause() { calls += "pause" }
            override fun play() { calls += "play" }
        }
        controller.listener = object : AdControllerListener {
            override fun onClickResult() { calls += "clickResult" }
            override fun handlePrimaryAction(meta: e52, done: Function0<*>) { calls += "primary"; done() }
            override fun handleSecondaryAction(meta: e52, done: Function0<*>) { calls += "secondary"; done() }
            override fun handleError(error: ResultError?, bounds: RelativeBounds?) { calls += "error ${bounds?.x}" }
            // Answers at once with one group holding item 16 "granted", which then runs instead of
            // the configured groups.
            override fun requestPermission(url: String, value: String?, answer: Function1<List<*>?, *>) {
                calls += "ask $url $value"
                answer(listOf(EventGroup(emptyList(), listOf(item(16, "granted")), emptyList(), emptyList(), ExecutionMode.Sequence)))
            }
        }
    }

    @Test
    fun groupsRunTheirItemsAndComplete() {
        val form = BaseAdForm(View(context)).also { controller.objects["form"] = it }
        // Only "promo" is registered, so the group naming only "other" is filtered out, while the
        // group with no names still runs.
        dispatcher.groups.names += "promo"
        val groups = listOf(
            EventGroup(listOf("promo"), listOf(item(0), item(22, "video")), listOf(item(9, "form"), item(18)), listOf(item(99), item(20)), ExecutionMode.Sequence),
            EventGroup(listOf("other"), listOf(item(23, "video")), emptyList(), emptyList(), ExecutionMode.Parallel),
            EventGroup(emptyList(), listOf(item(21)), listOf(item(8, "missing")), emptyList(), ExecutionMode.Parallel),
        )
        var finished = 0
        // Each group becomes one EventTask with RelativeBounds(0.5, 0). finished counts the single
        // completion for the whole sequence.
        dispatcher.launch(ExecutionMode.Sequence, groups.map { EventTask(dispatcher, it, EventType.OnComplete, listOf(RelativeBounds(0.5f, 0f)), 0) }) { finished++ }
        idle()
        assertEquals(1, finished)
        // Nothing from the "other" group appears, and "error 0.5" carries the x of the task's
        // bounds.
        assertEquals(listOf("play", "primary", "error 0.5"), calls)
        assertEquals(View.GONE, form.view.visibility)
        // Log lines take the form "<event> [<item type>]: <text>", where the text is the item's
        // title or the action with its target id.
        assertTrue(logged().containsAll(listOf("OnComplete [0]: t0", "OnComplete [9]: hide: form", "OnComplete [8]: show: missing")))
        // The failed lookup is logged under the state's tag, not under the dispatcher's.
        assertTrue(ShadowLog.getLogsForTag("AdStateImpl (ad2)").any { it.msg == "show: object with id missing not found" })
    }

    @Test
    fun launchRequestRunsConfiguredActionsAfterPermission() {
        val groups = listOf(EventGroup(emptyList(), listOf(item(17, "configured")), emptyList(), emptyList(), ExecutionMode.Sequence))
        @Suppress("UNCHECKED_CAST")
        val handlers = dispatcher.handlers as MutableMap<Any, Any>
        // OnSkip has no permission URL, so its groups run directly. OnMute has one, so the
        // listener is asked first, with the value 3.
        handlers[EventType.OnSkip] = AdActionConfig(groups, null)
        handlers[EventType.OnMute] = AdActionConfig(groups, "https://example.test/permission")
        dispatcher.launchRequest(EventType.OnSkip, null, null)
        dispatcher.launchRequest(EventType.OnMute, 3, null)
        idle()
        assertEquals(listOf("ask https://example.test/permission 3"), calls)
        assertTrue(logged().containsAll(listOf("OnSkip [17]: t17", "OnMute [21]: request permission: https://example.test/permission", "OnMute [16]: t16")))
        // After the permission answer, OnMute runs the returned group instead of the configured
        // item 17.
        assertTrue(logged().none { it == "OnMute [17]: t17" })
    }

    @Suppress("UNCHECKED_CAST")
    @Test
    fun clickSimulationStartAndClickResult() {
        controller.objects["player"] = object : ClickSimulatable, Startable, ClickTarget {
            override fun simulateClick(params: ClickParams) { calls += "simulate ${params.x}" }
            override fun start(payload: String) { calls += "start $payload" }
            override fun performClick() { calls += "click" }
        }
        state.scope.launch(block = EventActionCoroutine(controller, "player", null, ClickParams(2f, 3f), 0) as suspend CoroutineScope.() -> Unit)
        state.scope.launch(block = EventActionCoroutine(controller, "player", null, "now", 1) as suspend CoroutineScope.() -> Unit)
        // Both click results reach onClickResult at once. The two object actions and the single
        // click run only after the looper is idled, so they come last.
        ClickResultCallback(controller, "player", null).onResult(Result.SUCCESS)
        ClickResultCallback(controller, "player", null).onResult(Result.FAILURE)
        idle()
        assertEquals(listOf("clickResult", "clickResult", "simulate 2.0", "start now", "click"), calls)
    }

    @Test
    fun bitmapLoadsFromTheRepositoryFile() = runBlocking {
        val file = File.createTempFile("img", ".png")
        file.outputStream().use { Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val cache = HashMap<String, Any?>()
        val repo = FileRepository(state.environment, cache)
        // The bitmap is decoded from the file path, and the load stores the listener argument in
        // the cache under that path.
        val bitmap = BitmapLoader().load(repo, ImageSource(file.path), "listener", BitmapFactory.Options()).getOrThrow()!!
        assertEquals(4, bitmap.width)
        assertEquals("listener", cache[file.path])
        // A path with no file behind it gives a failed Result.
        assertTrue(BitmapLoader().load(repo, ImageSource(file.path + ".missing"), null, null).isFailure)
    }
}
