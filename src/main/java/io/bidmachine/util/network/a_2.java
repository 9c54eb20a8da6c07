package io.bidmachine.util.network;

/** A request's failure and its cause. */
public final class a_2 {
    public final Throwable a;

    public a_2(Throwable cause) {
        this.a = cause;
    }
}
