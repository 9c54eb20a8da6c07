package io.bidmachine.rendering.measurer;

import android.view.View;

/** A video ad's measurer: M registers the view it measures. */
public class f {
    public volatile View view;

    public void M(View view) {
        this.view = view;
    }
}
