package io.bidmachine.rendering.internal.screenshot;

import android.graphics.Bitmap;

/** Hears the result of a screenshot: a bitmap, or that it finished without one. */
public interface ScreenshotListener {

    void onFinished();

    void onBitmapReady(Bitmap bitmap);
}
