package com.applovin.sdk;

public interface AppLovinAd {
}
