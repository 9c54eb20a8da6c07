package com.applovin.impl.sdk.nativeAd;

public class AppLovinNativeAdImpl {
}
