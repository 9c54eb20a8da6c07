package com.gameanalytics.sdk;

import android.graphics.Typeface;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.params.SessionConfiguration;
import android.media.AudioManager;
import android.text.style.TypefaceSpan;
import android.view.DisplayCutout;
import android.view.WindowManager;

import app.consent.TaskExecutor;

import java.util.List;

public abstract class a_2 {
    /**
     * Stream 3 is AudioManager.STREAM_MUSIC.
     */
    public static int a(AudioManager audioManager) {
        return audioManager.getStreamMinVolume(3);
    }

    public static SessionConfiguration e(List list, TaskExecutor executor, CameraCaptureSession.StateCallback stateCallback) {
        // Session type 0 is SESSION_REGULAR.
        return new SessionConfiguration(0, list, executor, stateCallback);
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
        // Mode 0 is LAYOUT_IN_DISPLAY_CUTOUT_MODE_DEFAULT.
        layoutParams.layoutInDisplayCutoutMode = 0;
    }

    public static void n(WindowManager.LayoutParams layoutParams, int mode) {
        layoutParams.layoutInDisplayCutoutMode = mode;
    }
}
