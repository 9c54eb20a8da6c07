// Stand-in for InMobi's unified id callback: keeps what it is handed.
package com.inmobi.media;

public class an {
    /** The arguments of the last call. */
    public static volatile Object[] last;

    public static void b(com.inmobi.unifiedId.InMobiUnifiedIdInterface a0, org.json.JSONObject a1, Error a2) {
        last = new Object[]{a0, a1, a2};
    }
}
