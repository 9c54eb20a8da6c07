package io.bidmachine.media3.common.util;

/** An event sent to one listener. */
public interface i {
    void invoke(Object listener);
}
