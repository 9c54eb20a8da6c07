package android.support.v4.media;

import android.media.browse.MediaBrowser;

/**
 * Passes the framework browser's connection events on to the holder: connected to onStart,
 * suspended to onStop, failed to onInit.
 */
public class SubscriptionBridge extends MediaBrowser.ConnectionCallback {
    public final AeadCipherBase holder;

    public SubscriptionBridge(AeadCipherBase holder) {
        this.holder = holder;
    }

    @Override
    public void onConnected() {
        holder.onStart();
    }

    @Override
    public void onConnectionSuspended() {
        holder.onStop();
    }

    @Override
    public void onConnectionFailed() {
        holder.onInit();
    }
}
