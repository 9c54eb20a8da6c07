// Stand-in for the Vungle SDK's Open Measurement session: a(session) ends it.
package com.vungle.ads.internal.omsdk;

public final class c_2 {
    public boolean finished;

    public static void a(c_2 session) {
        session.finished = true;
    }
}
