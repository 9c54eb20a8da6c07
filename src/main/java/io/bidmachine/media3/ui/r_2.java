package io.bidmachine.media3.ui;

import android.content.Context;
import android.widget.FrameLayout;

/** A player view; o() hides its controller. */
public class r_2 extends FrameLayout {
    public r_2(Context context) {
        super(context);
    }

    public void o() {
        setVisibility(GONE);
    }
}
