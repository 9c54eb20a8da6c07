package com.applovin.impl.sdk.ad;

public class d {
}
