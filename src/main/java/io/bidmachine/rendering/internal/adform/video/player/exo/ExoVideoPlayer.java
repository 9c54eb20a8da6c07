/*
 * Implements BaseVideoPlayer's primitives on a bundled media3 player, shown through a PlayerView
 * without controls. The constructor builds the player, registers a PlayerListener that feeds
 * player callbacks back into the base class handlers, and attaches the player to the view.
 * prepare() swaps the playlist for a single media item step by step: it removes the old source
 * holders, rebuilds the shuffle order, sends the new holders to the internal player and publishes
 * the new playback info. release() stops progress updates, mutes the gate, tears down the player
 * and detaches the view.
 */
package io.bidmachine.rendering.internal.adform.video.player.exo;

import a9.IllegalSeekPositionException;

import android.content.Context;
import android.net.Uri;
import android.view.Surface;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.exoplayer2.c0;
import com.google.android.exoplayer2.q_2;
import com.google.android.gms.internal.ads.ClippingConfigurationBuilder;
import com.google.android.gms.internal.firebase_auth_api.g;

import io.bidmachine.core.UnreachableGuard;
import io.bidmachine.media3.common.b0;
import io.bidmachine.media3.common.d;
import io.bidmachine.media3.common.s_2;
import io.bidmachine.media3.common.text.CueGroup;
import io.bidmachine.media3.common.u_2;
import io.bidmachine.media3.common.util.a_2;
import io.bidmachine.media3.common.util.t_2;
import io.bidmachine.media3.common.LocalConfiguration;
import io.bidmachine.media3.common.w_2;
import io.bidmachine.media3.common.MediaItem;
import io.bidmachine.media3.common.z_2;
import io.bidmachine.media3.exoplayer.analytics.f;
import io.bidmachine.media3.exoplayer.i0_2;
import io.bidmachine.media3.exoplayer.j;
import io.bidmachine.media3.exoplayer.PlaybackInfo;
import io.bidmachine.media3.exoplayer.PlaylistTimeline;
import io.bidmachine.media3.exoplayer.r_2;
import io.bidmachine.media3.exoplayer.source.ShuffleOrder;
import io.bidmachine.media3.exoplayer.upstream.e;
import io.bidmachine.media3.ui.PlayerView;
import io.bidmachine.rendering.internal.adform.video.player.BaseVideoPlayer;
import io.bidmachine.rendering.internal.adform.video.player.ProgressRunnable;
import io.bidmachine.rendering.utils.taskmanager.UiTaskManager;
import io.bidmachine.util.Cancelable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import com.google.common.collect.ImmutableList;

public final class ExoVideoPlayer extends BaseVideoPlayer {

    /**
     * Created in the constructor and torn down in release(); every primitive below acts on it.
     */
    public final r_2 exoPlayer;
    public final PlayerView playerView;

    public ExoVideoPlayer(@NonNull Context context) {
        super(context);

        // The builder gets a renderers factory built with d(3); its t flag is checked false before
        // each change and set true before the player is built from it.
        j playerBuilder = new j(context);
        d renderersFactory = new d(3);

        a_2.i(!playerBuilder.t);
        playerBuilder.i = renderersFactory;
        a_2.i(!playerBuilder.t);
        playerBuilder.t = true;

        r_2 exoPlayerLocal = new r_2(playerBuilder);
        // PlayerListener routes state, play, volume, error and position callbacks back into this
        // object's base class handlers.
        exoPlayerLocal.m.a(new PlayerListener(this));
        this.exoPlayer = exoPlayerLocal;

        PlayerView playerViewLocal = new PlayerView(context);
        playerViewLocal.setPlayer(this.exoPlayer);
        // Controls are hidden, so playback is driven only through this wrapper.
        playerViewLocal.setUseController(false);
        this.playerView = playerViewLocal;
    }

    @Override
    public final long getCurrentPosition() {
        return exoPlayer.h();
    }

