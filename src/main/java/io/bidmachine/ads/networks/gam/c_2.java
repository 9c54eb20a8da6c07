package io.bidmachine.ads.networks.gam;

/**
 * An ad of Google Ad Manager with its callback holder in {@link #a}.
 */
public class c_2 extends d {
    public final Object a;

    public c_2(Object callbacks) {
        this.a = callbacks;
    }
}
