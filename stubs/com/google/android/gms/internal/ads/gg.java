// Stand-in for an R8 class placed in the Ads SDK package: kind 5 is a network observer's connectivity callback (available: online, lost: offline).
package com.google.android.gms.internal.ads;

import android.net.ConnectivityManager;
import android.net.Network;

import io.bidmachine.media3.exoplayer.hls.playlist.ErrorCode;

public final class gg extends ConnectivityManager.NetworkCallback {
    public final ErrorCode a;
    public final int b;

    public gg(ErrorCode observer, int kind) {
        this.a = observer;
        this.b = kind;
    }

    @Override
    public void onAvailable(Network network) {
        ErrorCode.onNetworkAvailabilityChanged(a, network, true);
    }

    @Override
    public void onLost(Network network) {
        ErrorCode.onNetworkAvailabilityChanged(a, network, false);
    }
}
