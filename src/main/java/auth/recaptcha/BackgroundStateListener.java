/*
 * Bridges background detection to token refresh: entering the background sets the session's c flag
 * and removes the refresher's pending task, and returning clears c and reschedules only when the
 * session's a is positive.
 */
package auth.recaptcha;

import com.google.android.gms.common.api.internal.BackgroundDetector;
import com.google.firebase.auth.internal.zzcg;

public final class BackgroundStateListener implements BackgroundDetector.BackgroundStateChangeListener {
    public final zzcg session;

    public BackgroundStateListener(zzcg session) {
        this.session = session;
    }

    @Override
    public final void onBackgroundStateChanged(boolean inBackground) {
        zzcg session = this.session;
        if (inBackground) {
            session.c = true;
            TokenRefresher refresher = this.session.b;
            // Removing the queued task stops further refresh runs until a foreground callback
            // schedules them again.
            refresher.handler.removeCallbacks(refresher.refreshTask);
            return;
        }
        session.c = false;
        zzcg current = this.session;
        // Resume refreshing only when listeners are registered and the app is in the foreground.
        if (current.a > 0 && !current.c) {
            this.session.b.schedule();
        }
    }
}
