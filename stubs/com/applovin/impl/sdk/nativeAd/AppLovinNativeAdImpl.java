// Stand-in for the AppLovin SDK's AppLovinNativeAdImpl: a type only passed along.
package com.applovin.impl.sdk.nativeAd;

public class AppLovinNativeAdImpl {
}
