package io.bidmachine.media3.common;

import java.util.HashSet;

/**
 * The player library's registered modules, for logs.
 */
public final class z_2 {

    public static final HashSet<String> a = new HashSet<>();
    public static String b = "media3.common";

    private z_2() {
    }
}
