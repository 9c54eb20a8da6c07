// Stand-in for the AppLovin SDK's h5_2 and its a_2: types only passed along.
package com.applovin.impl;

public class h5_2 {
    public static class a_2 {
    }
}
