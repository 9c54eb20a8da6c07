package io.bidmachine.media3.datasource;

import java.io.IOException;

/** A local file could not be read. */
public class p_2 extends IOException {
    public p_2(Throwable cause) {
        super(cause);
    }
}
