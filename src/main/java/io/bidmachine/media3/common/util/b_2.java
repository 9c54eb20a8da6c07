package io.bidmachine.media3.common.util;

/**
 * Names of interaction codes for logs.
 */
public final class b_2 {

    private b_2() {
    }

    public static String c(int code) {
        return "Interaction(" + code + ")";
    }
}
