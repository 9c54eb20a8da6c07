package com.applovin.impl.sdk.network;

public class e {
}
