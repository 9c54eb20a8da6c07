package io.bidmachine.util;

/** Something running that can be canceled. */
public interface Cancelable {

    void cancel(boolean mayInterrupt);
}
