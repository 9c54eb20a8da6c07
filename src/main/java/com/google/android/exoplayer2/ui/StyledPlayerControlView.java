package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.widget.FrameLayout;

/** Playback controls over a player view; they hide after a time without use. */
public final class StyledPlayerControlView extends FrameLayout {
    public StyledPlayerControlView(Context context) {
        super(context);
    }

    /** Hides the controls. */
    public static void a(StyledPlayerControlView view) {
        view.setVisibility(GONE);
    }
}
