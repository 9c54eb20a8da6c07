package io.bidmachine.rendering.ad.view;

/** A rendered ad view and its listener m. */
public class i {
    public io.bidmachine.rendering.ad.a_2 m;
}
