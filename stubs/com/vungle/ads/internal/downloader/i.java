// Stand-in for Vungle's asset downloader: keeps what it is handed.
package com.vungle.ads.internal.downloader;

public class i {
    /** The arguments of the last call. */
    public static volatile Object[] last;

    public static void a(i a0, l_2 a1, e a2) {
        last = new Object[]{a0, a1, a2};
    }
}
