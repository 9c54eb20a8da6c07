package io.bidmachine.utils.lazy;

/** A value made only when it is asked for, such as a log text. */
public interface b_2 {
    Object get();
}
