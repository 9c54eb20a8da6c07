package io.bidmachine;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.view.View;

import io.bidmachine.rendering.internal.screenshot.ScreenshotListener;

/**
 * Screenshots of views.
 */
public final class StructFieldSetter {

    private StructFieldSetter() {
    }

    /** Draws the view into a bitmap on the handler's thread and hands it to the listener. */
    public static void capture(View view, Handler handler, Bitmap.Config config, ScreenshotListener listener) {
        handler.post(() -> {
            int width = view.getWidth();
            int height = view.getHeight();
            if (width <= 0 || height <= 0) {
                listener.onFinished();
                return;
            }
            Bitmap bitmap = Bitmap.createBitmap(width, height, config);
            view.draw(new Canvas(bitmap));
            listener.onBitmapReady(bitmap);
        });
    }
}
