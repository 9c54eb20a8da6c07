package io.bidmachine.iab.vast;

/** A VAST error and its code (a). */
public class VastError {
    public final int a;

    public VastError(int code) {
        this.a = code;
    }
}
