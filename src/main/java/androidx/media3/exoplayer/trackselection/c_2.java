/*
 * One class serving three callback interfaces over the same four constructor fields, whose types
 * differ per use: two of them build track info for a renderer, and one settles a
 * TaskCompletionSource. Each method casts c, d and b to its own types, so an instance only works
 * for the interface it was built for.
 */
package androidx.media3.exoplayer.trackselection;

import androidx.media3.common.TrackGroup;

import com.google.android.gms.tasks.TaskCompletionSource;

import g1.f;

import io.bidmachine.media3.common.s0_2;
import io.bidmachine.media3.exoplayer.source.m0_2;
import io.bidmachine.media3.exoplayer.trackselection.e;
import io.bidmachine.media3.exoplayer.trackselection.i;
import io.bidmachine.media3.exoplayer.trackselection.k_2;
import io.bidmachine.media3.exoplayer.trackselection.n_2;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import m4.g0_2;
import m4.l0_2;
import m4.t1_2;

public final class c_2 implements DefaultTrackSelector.TrackInfo.Factory, k_2, f {
    public final boolean a;
    public final Object d;
    public final Object c;
    public final Object b;

    /**
     * Parameters are assigned as a, c, d, b in that order, so the flag comes first even though a
     * is declared with the other fields.
     */
    public c_2(boolean z, Object obj, Object obj2, Object obj3) {
        this.c = obj;
        this.d = obj2;
        this.a = z;
        this.b = obj3;
    }

    @Override // io.bidmachine.media3.exoplayer.trackselection.k_2
    public t1_2 a(int rendererIndex, s0_2 group, int[] supportedTrackIndices) {
        n_2 trackSelector = (n_2) this.c;
        i parameters = (i) this.d;
        int[] mixedMimeTypeSupports = (int[]) this.b;
        // getClass() throws NullPointerException when the selector is null, failing before any
        // track is built.
        trackSelector.getClass();
        io.bidmachine.media3.exoplayer.trackselection.d trackCheck = new io.bidmachine.media3.exoplayer.trackselection.d(trackSelector, parameters);
        // The array is indexed by renderer, so it needs at least rendererIndex + 1 entries.
        int mixedMimeTypeSupport = mixedMimeTypeSupports[rendererIndex];
        g0_2 listBuilder = l0_2.s();
        // One entry per track in the group; supportedTrackIndices is read at the same index, so it
        // must hold at least group.a values.
        for (int trackIndex = 0; trackIndex < group.a; trackIndex++) {
            listBuilder.a(new e(rendererIndex, group, trackIndex, parameters, supportedTrackIndices[trackIndex], this.a, trackCheck, mixedMimeTypeSupport));
        }
        return listBuilder.g();
    }

    @Override // g1.f
    public void b(Exception exc) {
        j5.b_2 worker = (j5.b_2) this.c;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.d;
        com.google.firebase.crashlytics.internal.common.a_2 result = (com.google.firebase.crashlytics.internal.common.a_2) this.b;
        // A non-null exception fails the task and the flag is ignored; otherwise the flag decides
        // whether to wait on the worker thread before completing.
        if (exc != null) {
            taskCompletionSource.trySetException(exc);
        } else if (this.a) {
            boolean interrupted = false;
            CountDownLatch countDownLatch = new CountDownLatch(1);
            new Thread(new m0_2(13, worker, countDownLatch)).start();
            // Waits up to two seconds for the latch; an interrupt is restored only after waiting.
            try {
                long remainingNanos = 2000000000L;
                long deadline = System.nanoTime() + remainingNanos;
                while (true) {
                    try {
                        countDownLatch.await(remainingNanos, TimeUnit.NANOSECONDS);
                        break;
                    } catch (InterruptedException ignored) {
                        // Only the remaining time is retried, so repeated interrupts cannot
                        // stretch the total wait past the deadline; a negative remainder makes
                        // await return at once.
                        remainingNanos = deadline - System.nanoTime();
                        interrupted = true;
                    }
                }
            } finally {
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
            }
            // The result is set whether or not the latch reached zero, since the await return
            // value is not checked.
            taskCompletionSource.trySetResult(result);
        } else {
            taskCompletionSource.trySetResult(result);
        }
    }

    @Override
    public List create(int rendererIndex, TrackGroup group, int[] supportedTrackIndices) {
        return DefaultTrackSelector.c((DefaultTrackSelector) this.c, (DefaultTrackSelector.Parameters) this.d, this.a, (int[]) this.b, rendererIndex, group, supportedTrackIndices);
    }
}
