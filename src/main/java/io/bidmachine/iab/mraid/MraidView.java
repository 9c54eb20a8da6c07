package io.bidmachine.iab.mraid;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The view that shows an MRAID creative.
 */
public class MraidView extends FrameLayout {
    public MraidView(Context context) {
        super(context);
    }
}
