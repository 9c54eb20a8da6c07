package io.bidmachine.util.network;

import com.google.android.gms.internal.ads.fa_2;

/**
 * Receives the response of a NetworkRequest, or null when none came.
 */
public interface NetworkCallback {
    void onResponse(fa_2 response);
}
