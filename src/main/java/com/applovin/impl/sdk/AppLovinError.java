package com.applovin.impl.sdk;

public class AppLovinError {
}
