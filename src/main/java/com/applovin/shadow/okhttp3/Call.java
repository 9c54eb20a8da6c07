package com.applovin.shadow.okhttp3;

public interface Call {
}
