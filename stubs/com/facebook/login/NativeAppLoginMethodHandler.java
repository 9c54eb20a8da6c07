// Stand-in for the Facebook SDK's NativeAppLoginMethodHandler: logs in through the installed Facebook app; a() takes the extras the app returned.
package com.facebook.login;

import android.os.Bundle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Logs in through the installed Facebook app; a() takes the extras the app returned.
 */
public class NativeAppLoginMethodHandler {
    /** The calls that have arrived, each as its method name and arguments. */
    public static final List<Object[]> calls = new CopyOnWriteArrayList<>();

    public static void a(NativeAppLoginMethodHandler handler, LoginClient.Request request, Bundle values) {
        calls.add(new Object[] {"a", handler, request, values});
    }
}
