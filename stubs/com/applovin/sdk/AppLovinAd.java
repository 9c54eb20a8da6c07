// Stand-in for the AppLovin SDK's AppLovinAd interface: only passed along.
package com.applovin.sdk;

public interface AppLovinAd {
}
