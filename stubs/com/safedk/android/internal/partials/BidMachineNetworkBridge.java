// Stand-in for SafeDK's network I/O bridge: opens the stream it is asked for.
package com.safedk.android.internal.partials;

import java.io.IOException;
import java.io.InputStream;
import java.net.URLConnection;

public final class BidMachineNetworkBridge {

    public static InputStream urlConnectionGetInputStream(URLConnection connection) throws IOException {
        return connection.getInputStream();
    }
}
