// Stand-in for the AppLovin SDK's z_2: checks a result is present.
package com.applovin.impl.adview;

/** Checks a result is present. */
public final class z_2 {
    private z_2() {
    }

    public static void u(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }
}
