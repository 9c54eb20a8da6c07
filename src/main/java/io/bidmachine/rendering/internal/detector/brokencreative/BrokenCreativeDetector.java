/*
 * Captures the watched view into a bitmap and runs detection work on a coroutine task manager that
 * has its own Job on the IO dispatcher. Only a weak reference to the view is kept, so
 * captureAndCheck does nothing once the view has been collected. Capture goes through
 * StructFieldSetter.capture on the supplied handler in ARGB_8888, with the result delivered to a
 * callback built around this detector. Detection tasks tracked in activeTasks are cancelled and
 * forgotten when the view becomes visible.
 */
package io.bidmachine.rendering.internal.detector.brokencreative;

import android.graphics.Bitmap;
import android.os.Handler;
import android.view.View;

import kotlinx.coroutines.CoroutineName;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;

import io.bidmachine.BrokenCreativeListener;
import io.bidmachine.StructFieldSetter;
import io.bidmachine.media3.extractor.mp4.k_2;
import io.bidmachine.rendering.utils.taskmanager.TaskManagerBase;
import io.bidmachine.util.taskmanager.coroutine.CoroutineTaskManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public final class BrokenCreativeDetector extends TaskManagerBase {

    public final Handler handler;
    public final double threshold;
    public final ArrayList detectors;
    public final BrokenCreativeListener listener;

    public final CoroutineTaskManager taskManager;
    public final WeakReference viewRef;
    /**
     * Holds DetectionTask instances. The copy-on-write list lets one thread iterate and clear it
     * while another adds tasks.
     */
    public final CopyOnWriteArrayList activeTasks;
    public final CopyOnWriteArrayList pendingCallbacks;

    public BrokenCreativeDetector(
            View view,
            Handler handler,
            double threshold,
            ArrayList detectors,
            BrokenCreativeListener listener) {
        super(1);

        // Rejects a null handler up front, because capture needs it later.
        handler.getClass();

        this.handler = handler;
        this.threshold = threshold;
        this.detectors = detectors;
        this.listener = listener;

        // The fresh Job gives the scope a parent-less lifecycle, and the IO dispatcher keeps
        // detection work off the main thread.
        CoroutineTaskManager taskManager = new CoroutineTaskManager(
                CoroutineScopeKt.CoroutineScope(
                        new CoroutineName("DetectorTaskManager")
                                .plus(JobKt.Job(null))
                                .plus(Dispatchers.getIO())));
        this.taskManager = taskManager;
        viewRef = new WeakReference<>(view);
        activeTasks = new CopyOnWriteArrayList();
        pendingCallbacks = new CopyOnWriteArrayList();
    }

    @Override
    public final void onVisibilityChanged(boolean isVisible) {
        super.onVisibilityChanged(isVisible);

        // Iteration walks a snapshot, so a task added during the loop is not cancelled, yet the
        // clear() that follows still removes it from tracking.
        if (isVisible) {
            // Cancel the tracked tasks
            CopyOnWriteArrayList copyOfActiveTasks = activeTasks;
            Iterator iterator = copyOfActiveTasks.iterator();
            while (iterator.hasNext()) {
                DetectionTask task = (DetectionTask) iterator.next();
                taskManager.cancel(task, true);
            }
            copyOfActiveTasks.clear();
        }
    }

    @Override
    public final void captureAndCheck() {
        View view = (View) viewRef.get();
        if (view == null)
            return;

        // ARGB_8888 stores 4 bytes per pixel, so a 320x50 view yields a 64,000-byte bitmap.
        Bitmap.Config config = Bitmap.Config.ARGB_8888;
        StructFieldSetter.capture(view, handler, config, new k_2(this, 9));
    }
}
