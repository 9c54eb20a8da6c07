// Stand-in for Vungle's file-backed preferences write: keeps what it is handed.
package com.vungle.ads.internal.persistence;

public class FilePreferences {
    /** The arguments of the last call. */
    public static volatile Object[] last;

    public static void a(java.io.File a0, java.util.HashMap a1) {
        last = new Object[]{a0, a1};
    }
}
