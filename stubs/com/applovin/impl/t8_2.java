// Stand-in for the AppLovin SDK's t8_2: its statics are deferred calls, kept as they arrive.
package com.applovin.impl;

import android.webkit.WebView;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * AppLovin SDK piece; its statics are deferred calls, kept as they arrive.
 */
public class t8_2 {
    /** The calls that have arrived, each as its method name and arguments. */
    public static final List<Object[]> calls = new CopyOnWriteArrayList<>();

    public static void d(WebView webView, String value, x4_2 target) {
        calls.add(new Object[] {"d", webView, value, target});
    }
}
