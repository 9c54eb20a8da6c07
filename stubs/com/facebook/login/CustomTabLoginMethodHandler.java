// Stand-in for the Facebook SDK's CustomTabLoginMethodHandler: logs in through a browser custom tab; a() takes the values the tab returned.
package com.facebook.login;

import android.os.Bundle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Logs in through a browser custom tab; a() takes the values the tab returned.
 */
public class CustomTabLoginMethodHandler {
    /** The calls that have arrived, each as its method name and arguments. */
    public static final List<Object[]> calls = new CopyOnWriteArrayList<>();

    public static void a(CustomTabLoginMethodHandler handler, LoginClient.Request request, Bundle values) {
        calls.add(new Object[] {"a", handler, request, values});
    }
}
