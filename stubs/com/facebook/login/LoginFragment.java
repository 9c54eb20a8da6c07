// Stand-in for the Facebook SDK's LoginFragment: the login screen; b() takes the login result.
package com.facebook.login;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The login screen; b() takes the login result.
 */
public class LoginFragment {
    /** The calls that have arrived, each as its method name and arguments. */
    public static final List<Object[]> calls = new CopyOnWriteArrayList<>();

    public static void b(LoginFragment fragment, LoginClient.Result result) {
        calls.add(new Object[] {"b", fragment, result});
    }
}
