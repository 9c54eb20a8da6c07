// Stand-in for the AppLovin SDK's AppLovinError: a type only passed along.
package com.applovin.impl.sdk;

public class AppLovinError {
}
