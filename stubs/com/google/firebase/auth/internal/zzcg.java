// Stand-in for Firebase Auth's internal token refresher: keeps the listener count and schedules refreshes while it is > 0.
package com.google.firebase.auth.internal;

import auth.recaptcha.TokenRefresher;

public final class zzcg {
    public volatile int a;
    public final TokenRefresher b;
    public volatile boolean c;

    public zzcg(TokenRefresher refresher) {
        this.b = refresher;
    }

    public void a(int listenerCount) {
        if (listenerCount > 0 && this.a == 0) {
            this.a = listenerCount;
            if (!this.c) {
                this.b.schedule();
            }
        } else if (listenerCount == 0 && this.a != 0) {
            b.handler.removeCallbacks(b.refreshTask);
        }
        this.a = listenerCount;
    }
}
