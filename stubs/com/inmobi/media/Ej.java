// Stand-in for an InMobi SDK component told a boolean state change; it keeps the last state.
package com.inmobi.media;

public class Ej {
    public Boolean state;

    public static void a(Ej target, boolean state) {
        target.state = state;
    }
}
