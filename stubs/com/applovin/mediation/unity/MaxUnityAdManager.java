// Stand-in for the AppLovin SDK's MaxUnityAdManager: the MAX ad manager of the Unity bridge; its statics are deferred calls, kept as they arrive.
package com.applovin.mediation.unity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.sdk.AppLovinSdkConfiguration;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The MAX ad manager of the Unity bridge; its statics are deferred calls, kept as they arrive.
 */
public class MaxUnityAdManager {
    public interface Listener {
    }

    /** The calls that have arrived, each as its method name and arguments. */
    public static final List<Object[]> calls = new CopyOnWriteArrayList<>();

    public static void g(MaxUnityAdManager manager, Listener listener, AppLovinSdkConfiguration configuration) {
        calls.add(new Object[] {"g", manager, listener, configuration});
    }

    public static void C(MaxUnityAdManager manager, MaxAd ad, MaxReward reward) {
        calls.add(new Object[] {"C", manager, ad, reward});
    }

    public static void e(MaxUnityAdManager manager, String adUnitId, MaxError error) {
        calls.add(new Object[] {"e", manager, adUnitId, error});
    }

    public static void E(MaxUnityAdManager manager, MaxAd ad, String name) {
        calls.add(new Object[] {"E", manager, ad, name});
    }

    public static void f(MaxUnityAdManager manager, MaxAd ad, MaxAd other) {
        calls.add(new Object[] {"f", manager, ad, other});
    }

    public static void G(MaxUnityAdManager manager, MaxAd ad, MaxError error) {
        calls.add(new Object[] {"G", manager, ad, error});
    }
}
