package com.applovin.mediation.unity;

import com.applovin.mediation.MaxAd;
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
}
