/*
 * Holds a full-screen MRAID ad's view and listener along with its load, show, close and destroy
 * flags. closed and shown are AtomicBooleans; the other flags are plain fields.
 */
package io.bidmachine.iab.mraid;

import java.util.concurrent.atomic.AtomicBoolean;

import io.bidmachine.iab.IabError;

/**
 * A full-screen MRAID ad: its view, listener and state.
 */
public class MraidInterstitial {
    public MraidInterstitialListener listener;
    public MraidView view;
    public final AtomicBoolean closed = new AtomicBoolean();
    public final AtomicBoolean shown = new AtomicBoolean();
    public boolean closeHandled;
    public boolean destroyOnClose;
    public boolean loaded;
    public boolean failed;
    public boolean destroyed;

    /** Detaches the ad view from the screen that shows it. */
    public static void cleanup(MraidInterstitial interstitial) {
        MraidView view = interstitial.view;
        if (view != null && view.getParent() instanceof android.view.ViewGroup) {
            ((android.view.ViewGroup) view.getParent()).removeView(view);
        }
    }

    /**
     * Marks the ad destroyed and detaches the view through cleanup before dropping it. cleanup
     * must run first because it reads view.
     */
    public void destroy() {
        destroyed = true;
        cleanup(this);
        view = null;
    }

    public void handleShowError(IabError error) {
        // With no listener set, the show error is dropped silently.
        if (listener != null) {
            listener.onShowFailed(this, error);
        }
    }
}
