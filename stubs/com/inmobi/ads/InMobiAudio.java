// Stand-in for InMobi's audio ad: keeps what it is handed.
package com.inmobi.ads;

public class InMobiAudio {
    /** The arguments of the last call. */
    public static volatile Object[] last;

    public static void a(InMobiAudio a0) {
        last = new Object[]{a0};
    }
}
