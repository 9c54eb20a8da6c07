// Stand-in for the AppLovin SDK's AppLovinAdServiceImpl: its statics are deferred calls, kept as they arrive.
package com.applovin.impl.sdk;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * AppLovin SDK piece; its statics are deferred calls, kept as they arrive.
 */
public class AppLovinAdServiceImpl {
    /** The calls that have arrived, each as its method name and arguments. */
    public static final List<Object[]> calls = new CopyOnWriteArrayList<>();

    public static void f(AppLovinAdServiceImpl service, AppLovinAd ad, AppLovinAdLoadListener listener) {
        calls.add(new Object[] {"f", service, ad, listener});
    }

    public static void b(AppLovinAdServiceImpl service, AppLovinError error, AppLovinAdLoadListener listener) {
        calls.add(new Object[] {"b", service, error, listener});
    }
}
