package com.applovin.sdk;

public interface AppLovinPostbackListener {
}
