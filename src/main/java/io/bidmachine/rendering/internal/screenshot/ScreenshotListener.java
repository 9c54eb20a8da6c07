package io.bidmachine.rendering.internal.screenshot;

import android.graphics.Bitmap;

/**
 * Receives the outcome of taking a screenshot.
 */
public interface ScreenshotListener {
    void onFinished();

    void onBitmapReady(Bitmap bitmap);
}
