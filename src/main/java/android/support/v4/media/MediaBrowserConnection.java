/*
 * Creates a platform MediaBrowser for the given service component, with root hints that carry
 * client version 1 and this process id. The browser's connection callback is the
 * SubscriptionBridge kept in the holder's primary, so the holder must come from the default case
 * of the AeadCipherBase selector constructor. The holder's secondary is pointed back at this
 * connection before the browser is built.
 */
package android.support.v4.media;

import android.content.ComponentName;
import android.content.Context;
import android.media.browse.MediaBrowser;
import android.os.Bundle;
import android.os.Messenger;
import android.support.v4.media.session.MediaSessionCompat$Token;

import androidx.collection.ArrayMap;

import com.google.android.gms.internal.firebase_auth_api.pb_2;

public class MediaBrowserConnection {
    public final Context context;
    public final MediaBrowser mediaBrowser;
    public pb_2 serviceMessenger;
    public MediaSessionCompat$Token sessionToken;

    public final ConnectionCallback callback = new ConnectionCallback(this);
    public final Bundle rootHints;
    public final ArrayMap subscriptions = new ArrayMap(0);
    public Messenger messenger;

    public MediaBrowserConnection(Context context, ComponentName componentName, AeadCipherBase callbackHolder) {
        this.context = context;
        rootHints = new Bundle();
        rootHints.putInt("extra_client_version", 1);
        rootHints.putInt("extra_calling_pid", android.os.Process.myPid());
        callbackHolder.secondary = this;
        mediaBrowser = new MediaBrowser(context, componentName, (SubscriptionBridge) callbackHolder.primary, rootHints);
    }
}
