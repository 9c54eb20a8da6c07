package io.bidmachine.media3.common;

import java.io.IOException;

/**
 * Media that cannot be parsed.
 */
public class f0_2 extends IOException {

    public f0_2(String message, Throwable cause) {
        super(message, cause);
    }

    /** A malformed container. */
    public static f0_2 a(Throwable cause, String message) {
        return new f0_2(message, cause);
    }
}
