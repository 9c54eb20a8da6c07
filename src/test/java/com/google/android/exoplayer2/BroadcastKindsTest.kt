/*
 * Wraps target objects in h1_2 instances, registers each through
 * AndroidCompat.registerReceiverCompat for one action, sends that action as a real broadcast and
 * idles the main looper so delivery finishes before the assertions. Targets include player volume
 * and audio output, network type observers, screen state, measurement notices and one-shot
 * receivers. When a target hands work to its own executor or queue, the test queues a latch behind
 * that work and waits on it, so the assertions see the finished update.
 */
package com.google.android.exoplayer2

import android.content.BroadcastReceiver
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager
import android.os.Handler
import android.os.Looper
import app.consent.AppRuntime
import app.consent.EventQueue
import app.consent.MeasurementLogger
import com.google.android.exoplayer2.audio.AudioCapabilities
import com.google.android.exoplayer2.audio.AudioCapabilitiesReceiver
import com.google.android.exoplayer2.util.NetworkTypeObserver
import com.google.android.gms.internal.ads.*
import io.bidmachine.util.AndroidCompat
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executor
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BroadcastKindsTest {
    private val ctx = RuntimeEnvironment.getApplication()
    private val direct = Executor { it.run() }

    private fun send(receiver: BroadcastReceiver, action: String, extras: Intent.() -> Unit = {}) {
        // The cast throws ClassCastException for any receiver that is not an h1_2.
        AndroidCompat.registerReceiverCompat(ctx, receiver as h1_2, IntentFilter(action))
        send(action, extras)
    }

    private fun send(action: String, extras: Intent.() -> Unit = {}) {
        ctx.sendBroadcast(Intent(action).apply(extras))
        // Broadcasts are delivered through the main looper, so idling it runs onReceive before the
        // caller asserts.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * HDMI plug extras: plugged state 1, encodings 2 and 5, and a channel count of 6. These match
     * the AudioCapabilities the test expects.
     */
    private fun hdmi(): Intent.() -> Unit = {
        putExtra(AudioManager.EXTRA_AUDIO_PLUG_STATE, 1)
        putExtra(AudioManager.EXTRA_ENCODINGS, intArrayOf(2, 5))
        putExtra(AudioManager.EXTRA_MAX_CHANNEL_COUNT, 6)
    }

    @Test
    fun playerReceiversFollowVolumeAudioOutputAndNetwork() {
        val volumes = mutableListOf<Int>()
        val stream = StreamVolumeManager(ctx, Handler(Looper.getMainLooper())) { _, volume, _ -> volumes += volume }
        ctx.getSystemService(AudioManager::class.java)!!.setStreamVolume(AudioManager.STREAM_MUSIC, stream.volume + 1, 0)
        send(h1_2(stream, 0), "android.media.VOLUME_CHANGED_ACTION")
        // The volume was raised by one before the broadcast, so the single callback carries the
        // new value.
        assertEquals(listOf(stream.volume), volumes)

        val told = mutableListOf<AudioCapabilities>()
        send(h1_2(AudioCapabilitiesReceiver { told += it }, 1), AudioManager.ACTION_HDMI_AUDIO_PLUG, hdmi())
        assertEquals(listOf(AudioCapabilities(intArrayOf(2, 5), 6)), told)
        val output = fy()
        send(h1_2(output, 8), AudioManager.ACTION_HDMI_AUDIO_PLUG, hdmi())
        assertTrue((output.j() as w12).plugged)
        val tracker = no0()
        send(h1_2(tracker, 11), AudioManager.ACTION_HDMI_AUDIO_PLUG, hdmi())
        assertEquals(AudioCapabilities(intArrayOf(2, 5), 6), tracker.capabilities)

        val observer = NetworkTypeObserver()
        send(h1_2(observer, 2), "android.net.conn.CONNECTIVITY_CHANGE")
        assertEquals(NetworkTypeObserver.getNetworkTypeFromConnectivityManager(ctx), observer.networkType)
        val media3 = io.bidmachine.media3.common.util.NetworkTypeObserver.a(ctx)
        send(h1_2(media3, 10), "android.net.conn.CONNECTIVITY_CHANGE")
        val done = CountDownLatch(1)
        // The update happens on media3.a, so a latch posted there after the broadcast is not
        // released until the update has run.
        media3.a.execute { done.countDown() }
        done.await()
        assertEquals(NetworkTypeObserver.getNetworkTypeFromConnectivityManager(ctx), media3.b())
        val holder = op0(direct)
        send(h1_2(holder, 6), "android.net.conn.CONNECTIVITY_CHANGE")
        // The holder was given the inline executor, so its network type can be compared right away
        // with the active network's type.
        assertEquals(ctx.getSystemService(android.net.ConnectivityManager::class.java)!!.activeNetworkInfo!!.type, holder.networkType)

        val noisy = tu0()
        send(h1_2(wt(), noisy), "android.media.AUDIO_BECOMING_NOISY")
        // Exactly one event must be recorded, and its a field must equal 1.
        assertEquals(1, (noisy.events.single() as qf).a)
    }

    @Test
    fun screenAndMonitorReceiversTellTheirListeners() {
        // The screen object is taken from an h1_2 built with only the 7. A listener is added to
        // its list before a second receiver wraps the same object.
        val screen = h1_2(7).b as m01
        val states = mutableListOf<Boolean>()
        @Suppress("UNCHECKED_CAST")
        (screen.c as MutableList<m01.Listener>).add(m01.Listener { states += it })
        val receiver = h1_2(screen, 7)
        send(receiver, "android.intent.action.SCREEN_OFF")
        assertTrue(screen.b)
        send(receiver, "android.intent.action.SCREEN_ON")
        // SCREEN_OFF and then SCREEN_ON give listener values true and then false, and b ends up
        // matching the latest state.
        assertEquals(listOf(true, false), states)
        assertFalse(screen.b)
        var changes = 0
        send(h1_2(yg { changes++ }, 3), "a.CHANGE")
        val reasons = mutableListOf<Int>()
        send(h1_2(ri { reasons += it }, 4), "a.REASON")
        // The change target must have been called once, and the reason target must have received
        // the single int 3.
        assertEquals(1 to listOf(3), changes to reasons)
    }

    @Test
    fun appReceiverQueuesBatchAndTriggerNotices() {
        val queue = EventQueue()
        val runtime = AppRuntime(ctx, queue, MeasurementLogger())
        val receiver = h1_2(runtime)
        send(receiver, "com.google.android.gms.measurement.BATCHES_AVAILABLE")
        send(receiver, "com.google.android.gms.measurement.TRIGGERS_AVAILABLE")
        // This call skips registration and sends an unrelated action straight to onReceive. The
        // flags asserted below come only from the two measurement actions.
        receiver.onReceive(ctx, Intent("other"))
        val done = CountDownLatch(1)
        // The latch is queued behind whatever the broadcasts placed on the event queue, so both
        // flags are read after that work has run.
        queue.enqueue { done.countDown() }
        done.await()
        assertTrue(runtime.batchesAvailable)
        assertTrue(runtime.triggersAvailable)
    }

    @Test
    fun oneShotReceiversActOnceThenUnregister() {
        val outcomes = mutableListOf<io.bidmachine.util.i>()
        send(h1_2(io.bidmachine.util.g { outcomes += it }, 12), "a.ONCE")
        // A second broadcast of a.ONCE must add no outcome, leaving only the single c result.
        send("a.ONCE")
        assertEquals(listOf(io.bidmachine.util.i.c), outcomes)

        val sync = j30(ctx, com.google.firebase.iid.FirebaseInstanceId())
        val receiver = h1_2(sync, 13)
        receiver.a()
        send("android.net.conn.CONNECTIVITY_CHANGE")
        assertNull(receiver.b)
        // After receiver.a() and a connectivity broadcast, b must be null and the receiver must no
        // longer be registered with the context.
        assertTrue(shadowOf(ctx).registeredReceivers.none { it.broadcastReceiver === receiver })
    }
}
