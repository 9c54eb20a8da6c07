package io.bidmachine.unified;

/** A full-screen ad's callback. */
public interface h extends c_2 {
}
