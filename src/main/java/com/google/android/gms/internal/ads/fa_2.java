package com.google.android.gms.internal.ads;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

/**
 * Screenshots of a view and the share of pixels that differ between two of them.
 */
public final class fa_2 {

    public final Object a;

    /** A network response: status code, final URL and header map. */
    public final int b;
    public final Object c;
    public final Object d;

    public fa_2(Object params) {
        this.a = params;
        this.b = 0;
        this.c = null;
        this.d = null;
    }

    /** A format waiting to be reported: the format (c), why it was selected (b), its session id (d). */
    public fa_2(Object format, int selectionReason, String sessionId, int kind) {
        this.a = null;
        this.b = selectionReason;
        this.c = format;
        this.d = sessionId;
    }

    public fa_2(int status, Object body, Object headers) {
        this.a = null;
        this.b = status;
        this.c = body;
        this.d = headers;
    }

    /** A bitmap of the view as drawn now, or null when it has no size. */
    public Bitmap f(View view) {
        int width = view.getWidth();
        int height = view.getHeight();
        if (width <= 0 || height <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** From 0 (same) to 1 (every pixel differs, or the sizes differ). */
    public double c(Bitmap first, Bitmap second) {
        int width = first.getWidth();
        int height = first.getHeight();
        if (width != second.getWidth() || height != second.getHeight()) {
            return 1.0;
        }
        int[] a = new int[width * height];
        int[] b = new int[width * height];
        first.getPixels(a, 0, width, 0, 0, width, height);
        second.getPixels(b, 0, width, 0, 0, width, height);
        int changed = 0;
        for (int i = 0; i < a.length; i++) {
            if (a[i] != b[i]) {
                changed++;
            }
        }
        return a.length == 0 ? 0.0 : (double) changed / a.length;
    }
}
