// Stand-in for the AppLovin SDK's mediation a_2 and its a_3: types only passed along.
package com.applovin.impl.mediation.ads;

public class a_2 {
    public static class a_3 {
    }
}
