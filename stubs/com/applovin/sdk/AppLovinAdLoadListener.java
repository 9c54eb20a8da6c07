// Stand-in for the AppLovin SDK's AppLovinAdLoadListener interface: only passed along.
package com.applovin.sdk;

public interface AppLovinAdLoadListener {
}
