package io.bidmachine.rendering.internal.adform;

import io.bidmachine.rendering.internal.controller.j;

/** An ad form with the listener (g) its loads and failures go to. */
public class a_2 {
    public final j g;

    public a_2(j listener) {
        this.g = listener;
    }
}
