package io.bidmachine.util.network;

/** A request's failure and its cause. */
public final class RequestError {
    public final Throwable a;

    public RequestError(Throwable cause) {
        this.a = cause;
    }
}
