package io.bidmachine.media3.extractor.mp4;

import android.graphics.Bitmap;

import io.bidmachine.rendering.internal.detector.brokencreative.BrokenCreativeDetector;
import io.bidmachine.rendering.internal.detector.brokencreative.CreativeCheck;
import io.bidmachine.rendering.internal.detector.brokencreative.DetectionTask;
import io.bidmachine.rendering.internal.detector.brokencreative.ItemRemovedHandler;
import io.bidmachine.rendering.internal.screenshot.ScreenshotListener;

/**
 * Screenshot callbacks; kind 9 runs a broken-creative detector's checks on the screenshot.
 */
public final class k_2 implements ScreenshotListener {

    public final Object a;
    public final int b;

    public k_2(Object owner, int kind) {
        this.a = owner;
        this.b = kind;
    }

    @Override
    public void onFinished() {
    }

    @Override
    public void onBitmapReady(Bitmap bitmap) {
        if (b == 9) {
            BrokenCreativeDetector detector = (BrokenCreativeDetector) a;
            ItemRemovedHandler onDone = new ItemRemovedHandler(detector);
            java.util.List<DetectionTask> tasks = new java.util.ArrayList<>();
            for (Object check : detector.detectors) {
                tasks.add(new DetectionTask((CreativeCheck) check, bitmap, detector.threshold, onDone));
            }
            detector.activeTasks.addAll(tasks);
            for (DetectionTask task : tasks) {
                detector.taskManager.schedule(task, 0);
            }
        }
    }
}
