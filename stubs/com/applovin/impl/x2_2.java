// Stand-in for the AppLovin SDK's x2_2: its statics are deferred calls, kept as they arrive.
package com.applovin.impl;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdReviewListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * AppLovin SDK piece; its statics are deferred calls, kept as they arrive.
 */
public class x2_2 {
    /** The calls that have arrived, each as its method name and arguments. */
    public static final List<Object[]> calls = new CopyOnWriteArrayList<>();

    public static void I(MaxAdReviewListener listener, String adReviewCreativeId, MaxAd ad) {
        calls.add(new Object[] {"I", listener, adReviewCreativeId, ad});
    }
}
