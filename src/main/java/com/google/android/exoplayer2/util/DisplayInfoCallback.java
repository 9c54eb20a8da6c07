/*
 * Listens for telephony display-info changes and pushes a network type to a NetworkTypeObserver:
 * 10 (5G NSA) when the override is NR NSA or NR advanced, otherwise 5 (4G).
 */
package com.google.android.exoplayer2.util;

import android.telephony.TelephonyCallback;
import android.telephony.TelephonyDisplayInfo;

/** Refines a 4G network type from the display info: 5G NSA when the override says so. */
public final class DisplayInfoCallback extends TelephonyCallback implements TelephonyCallback.DisplayInfoListener {
    private final NetworkTypeObserver observer;

    public DisplayInfoCallback(NetworkTypeObserver observer, int kind) {
        this.observer = observer;
    }

    @Override
    public void onDisplayInfoChanged(TelephonyDisplayInfo displayInfo) {
        int overrideType = displayInfo.getOverrideNetworkType();
        boolean is5gNsa = overrideType == TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_NSA
                || overrideType == TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_ADVANCED;
        // Any other override, including none, yields 5; the observer notifies its listeners only
        // if this differs from the type it already holds.
        observer.updateNetworkType(is5gNsa ? 10 : 5);
    }
}
