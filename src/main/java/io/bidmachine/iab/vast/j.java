package io.bidmachine.iab.vast;

/** A VAST error and its code (a). */
public class j {
    public final int a;

    public j(int code) {
        this.a = code;
    }
}
