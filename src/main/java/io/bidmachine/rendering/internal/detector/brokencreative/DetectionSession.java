/*
 * Tracks the state of one detection run and schedules its BrokenCreativeDetector on a
 * HandlerTaskManager that is created lazily on first use. isActive combines three flags, and
 * restartDetection reschedules only while it holds. cancelDetection and restartDetection both
 * synchronize on lock, so a cancel and a reschedule never interleave. While detector is null, both
 * methods do nothing.
 */
package io.bidmachine.rendering.internal.detector.brokencreative;

import io.bidmachine.media3.extractor.mp4.k_2;
import io.bidmachine.rendering.model.DetectorConfig;
import io.bidmachine.util.taskmanager.handler.HandlerTaskManager;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class DetectionSession {
    public final int type;
    public final String tag;
    public final DetectorConfig config;
    public final k_2 callback;
    /**
     * Built from TaskManagerFactory.INSTANCE on first getValue and cast to HandlerTaskManager at
     * each use.
     */
    public final Lazy lazyExecutor;
    public final CopyOnWriteArrayList listeners;

    public final AtomicBoolean active;
    public final AtomicBoolean paused;
    public final AtomicBoolean stopped;
    public final Object lock;
    public volatile long startTime;
    public BrokenCreativeDetector detector;

    public DetectionSession(int type, String tag, DetectorConfig config, k_2 callback) {
        // Null checks throw before any field is assigned.
        tag.getClass();
        config.getClass();
        callback.getClass();

        this.type = type;
        this.tag = tag;
        this.config = config;
        this.callback = callback;

        lazyExecutor = LazyKt.lazy(TaskManagerFactory.INSTANCE);
        listeners = new CopyOnWriteArrayList();
        active = new AtomicBoolean(false);
        paused = new AtomicBoolean(false);
        stopped = new AtomicBoolean(false);
        lock = new Object();
    }

    public final boolean isActive() {
        // All three conditions must hold. For example, active=true with paused=true gives false,
        // and so does active=true with stopped=true.
        return active.get() && !stopped.get() && !paused.get();
    }

    public final void cancelDetection() {
        synchronized (lock) {
            BrokenCreativeDetector currentDetector = detector;
            if (currentDetector != null) {
                ((HandlerTaskManager) lazyExecutor.getValue()).cancel(currentDetector, true);
            }
        }
    }

    public final void restartDetection() {
        synchronized (lock) {
            // Cancel any existing task
            cancelDetection();

            // Only restart if we're still active
            if (!isActive()) return;

            BrokenCreativeDetector currentDetector = detector;
            if (currentDetector != null) {
                ((HandlerTaskManager) lazyExecutor.getValue()).schedule(currentDetector, config.delay);
            }
        }
    }
}
