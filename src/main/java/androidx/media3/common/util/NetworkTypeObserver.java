package androidx.media3.common.util;

/**
 * Observes the network type and tells its listeners.
 */
public final class NetworkTypeObserver {
    public interface Listener {
        void onNetworkTypeChanged(int networkType);
    }

    public volatile int networkType;

    /** Tells a newly registered listener the current network type. */
    public static void a(NetworkTypeObserver observer, Listener listener) {
        listener.onNetworkTypeChanged(observer.networkType);
    }
}
