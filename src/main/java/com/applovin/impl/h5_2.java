package com.applovin.impl;

public class h5_2 {
    public static class a_2 {
    }
}
