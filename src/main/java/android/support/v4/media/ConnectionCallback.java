package android.support.v4.media;

/**
 * Connection-side callback of a media browser connection.
 */
public class ConnectionCallback {
    public final MediaBrowserConnection connection;

    public ConnectionCallback(MediaBrowserConnection connection) {
        this.connection = connection;
    }
}
