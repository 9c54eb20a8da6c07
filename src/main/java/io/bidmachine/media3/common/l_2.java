package io.bidmachine.media3.common;

import java.util.UUID;

/**
 * The DRM initialization data of a format: one scheme data (a) for each of its d schemes.
 */
public final class l_2 {
    public final SchemeData[] a;
    public final int d;

    public l_2(SchemeData... schemeData) {
        a = schemeData;
        d = schemeData.length;
    }

    /** The data of one DRM scheme, known by its UUID (b). */
    public static final class SchemeData {
        public final UUID b;

        public SchemeData(UUID uuid) {
            b = uuid;
        }
    }
}
