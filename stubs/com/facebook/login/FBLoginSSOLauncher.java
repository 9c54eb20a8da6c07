// Stand-in for the Facebook SDK's FBLoginSSOLauncher: launches single sign-on; a() takes the activity result.
package com.facebook.login;

import androidx.activity.result.ActivityResult;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Launches single sign-on; a() takes the activity result.
 */
public final class FBLoginSSOLauncher {
    /** The calls that have arrived, each as its method name and arguments. */
    public static final List<Object[]> calls = new CopyOnWriteArrayList<>();

    public static void a(FBLoginSSOLauncher launcher, ActivityResult result) {
        calls.add(new Object[] {"a", launcher, result});
    }
}
