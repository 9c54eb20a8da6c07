package io.bidmachine.media3.extractor.mp4;

import android.graphics.Bitmap;

import io.bidmachine.rendering.internal.detector.brokencreative.BrokenCreativeDetector;
import io.bidmachine.rendering.internal.detector.brokencreative.CreativeCheck;
import io.bidmachine.rendering.internal.detector.brokencreative.DetectionTask;
import io.bidmachine.rendering.internal.detector.brokencreative.ItemRemovedHandler;
import io.bidmachine.rendering.internal.f0_2;
import io.bidmachine.rendering.internal.screenshot.ScreenshotListener;

/**
 * Merged roles by kind: screenshot callbacks (kind 9 runs a broken-creative detector's checks on
 * the screenshot), and value conversion to the type a getter asks for (l, A read values as text).
 */
public final class k_2 implements ScreenshotListener {

    public final int a;
    public final Object b;

    public k_2(int kind) {
        this(new f0_2(), kind);
    }

    public k_2(Object owner, int kind) {
        this.a = kind;
        this.b = owner;
    }

    @Override
    public void onFinished() {
    }

    @Override
    public void onBitmapReady(Bitmap bitmap) {
        if (a == 9) {
            BrokenCreativeDetector detector = (BrokenCreativeDetector) b;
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

    /** The value as an int, or null when it is none or not a number. */
    public Integer l(Object value) {
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        String text = ((f0_2) b).u(value);
        if (text == null) {
            return null;
        }
        try {
            return Integer.valueOf(text.trim());
        } catch (NumberFormatException e) {
            io.bidmachine.core.a_2.i(e);
            return null;
        }
    }

    /** The value as text. */
    public String A(Object value) {
        return ((f0_2) b).u(value);
    }
}
