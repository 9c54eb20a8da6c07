/*
 * Drives one video ad's playback on top of abstract player primitives that a subclass supplies,
 * and turns player callbacks into form notifications, measurer calls and ad events. start() resets
 * state, reloads the media through updatePlayback(false, 0) and sets pendingResume, so that the
 * later onReady() seeks and resumes once. The first ready state also sends the start notification
 * and starts rendering. The atomic flags are shared between these callbacks: most outgoing events
 * are dropped once complete() sets finished, while muted and progressValue suppress repeated
 * volume and progress events. When host is null, state still changes but nothing is reported.
 */
package io.bidmachine.rendering.internal.adform.video.player;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.bidmachine.rendering.internal.SoundControl;
import io.bidmachine.rendering.internal.Skippable;
import io.bidmachine.rendering.internal.Restartable;
import io.bidmachine.rendering.internal.adform.video.VideoAdForm;
import io.bidmachine.rendering.internal.adform.video.VideoPlayerHost;
import io.bidmachine.rendering.measurer.Measurer;
import io.bidmachine.rendering.measurer.VideoMeasurer;
import io.bidmachine.rendering.model.EventType;
import io.bidmachine.rendering.utils.TaskUtils;
import io.bidmachine.rendering.utils.taskmanager.UiTaskManager;
import io.bidmachine.util.Cancelable;
import io.bidmachine.util.ErrorMessage;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.collections.CollectionsKt;

public abstract class BaseVideoPlayer implements SoundControl, Restartable, Skippable {

    /**
     * Progress task posted through TaskUtils.schedule. onPause, onResume and the subclass
     * release() stop it in three steps: they clear active, cancel it if it is Cancelable, and
     * remove its callbacks from UiTaskManager.handler.
     */
    public final ProgressRunnable listener;

    /**
     * Its c flag records the wanted sound state, which mute, unmute and complete write; onResume
     * calls f() only while c is true, whereas onPause always calls e().
     */
    public final com.google.android.gms.internal.firebase_auth_api.g playbackGate;

    /**
     * Decides how playback errors are routed. When true they go through handleError, which
     * completes playback. When false they are only reported to the form.
     */
    public volatile boolean prepared;

    /**
     * Set only by the first onReady, so the start notification and startRendering run once;
     * start() does not clear it.
     */
    public final AtomicBoolean ready = new AtomicBoolean(false);
    /**
     * Last reported mute state; updateVolume sends OnMute or OnUnMute only when this flips.
     */
    public final AtomicBoolean muted = new AtomicBoolean(false);
    /**
     * Set by start() and consumed by onReady(), so only the first ready callback after a restart
     * seeks to savedPosition and resumes; skip() clears it.
     */
    public final AtomicBoolean pendingResume = new AtomicBoolean(false);
    /**
     * Raised once by complete() and cleared by start(); while it is set, error, progress, volume,
     * pause, resume and skip events are not sent.
     */
    public final AtomicBoolean finished = new AtomicBoolean(false);

    /**
     * Last position passed to updateProgress; the -1 start value lets the first real position,
     * even 0, produce an OnProgress event.
     */
    public final AtomicLong progressValue = new AtomicLong(-1L);

    @Nullable
    public Uri mediaUri;
    @Nullable
    public VideoPlayerHost host;

    /**
     * Filled by onReady from getDuration(); skip() seeks here and OnProgress events carry it. It
     * stays -1 until a ready callback reads a duration.
     */
    public long lastPosition = -1L;
    /**
     * Position to return to, set from updatePlayback's position argument and by skip(), and read
     * by onReady when a pending resume fires.
     */
    public long savedPosition;

    public BaseVideoPlayer(@NonNull Context context) {
        this.listener = new ProgressRunnable(this);
        this.playbackGate = new com.google.android.gms.internal.firebase_auth_api.g(context);
    }

    public abstract long getCurrentPosition();

    public abstract float getVolume();

    public abstract long getDuration();

    public abstract boolean isPlaying();

    public abstract void pausePlayback();

    public abstract void resumePlayback();

    public abstract void stopPlayback();

    public abstract void release();

    public abstract void seekTo(long position);

    public abstract void applyVolume(float value);

    /**
     * updatePlayback calls this only with a non-null mediaUri and turns any exception into an
     * error report.
     */
    public abstract void prepare(Uri uri) throws IOException;

    public abstract void clearSurface();

    @Nullable
    public abstract View getView();

    public void pause() {
        pausePlayback();
    }

    public void resume() {
        resumePlayback();
    }

    public void setVolume(float volume) {
        applyVolume(volume);
    }

    /**
     * Sets the gate's c flag before calling f(), so a later onResume repeats f(); a failure while
     * setting full volume is swallowed, leaving the gate in the requested state.
     */
    @Override
    public final void unmute(Integer elementId) {
        com.google.android.gms.internal.firebase_auth_api.g playbackGate2 = playbackGate;
        ((AtomicBoolean) playbackGate2.c).set(true);
        playbackGate2.f();
        try {
            setVolume(1.0F);
        } catch (Throwable ignored) {
        }
    }

