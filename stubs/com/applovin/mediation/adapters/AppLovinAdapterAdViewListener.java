// Stand-in for the AppLovin SDK's AppLovinAdapterAdViewListener: its statics are deferred calls, kept as they arrive.
package com.applovin.mediation.adapters;

import com.applovin.sdk.AppLovinAd;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * AppLovin SDK piece; its statics are deferred calls, kept as they arrive.
 */
public class AppLovinAdapterAdViewListener {
    /** The calls that have arrived, each as its method name and arguments. */
    public static final List<Object[]> calls = new CopyOnWriteArrayList<>();

    public static void a(AppLovinAdapterAdViewListener listener, AppLovinAd ad) {
        calls.add(new Object[] {"a", listener, ad});
    }
}