    @Override
    public final float getVolume() {
        r_2 exoPlayerLocal = this.exoPlayer;
        exoPlayerLocal.P();
        return exoPlayerLocal.Z;
    }

    @Override
    public final long getDuration() {
        return exoPlayer.m();
    }

    @Override
    public final boolean isPlaying() {
        r_2 exoPlayerLocal = exoPlayer;
        if (exoPlayerLocal.o() == 3 && exoPlayerLocal.n()) {
            exoPlayerLocal.P();
            if (exoPlayerLocal.h0.n == 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void pausePlayback() {
        exoPlayer.G(false);
    }

    @Override
    public final void resumePlayback() {
        exoPlayer.G(true);
    }

    @Override
    public final void stopPlayback() {
        // updatePlayback calls this right after prepare() on the reload path.
        exoPlayer.y();
    }

    @Override
    public final void seekTo(long position) {
        r_2 exoPlayerLocal = this.exoPlayer;
        exoPlayerLocal.B(exoPlayerLocal.g(), false, position);
    }

    @Override
    public final void applyVolume(float value) {
        r_2 exoPlayerLocal = this.exoPlayer;
        exoPlayerLocal.P();
        // When Z already equals the value from t_2.g(value, 0, 1), nothing is sent. Otherwise Z is
        // updated first, then a message goes to the internal player and an event to the listeners.
        float clamped = t_2.g(value, 0.0F, 1.0F);
        if (exoPlayerLocal.Z == clamped) {
            return;
        }
        exoPlayerLocal.Z = clamped;
        exoPlayerLocal.l.h.a(32, clamped).b();
        exoPlayerLocal.m.e(22, new q_2(clamped, 1));
    }

    @Override
    public final void prepare(@NonNull Uri uri) {
        // A new source factory and data source are built on each call.
        ClippingConfigurationBuilder mediaSourceFactory = new ClippingConfigurationBuilder();
        s_2 dataSource = new s_2(mediaSourceFactory);

        LocalConfiguration mediaUri = new LocalConfiguration(
                uri,
                null, null, Collections.emptyList(),
                ImmutableList.of(),
                -9223372036854775807L
        );
        MediaItem media = new MediaItem(
                "",
                dataSource,
                mediaUri,
                new u_2(new io.bidmachine.media3.common.t_2()),
                b0.B,
                w_2.a
        );

        // Replace the playlist with the single media item
        r_2 exoPlayerLocal = this.exoPlayer;
        // Each media item is turned into a media source through r.d before the playlist is
        // changed.
        ImmutableList mediaItems = ImmutableList.of(media);
        exoPlayerLocal.P();
        ArrayList mediaSources = new ArrayList<>();
        for (int i = 0; i < mediaItems.size(); i++) {
            mediaSources.add(exoPlayerLocal.r.d((MediaItem) mediaItems.get(i)));
        }
        exoPlayerLocal.P();
        exoPlayerLocal.l(exoPlayerLocal.h0);
        exoPlayerLocal.h();
        exoPlayerLocal.I++;
        ArrayList holders = exoPlayerLocal.p;
        if (!holders.isEmpty()) {
            int size = holders.size();
            // Removal runs from the last index down, so no index shifts mid-loop, and all old
            // holders are dropped.
            for (int i = size - 1; i >= 0; i--) {
                holders.remove(i);
            }
            ShuffleOrder currentShuffle = exoPlayerLocal.M;
            int[] shuffled = currentShuffle.b;
            // Shuffle entries 0 to size-1 are dropped and larger ones shift down by size, while
            // negative ones stay. Example: b = {1, 0} with size 2 leaves an empty array; b = {2,
            // 0, 3, 1} with size 2 leaves {0, 1}.
            int[] remaining = new int[shuffled.length - size];
            int removed = 0;
            for (int i = 0; i < shuffled.length; i++) {
                int index = shuffled[i];
                if (index >= 0 && index < size) {
                    removed++;
                } else {
                    int target = i - removed;
                    if (index >= 0) {
                        index -= size;
                    }
                    remaining[target] = index;
                }
            }
            exoPlayerLocal.M = new ShuffleOrder(remaining, new Random(currentShuffle.a.nextLong()));
        }
        ArrayList newHolders = new ArrayList<>();
        for (int i = 0; i < mediaSources.size(); i++) {
            // Each source gets a new i0_2 holder, and a snapshot of its b and a goes into p at the
            // same index, keeping p in playlist order.
            i0_2 holder = new i0_2((io.bidmachine.media3.exoplayer.source.a_2) mediaSources.get(i), exoPlayerLocal.q);
            newHolders.add(holder);
            holders.add(i, new io.bidmachine.media3.exoplayer.MediaSourceHolderSnapshot(holder.b, holder.a));
        }
        exoPlayerLocal.M = exoPlayerLocal.M.a(newHolders.size());
        PlaylistTimeline timeline = new PlaylistTimeline(holders, exoPlayerLocal.M);
        // IllegalSeekPositionException is thrown when the timeline is non-empty and windowCount is
        // -1 or less.
        boolean timelineEmpty = timeline.p();
        // Worked cases: if firstWindow is -1 or info.e is 1, state copies info.e; otherwise it
        // becomes 2 when the timeline is non-empty and firstWindow < windowCount, and stays 4 if
        // not.
        int state = 4;
        int windowCount = timeline.d;
        if (!timelineEmpty && -1 >= windowCount) {
            throw new IllegalSeekPositionException(4);
        }
        int firstWindow = timeline.a(exoPlayerLocal.H);
        PlaybackInfo info = exoPlayerLocal.v(exoPlayerLocal.h0, timeline, exoPlayerLocal.w(timeline, firstWindow, -9223372036854775807L));
        int currentState = info.e;
        if (firstWindow != -1 && currentState != 1) {
            if (!timeline.p() && firstWindow < windowCount) {
                state = 2;
            }
        } else {
            state = currentState;
        }
        PlaybackInfo newInfo = r_2.u(info, state);
        io.bidmachine.media3.exoplayer.w_2 internalPlayer = exoPlayerLocal.l;
        long startPosition = t_2.L(-9223372036854775807L);
        ShuffleOrder shuffleOrder = exoPlayerLocal.M;
        // The new holders, shuffle order and first index go to the internal player, then N()
        // publishes newInfo; its third argument is true only when h0.b.a differs from newInfo.b.a
        // and h0.a.p() is false.
        internalPlayer.h.a(17, new io.bidmachine.media3.exoplayer.MediaSourceListUpdateMessage(newHolders, shuffleOrder, firstWindow, startPosition)).b();
        exoPlayerLocal.N(newInfo, 0, !exoPlayerLocal.h0.b.a.equals(newInfo.b.a) && !exoPlayerLocal.h0.a.p(), 4, exoPlayerLocal.i(newInfo), -1, false);
    }

    @Override
    public final void clearSurface() {
        r_2 exoPlayerLocal = this.exoPlayer;
        exoPlayerLocal.P();
        // K is given null, and b0_2 is replaced by a CueGroup over an empty list; updatePlayback
        // calls this first on the reload path.
        exoPlayerLocal.K(null);
        ImmutableList emptyList = ImmutableList.of();
        exoPlayerLocal.b0_2 = new CueGroup(emptyList);
    }

    @Override
    public final void release() {
        // host is cleared first, so callbacks that arrive during teardown find no form and send no
        // form events.
        this.host = null;
        g playbackGate2 = playbackGate;
        ((AtomicBoolean) playbackGate2.c).set(false);
        playbackGate2.e();

        // Stop progress updates
        ProgressRunnable listenerLocal = listener;
        // Same three-step stop as onPause, so no progress task outlives the player.
        listenerLocal.active.set(false);
        try {
            if ((Object) listenerLocal instanceof Cancelable) {
                ((Cancelable) (Object) listenerLocal).cancel(true);
            }
        } catch (Throwable ignored) {
        }
        UiTaskManager.handler.removeCallbacks(listenerLocal);

        // Release the underlying player
        r_2 exoPlayerLocal = this.exoPlayer;
        // Logs a release line with the player's identity hash and the string read from z_2.b under
        // the z_2 class lock.
        StringBuilder builder = new StringBuilder("Release ").append(Integer.toHexString(System.identityHashCode(exoPlayerLocal)))
                .append(" [AndroidXMedia3/1.7.1] [").append(t_2.b).append("] [");
        String registered;
        synchronized (z_2.class) {
            registered = z_2.b;
        }
        a_2.s("ExoPlayerImpl", builder.append(registered).append("]").toString());
        exoPlayerLocal.P();
        exoPlayerLocal.B.k();
        exoPlayerLocal.C.d(false);
        exoPlayerLocal.D.d(false);
        io.bidmachine.media3.exoplayer.w_2 internalPlayer = exoPlayerLocal.l;
        boolean released;
        synchronized (internalPlayer) {
            // The internal player is told to stop only if D is not yet set and its thread is
            // alive; otherwise released is taken as true. If released is still false afterwards,
            // an event carrying an UnreachableGuard goes to the listeners.
            if (!internalPlayer.D && internalPlayer.j.getThread().isAlive()) {
                internalPlayer.h.e(7);
                internalPlayer.w0(new c0(internalPlayer, 1), internalPlayer.u);
                released = internalPlayer.D;
            } else {
                released = true;
            }
        }
        if (!released) {
            exoPlayerLocal.m.e(10, new UnreachableGuard(6));
        }
        exoPlayerLocal.m.d();
        // removeCallbacksAndMessages(null) drops every pending callback and message on that
        // handler.
        exoPlayerLocal.j.a.removeCallbacksAndMessages(null);
        e upstream = exoPlayerLocal.u;
        f analytics = exoPlayerLocal.s;
        CopyOnWriteArrayList upstreamListeners = (CopyOnWriteArrayList) upstream.c.a;
        // Listeners whose b is the analytics object are flagged and removed; a
        // CopyOnWriteArrayList iterates over a snapshot, so removing inside the loop does not
        // disturb the walk.
        for (io.bidmachine.media3.exoplayer.upstream.b_2 upstreamListener : (CopyOnWriteArrayList<io.bidmachine.media3.exoplayer.upstream.b_2>) upstreamListeners) {
            if (upstreamListener.b == analytics) {
                upstreamListener.c = true;
                upstreamListeners.remove(upstreamListener);
            }
        }
        PlaybackInfo currentInfo = exoPlayerLocal.h0;
        // h0 is replaced in stages: a() when p is set, then u(..., 1), then c(b) on that result,
        // with q copied from s and r set to 0.
        if (currentInfo.p) {
            exoPlayerLocal.h0 = currentInfo.a();
        }
        PlaybackInfo idleInfo = r_2.u(exoPlayerLocal.h0, 1);
        exoPlayerLocal.h0 = idleInfo;
        PlaybackInfo resetInfo = idleInfo.c(idleInfo.b);
        exoPlayerLocal.h0 = resetInfo;
        resetInfo.q = resetInfo.s;
        exoPlayerLocal.h0.r = 0L;
        f analyticsLocal = exoPlayerLocal.s;
        io.bidmachine.media3.common.util.HandlerWrapper analyticsHandler = analyticsLocal.h;
        a_2.j(analyticsHandler);
        analyticsHandler.c(new h8.a_2(analyticsLocal, 19));
        exoPlayerLocal.A();
        Surface surface = exoPlayerLocal.R;
        // The surface is released and the field is nulled, so a second release() finds nothing to
        // release.
        if (surface != null) {
            surface.release();
            exoPlayerLocal.R = null;
        }
        exoPlayerLocal.b0_2 = CueGroup.b;
        // The view stops referencing the player once it is released.
        playerView.setPlayer(null);
    }

    @Override
    @NonNull
    public final View getView() {
        // Always the PlayerView built in the constructor, so it is never null here.
        return playerView;
    }
}
