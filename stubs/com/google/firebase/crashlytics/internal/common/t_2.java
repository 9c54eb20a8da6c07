// Stand-in for Crashlytics' session info: b is the current session id.
package com.google.firebase.crashlytics.internal.common;

public class t_2 {
    public final String b;

    public t_2(String sessionId) {
        this.b = sessionId;
    }
}
