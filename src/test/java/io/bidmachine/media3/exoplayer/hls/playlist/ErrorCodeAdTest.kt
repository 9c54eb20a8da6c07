/*
 * Drives ErrorCode objects, built by different constructors, through three behaviours. The first
 * forwards MRAID callbacks to an event launcher, an element and an ad form. The second runs show
 * and transition animations on views and abandons them on destroy. The third builds toString text
 * from named and unnamed entries. Callbacks append to one log list so the forwarding order is
 * checked in a single comparison, and animations advance on the Robolectric main looper.
 */
package io.bidmachine.media3.exoplayer.hls.playlist

import android.animation.AnimatorSet
import android.os.Looper
import android.view.View
import android.view.animation.AccelerateInterpolator
import com.google.android.gms.internal.ads.e52
import com.google.android.gms.internal.ads.n4_2
import io.bidmachine.iab.IabError
import io.bidmachine.media3.common.audio.MediaUtil
import io.bidmachine.protobuf.rendering.Rendering.Phase.Event.Task
import io.bidmachine.protobuf.rendering.Rendering.Phase.Event.TaskBucket
import io.bidmachine.rendering.internal.EasingInterpolator
import io.bidmachine.rendering.internal.adform.a_2
import io.bidmachine.rendering.internal.adform.html.d
import io.bidmachine.rendering.internal.controller.j
import io.bidmachine.rendering.internal.event.EventLauncher
import io.bidmachine.rendering.model.animation.effect.FadeEffect
import io.bidmachine.rendering.model.animation.effect.SlideDirection
import io.bidmachine.rendering.model.animation.effect.SlideEdge
import io.bidmachine.rendering.model.animation.effect.SlideEffect
import io.bidmachine.util.ErrorMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ErrorCodeAdTest {

    @Test
    fun mraidListenerForwardsToEventsElementAndForm() {
        // Every listener, form and launcher callback appends here, so the final list records the
        // order of forwarding.
        val log = ArrayList<String>()
        val element = j.Element("tag").apply {
            w = object : j.ExpandListener {
                override fun a() { log += "expandStart" }
                override fun e() { log += "expandFailed" }
            }
        }
        // Overrides only the three failure callbacks, each logging its error message.
        val listener = object : j(element) {
            override fun b(form: a_2, error: ErrorMessage) { log += "loadFailed $error" }
            override fun d(form: a_2, error: ErrorMessage) { log += "showFailed $error" }
            override fun e(form: a_2, error: ErrorMessage) { log += "error $error" }
        }
        val form = d(listener)
        // The launcher logs target, value and extras, so each MRAID event shows its name and its
        // value echoed in the extras list.
        val mraid = ErrorCode(form, listener, EventLauncher { target, value, extras -> log += "$target $value $extras" })
        mraid.h(null)
        mraid.m(null, true)
        mraid.w(null, "https://x.test")
        mraid.u(null)
        mraid.c(null)
        mraid.o(null)
        mraid.k(null, IabError(1, "k"))
        mraid.p(null, IabError(2, "p"))
        mraid.s(null, IabError(3, "s"))
        mraid.y(null)
        // Expected order: four launcher events, with the custom-close flag and navigation URL
        // echoed as extras. Then come the element's two expand callbacks, then the error,
        // show-failure and load-failure callbacks with their IabError messages.
        assertEquals(listOf("OnClose null null", "OnUseCustomClose true [true]", "OnNavigate https://x.test [https://x.test]",
            "OnExpand null null", "expandStart", "expandFailed", "error k", "showFailed p", "loadFailed s"), log)
        // After these calls the form reports itself loaded.
        assertTrue(form.loaded)
    }

    /**
     * Moves the main looper's clock forward so posted animations start and finish.
     */
    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    @Test
    fun viewAnimationsRunThenCompleteOrEndOnDestroy() {
        val animations = ErrorCode(8)
        val started = ArrayList<AnimatorSet>()
        // Records each AnimatorSet as it is stored, so the duration and interpolator actually
        // started can be read.
        val running = object : HashMap<View, AnimatorSet>() {
            override fun put(key: View, value: AnimatorSet) = super.put(key, value).also { started += value }
        }
        animations.tertiary = running
        val view = View(RuntimeEnvironment.getApplication())
        var done = 0
        // The animation settings MediaUtil makes of a 300 ms ease-in timing.
        val show = Task.newBuilder().setName(Task.TaskName.TASK_NAME_SHOW).setAnimationEffect("fade").build()
        val bucket = TaskBucket.newBuilder().addTasks(show).setAnimationTiming("300:ease-in").build()
        // Takes its settings from MediaUtil, so this test relies on the same 300 ms ease-in
        // parsing.
        val settings = MediaUtil.parseTaskBuckets(listOf(bucket)).single().tasks.single().animation!!.b
        val fade = e52(settings, arrayListOf(FadeEffect().apply { alpha = 0.2f }))
        // After 400 ms the 300 ms fade is over: the view sits at the effect's 0.2 alpha and the
        // callback has run once.
        animations.startViewTransition(view, false, true, fade) { done++ }
        idle(400)
        assertEquals(300L, started[0].duration)
        assertTrue(started[0].interpolator is AccelerateInterpolator)
        assertEquals(0.2f, view.alpha, 0.001f)
        assertEquals(1, done)
        // Showing the view again brings alpha back to 1 and removes the finished set from the
        // running map.
        animations.showViewOrInvoke(view, fade) { done++ }
        idle(400)
        assertEquals(1f, view.alpha, 0.001f)
        assertEquals(2, done)
        assertTrue(running.isEmpty())
        // With no view and no animation the callback runs at once, without idling the looper.
        animations.showViewOrInvoke(null, null) { done++ }
        assertEquals(3, done)
        // Destroy: pending animations never run, running ones are cancelled and dropped.
        running[View(RuntimeEnvironment.getApplication())] = AnimatorSet()
        // The animation is still queued and the map holds an unrelated set, so destroy must cancel
        // both; the count stays at 3.
        animations.showViewOrInvoke(view, e52(n4_2(EasingInterpolator(4), 2L), arrayListOf(SlideEffect(SlideDirection.Left, SlideEdge.Left)))) { done++ }
        animations.destroy()
        idle(400)
        assertTrue(running.isEmpty())
        assertEquals(3, done)
    }

    @Test
    fun toStringHelpersListValues() {
        val named = ErrorCode("Opts", 24)
        // A named entry prints as name=value with arrays expanded; a null name prints the value
        // alone.
        named.addEntry(intArrayOf(1, 2), "ids")
        named.addEntry("x", null)
        assertEquals("Opts{ids=[1, 2], x}", named.toString())
        // Without added entries, the held list prints inside braces after the name.
        val plain = ErrorCode("List", 15)
        (plain.secondary as e52).c = e52(27).apply { b = arrayOf("a") }
        assertEquals("List{[a]}", plain.toString())
    }
}
