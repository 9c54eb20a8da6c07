package io.bidmachine.media3.ui;

import android.content.Context;
import android.widget.FrameLayout;

/** A player's controls; d(show) shows or hides them. */
public class d extends FrameLayout {
    public d(Context context) {
        super(context);
    }

    public void d(boolean show) {
        setVisibility(show ? VISIBLE : GONE);
    }
}