    /**
     * Clears c, so onResume will not call f(), then calls e() and sets the volume to 0, swallowing
     * any failure.
     */
    @Override
    public final void mute(Integer elementId) {
        com.google.android.gms.internal.firebase_auth_api.g playbackGate2 = playbackGate;
        ((AtomicBoolean) playbackGate2.c).set(false);
        playbackGate2.e();
        try {
            setVolume(0.0F);
        } catch (Throwable ignored) {
        }
    }

    /**
     * Reports to the measurer and the form notifier, then completes, so an error is followed by
     * OnComplete; once finished, later errors are dropped entirely.
     */
    public final void handleError(ErrorMessage errorMessage) {
        if (finished.get()) {
            return;
        }
        VideoPlayerHost hostLocal = host;
        if (hostLocal != null) {
            VideoAdForm form = hostLocal.form;
            Measurer measurer = form.measurer;
            if (measurer != null) {
                measurer.onError(errorMessage);
            }
            form.notifier.notifyError(form, errorMessage);
        }
        complete();
    }

    public final void updateVolume(float volume) {
        boolean talkingNext = volume == 0.0f;
        // Example: with muted false, volume 0 gives compareAndSet(false, true), which succeeds and
        // sends OnMute; then 0.4 gives compareAndSet(true, false) and sends OnUnMute; a second 0.4
        // fails and sends nothing.
        boolean changed = muted.compareAndSet(!talkingNext, talkingNext);
        if (changed && !finished.get()) {
            VideoPlayerHost hostLocal = host;
            if (hostLocal != null) {
                VideoAdForm form = hostLocal.form;
                View view = form.getView();
                // The form view's id is both the event subject and its only argument; without a
                // view, null is sent.
                Integer elementId = view != null ? view.getId() : null;
                if (talkingNext) {
                    form.events.launchRequest(EventType.OnMute, elementId, CollectionsKt.listOf(elementId));
                } else {
                    form.events.launchRequest(EventType.OnUnMute, elementId, CollectionsKt.listOf(elementId));
                }
            }
        }
        // The measurer sees every volume value, changed or not, as long as the player is not
        // finished.
        if (!finished.get()) {
            VideoPlayerHost hostLocal = host;
            if (hostLocal != null) {
                VideoAdForm formLocal = hostLocal.form;
                VideoMeasurer measurerLocal = formLocal.measurer;
                if (measurerLocal != null) {
                    measurerLocal.onVolumeChange(volume);
                }
            }
        }
    }

    /**
     * With share false, it reloads the media: clearSurface() stops the player, prepare() sets
     * mediaUri (skipped when null), and stopPlayback() prepares it, so onReady resumes a pending
     * replay. With share true, it seeks and resumes, and seek errors are ignored.
     * Before prepared, failures are reported without completing.
     */
    public final void updatePlayback(boolean share, @Nullable Long position) {
        try {
            if (position != null) {
                // savedPosition is stored on the reload path too, so the pending resume in onReady
                // seeks to it.
                savedPosition = position;
            }
            // Reload the media source instead of resuming
            if (!share) {
                clearSurface();
                if (mediaUri != null) {
                    prepare(mediaUri);
                }
                stopPlayback();
                return;
            }
            if (position != null) {
                try {
                    // A failed seek still lets resume() run from the current position.
                    seekTo(position);
                } catch (Throwable ignored) {
                }
            }
            resume();
        } catch (Exception e) {
            ErrorMessage errorMessage = new ErrorMessage(e);
            if (prepared) {
                handleError(errorMessage);
            } else if (!finished.get()) {
                VideoPlayerHost hostLocal = host;
                if (hostLocal != null) {
                    hostLocal.form.reportError(errorMessage);
                }
            }
        }
    }

    public final void updateProgress(@Nullable Long position) {
        // getAndSet stores the new position and returns the old one. With 3000 stored, a call with
        // 3000 sends nothing, and a call with 4000 sends OnProgress with lastPosition and the list
        // [lastPosition, 4000]. The value is stored even when finished or when host is null.
        if (position != null && progressValue.getAndSet(position) != position && !finished.get()) {
            VideoPlayerHost hostLocal = host;
            if (hostLocal != null) {
                hostLocal.form.events.launchRequest(
                        EventType.OnProgress,
                        lastPosition,
                        CollectionsKt.listOf(lastPosition, position)
                );
            }
        }
    }

    public final void complete() {
        // compareAndSet runs completion once per start(). It clears the gate's c flag so a later
        // onResume skips f(), then tells the measurer and sends OnComplete.
        if (finished.compareAndSet(false, true)) {
            com.google.android.gms.internal.firebase_auth_api.g playbackGate2 = playbackGate;
            ((AtomicBoolean)playbackGate2.c).set(false);
            playbackGate2.e();
            VideoPlayerHost hostLocal = host;
            if (hostLocal != null) {
                VideoAdForm form = hostLocal.form;
                VideoMeasurer measurer = form.measurer;
                if (measurer != null) {
                    measurer.onComplete();
                }
                form.events.launchRequest(EventType.OnComplete, null, null);
            }
        }
    }

