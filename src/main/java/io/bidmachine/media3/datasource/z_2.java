package io.bidmachine.media3.datasource;

import java.io.IOException;

/** A UDP read failed. */
public class z_2 extends IOException {
    public z_2(Throwable cause) {
        super(cause);
    }
}
