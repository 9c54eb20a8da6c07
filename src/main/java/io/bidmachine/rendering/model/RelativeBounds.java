package io.bidmachine.rendering.model;

/** Where on the ad a click landed, relative to its size. */
public final class RelativeBounds {

    public final float x;
    public final float y;

    public RelativeBounds(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
