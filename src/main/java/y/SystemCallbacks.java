package y;

import java.lang.ref.WeakReference;

import loader.ImageLoaderCore;

/**
 * An image loader's system callbacks: b the loader (weakly held), d whether the device is online
 * as its network observer last saw, a() shuts them down.
 */
public final class SystemCallbacks {
    public final WeakReference<ImageLoaderCore> b;
    public volatile boolean d = true;
    public volatile boolean shutdown;

    public SystemCallbacks(ImageLoaderCore imageLoader) {
        this.b = new WeakReference<>(imageLoader);
    }

    public void a() {
        shutdown = true;
    }
}
