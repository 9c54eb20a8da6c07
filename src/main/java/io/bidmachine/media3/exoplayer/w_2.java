/*
 * Runs on the playback looper, where handleMessage keeps the playlist and volume as plain fields
 * and does the blocking duration read of the first playlist entry, handing the outcome back
 * through player.j. Codes it does not know return false. w0 blocks another thread on this object's
 * monitor, and the release case's notifyAll is what can wake it before its timeout.
 */
package io.bidmachine.media3.exoplayer;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.android.exoplayer2.c0;

import java.util.Collections;
import java.util.List;

/**
 * The player's playback thread: it takes the playlist (17), prepares it by reading its media (0),
 * takes the volume (32) and ends on release (7), after which D is set.
 */
public final class w_2 implements Handler.Callback {

    public final io.bidmachine.media3.common.util.HandlerWrapper h;
    public final Looper j;
    public final long u = 500L;
    public volatile boolean D;
    public volatile float volume = 1.0F;

    private final r_2 player;
    private List<?> playlist = Collections.emptyList();

    public w_2(r_2 player, Looper playbackLooper) {
        this.player = player;
        this.j = playbackLooper;
        this.h = new io.bidmachine.media3.common.util.HandlerWrapper(playbackLooper, this);
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 17:
                playlist = ((MediaSourceListUpdateMessage) msg.obj).a;
                return true;
            case 0:
                prepareFirst();
                return true;
            case 32:
                volume = (Float) msg.obj;
                return true;
            case 7:
                // Because w0 holds this lock between checking its condition and waiting, notifying
                // under the lock means a waiter cannot miss this wakeup.
                synchronized (this) {
                    D = true;
                    notifyAll();
                }
                j.quit();
                return true;
            default:
                return false;
        }
    }

    private void prepareFirst() {
        // An empty playlist posts nothing, so neither onPrepared nor onError fires.
        if (playlist.isEmpty()) {
            return;
        }
        try {
            long durationMs = ((i0_2) playlist.get(0)).a.c();
            player.j.c(() -> player.onPrepared(durationMs));
        } catch (Exception e) {
            player.j.c(() -> player.onError(e));
        }
    }

    /** Waits, holding this lock, until the condition holds or the time is up. */
    public synchronized void w0(c0 condition, long timeoutMs) {
        long deadline = android.os.SystemClock.elapsedRealtime() + timeoutMs;
        long left = timeoutMs;
        while (!condition.a() && left > 0) {
            try {
                wait(left);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
            // Remaining time is recomputed from the deadline after each wake, so an early wake,
            // e.g. at 200 of 500 ms, waits 300 more.
            left = deadline - android.os.SystemClock.elapsedRealtime();
        }
    }
}
