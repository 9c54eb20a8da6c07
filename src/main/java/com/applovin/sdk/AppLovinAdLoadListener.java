package com.applovin.sdk;

public interface AppLovinAdLoadListener {
}
