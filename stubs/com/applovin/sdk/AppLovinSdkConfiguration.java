// Stand-in for the AppLovin SDK's AppLovinSdkConfiguration interface: only passed along.
package com.applovin.sdk;

public interface AppLovinSdkConfiguration {
}
