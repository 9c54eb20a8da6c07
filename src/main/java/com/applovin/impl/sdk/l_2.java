package com.applovin.impl.sdk;

public class l_2 {
}
