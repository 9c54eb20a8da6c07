package io.bidmachine.iab.mraid;

import android.view.ViewGroup;

/** An MRAID ad shown in a view (a); k() destroys it, taking the view off the screen. */
public class y_2 {
    public MraidView a;
    public boolean destroyed;

    public void k() {
        destroyed = true;
        if (a != null && a.getParent() instanceof ViewGroup) {
            ((ViewGroup) a.getParent()).removeView(a);
        }
        a = null;
    }
}
