package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.view.View;

/** A time bar the user scrubs; scrubbing stops on its own after a while. */
public final class DefaultTimeBar extends View {
    public interface OnScrubListener {
        void onScrubStop(DefaultTimeBar timeBar, boolean canceled);
    }

    public OnScrubListener listener;
    public boolean scrubbing;

    public DefaultTimeBar(Context context) {
        super(context);
    }

    /** Stops scrubbing (not canceled). */
    public static void b(DefaultTimeBar timeBar) {
        if (timeBar.scrubbing) {
            timeBar.scrubbing = false;
            timeBar.setPressed(false);
            if (timeBar.listener != null) {
                timeBar.listener.onScrubStop(timeBar, false);
            }
        }
    }
}
