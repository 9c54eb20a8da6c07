package io.bidmachine.iab.mraid;

import android.view.ViewGroup;

/** A loaded MRAID ad of a network (its view a); d() destroys it, taking the view off the screen. */
public class o_2 {
    public MraidView a;
    public boolean destroyed;

    public void d() {
        destroyed = true;
        if (a != null && a.getParent() instanceof ViewGroup) {
            ((ViewGroup) a.getParent()).removeView(a);
        }
        a = null;
    }
}
