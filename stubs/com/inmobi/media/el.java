// Stand-in for InMobi's image loader: keeps what it is handed.
package com.inmobi.media;

public class el {
    /** The arguments of the last call. */
    public static volatile Object[] last;

    public static void a(hl a0, android.widget.ImageView a1, kotlin.jvm.functions.Function0<?> a2) {
        last = new Object[]{a0, a1, a2};
    }
}
