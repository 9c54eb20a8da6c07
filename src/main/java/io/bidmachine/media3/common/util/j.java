package io.bidmachine.media3.common.util;

import io.bidmachine.media3.common.n_2;

/** Sends a listener the events that happened together. */
public interface j {
    void b(Object listener, n_2 events);
}