    public final void onReady() {
        try {
            // If getDuration throws, lastPosition keeps its previous value, which is -1 before any
            // ready state.
            lastPosition = getDuration();
        } catch (Throwable ignored) {
        }

        // Resumes the replay that start() queued, seeking to savedPosition; compareAndSet lets
        // only one ready callback do this.
        if (pendingResume.compareAndSet(true, false)) {
            updatePlayback(true, savedPosition);
        }
        // The measurer start, start notification and startRendering happen on the first ready
        // state only; later ready states skip them.
        if (ready.compareAndSet(false, true)) {
            VideoPlayerHost hostLocal = host;
            if (hostLocal != null) {
                VideoAdForm form = hostLocal.form;
                Measurer measurerLocal = form.measurer;
                if (measurerLocal != null) {
                    measurerLocal.onStart(getView());
                }
                form.notifier.notifyStart(form);
                form.startRendering();
            }
        }
    }

    public final void onPause() {
        // e() runs even after completion; only the measurer pause and the OnPause event depend on
        // finished.
        playbackGate.e();
        if (!finished.get()) {
            VideoPlayerHost hostLocal = host;
            if (hostLocal != null) {
                VideoAdForm form = hostLocal.form;
                VideoMeasurer measurer = form.measurer;
                if (measurer != null) {
                    measurer.onPause();
                }
                form.events.launchRequest(EventType.OnPause, null, null);
            }
        }
        // Stop progress updates
        ProgressRunnable listener = this.listener;
        // These steps run even when the player has finished, so a completed ad still stops its
        // progress task.
        listener.active.set(false);
        try {
            if ((Object) listener instanceof Cancelable) {
                ((Cancelable) (Object) listener).cancel(true);
            }
        } catch (Throwable ignored) {
        }
        UiTaskManager.handler.removeCallbacks(listener);
    }

    public final void onResume() {
        com.google.android.gms.internal.firebase_auth_api.g playbackGate2 = playbackGate;
        // f() follows the gate's c flag, so resuming while muted leaves the gate as mute() or
        // complete() left it.
        if (((AtomicBoolean)playbackGate2.c).get()) {
            playbackGate2.f();
        }
        if (!finished.get()) {
            VideoPlayerHost hostLocal = host;
            if (hostLocal != null) {
                VideoAdForm form = hostLocal.form;
                // The surface is reattached before the measurer and OnResume event on each resume
                // while not finished.
                form.attachSurface();
                VideoMeasurer measurer = form.measurer;
                if (measurer != null) {
                    measurer.onResume();
                }
                form.events.launchRequest(EventType.OnResume, null, null);
            }
        }
        // finished is read again after the form callbacks above, so progress restarts only if the
        // player is still unfinished at this point.
        if (finished.get()) {
            return;
        }

        // Restart progress updates
        ProgressRunnable listener = this.listener;
        // Stopping first and then scheduling once means repeated resume callbacks leave one posted
        // task rather than several.
        listener.active.set(false);
        try {
            if ((Object) listener instanceof Cancelable) {
                ((Cancelable) (Object) listener).cancel(true);
            }
        } catch (Throwable ignored) {
        }
        UiTaskManager.handler.removeCallbacks(listener);
        listener.active.set(true);
        TaskUtils.schedule(listener);
    }

    @Override
    public final void skip() {
        // Needs prepared and an unfinished player; otherwise skip does nothing.
        if (!prepared || finished.get()) {
            return;
        }

        try {
            // Clearing pendingResume stops a later onReady from resuming after the skip; the
            // position before the skip is kept in savedPosition.
            pendingResume.set(false);
            pause();
            savedPosition = getCurrentPosition();
        } catch (Throwable ignored) {
        }

        try {
            // lastPosition holds the duration read in onReady, so this seeks to the end; before
            // any ready state it is -1.
            seekTo(lastPosition);
        } catch (Throwable ignored) {
        }

        if (!finished.get()) {
            VideoPlayerHost hostLocal = host;
            if (hostLocal != null) {
                VideoAdForm form = hostLocal.form;
                VideoMeasurer measurer = form.measurer;
                if (measurer != null) {
                    measurer.onSkip();
                }
                form.events.launchRequest(EventType.OnSkip, null, null);
            }
        }
    }

    @Override
    public final void start() {
        try {
            // Resetting finished reopens completion and events. updatePlayback(false, 0) reloads
            // with savedPosition 0 while pendingResume waits for onReady to resume from there.
            // ready stays set, so a restart does not resend the start notification.
            finished.set(false);
            listener.counter.set(0);
            pendingResume.set(true);
            updatePlayback(false, 0L);
        } catch (Exception e) {
            handleError(new ErrorMessage(e));
        }
    }

}
