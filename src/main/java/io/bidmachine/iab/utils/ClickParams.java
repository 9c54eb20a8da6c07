package io.bidmachine.iab.utils;

/** Where a simulated click lands on the ad view, in pixels. */
public final class ClickParams {

    public final float x;
    public final float y;

    public ClickParams(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
