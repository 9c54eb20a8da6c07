package io.bidmachine.rendering.internal.adform.html;

import io.bidmachine.rendering.internal.adform.a_2;
import io.bidmachine.rendering.internal.controller.j;

/** The HTML (MRAID) ad form; r() marks its creative loaded. */
public class d extends a_2 {
    public volatile boolean loaded;

    public d(j listener) {
        super(listener);
    }

    public void r() {
        loaded = true;
    }
}
