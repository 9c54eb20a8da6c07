package io.bidmachine.media3.datasource;

import java.io.IOException;

/** An HTTP request failed while opening (b = 1), reading (2) or closing (3). */
public class s_2 extends IOException {
    public final int b;

    public s_2(String message, Throwable cause, int type) {
        super(message, cause);
        b = type;
    }
}
