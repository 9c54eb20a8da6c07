/*
 * Wraps single Android framework calls, each in its own static method, for audio stream limits,
 * camera capture sessions, typeface spans and display-cutout window layout. These framework APIs
 * need API level 28 or higher, so callers check the version before calling.
 */
package com.gameanalytics.sdk;

import android.graphics.Typeface;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.params.SessionConfiguration;
import android.media.AudioManager;
import android.text.style.TypefaceSpan;
import android.view.DisplayCutout;
import android.view.WindowManager;

import java.util.List;
import java.util.concurrent.Executor;

public abstract class a_2 {
    /**
     * Returns the lowest volume index the music stream accepts.
     */
    public static int a(AudioManager audioManager) {
        return audioManager.getStreamMinVolume(AudioManager.STREAM_MUSIC);
    }

    /**
     * Builds a regular (non-high-speed) session, and its state callbacks run on the given
     * executor.
     */
    public static SessionConfiguration e(List list, Executor executor, CameraCaptureSession.StateCallback stateCallback) {
        return new SessionConfiguration(SessionConfiguration.SESSION_REGULAR, list, executor, stateCallback);
    }

    public static TypefaceSpan f(Typeface typeface) {
        return new TypefaceSpan(typeface);
    }

    public static void h() {
    }

    public static void l(DisplayCutout displayCutout) {
        displayCutout.getSafeInsetBottom();
    }

    public static void m(WindowManager.LayoutParams layoutParams) {
        layoutParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_DEFAULT;
    }

    /**
     * The mode is stored unchecked, whereas m() always sets the default mode.
     */
    public static void n(WindowManager.LayoutParams layoutParams, int mode) {
        layoutParams.layoutInDisplayCutoutMode = mode;
    }
}
