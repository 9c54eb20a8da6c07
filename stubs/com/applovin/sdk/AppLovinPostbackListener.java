// Stand-in for the AppLovin SDK's AppLovinPostbackListener interface: only passed along.
package com.applovin.sdk;

public interface AppLovinPostbackListener {
}
