/*
 * Tracks one network type code and notifies registered listeners when it changes.
 * updateNetworkType compares and stores the value under the object lock, then calls the listeners
 * outside it. getNetworkTypeFromConnectivityManager maps the active connection to the same codes,
 * with mobile connections refined by subtype in mobileNetworkType. It returns a code without
 * storing it or notifying anyone.
 */
package com.google.android.exoplayer2.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Follows the network type (0 unknown, 1 offline, 2 wifi, 3 2G, 4 3G, 5 4G, 6 other cellular,
 * 7 ethernet, 8 other, 9 5G SA, 10 5G NSA) and tells its listeners when it changes.
 */
public final class NetworkTypeObserver {
    public interface Listener {
        void onNetworkTypeChanged(int networkType);
    }

    /**
     * A copy-on-write list lets listeners register while a notification loop runs; each loop
     * iterates over a snapshot.
     */
    private final CopyOnWriteArrayList<Listener> listeners = new CopyOnWriteArrayList<>();
    /**
     * Starts at 0, so an update to 0 before any other value notifies no one.
     */
    private int networkType;

    public void register(Listener listener) {
        listeners.add(listener);
    }

    public synchronized int getNetworkType() {
        return networkType;
    }

    /**
     * An equal value returns early, so repeated updates trigger no callbacks. Because listeners
     * run outside the lock, a listener can call getNetworkType without blocking.
     */
    public void updateNetworkType(int networkType) {
        synchronized (this) {
            if (this.networkType == networkType) {
                return;
            }
            this.networkType = networkType;
        }
        // Each listener gets the value passed in, not a re-read of the field, so a later
        // concurrent change does not alter what this loop reports.
        for (Listener listener : listeners) {
            listener.onNetworkTypeChanged(networkType);
        }
    }

    public static int getNetworkTypeFromConnectivityManager(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Without a connectivity service the type is 0 (unknown).
        if (connectivityManager == null) {
            return 0;
        }
        NetworkInfo networkInfo;
        try {
            networkInfo = connectivityManager.getActiveNetworkInfo();
        } catch (SecurityException e) {
            // Without permission to read the network state the call throws, which is also reported
            // as 0.
            return 0;
        }
        // No active network, or one not yet connected, counts as 1 (offline).
        if (networkInfo == null || !networkInfo.isConnected()) {
            return 1;
        }
        switch (networkInfo.getType()) {
            case ConnectivityManager.TYPE_WIFI:
                return 2;
            // WiMAX is counted as 4G (5).
            case ConnectivityManager.TYPE_WIMAX:
                return 5;
            case ConnectivityManager.TYPE_MOBILE:
            case ConnectivityManager.TYPE_MOBILE_DUN:
            case ConnectivityManager.TYPE_MOBILE_HIPRI:
                // Mobile connections are classified by subtype: for example, LTE gives 5 and NR
                // gives 9.
                return mobileNetworkType(networkInfo.getSubtype());
            case ConnectivityManager.TYPE_ETHERNET:
                return 7;
            default:
                return 8;
        }
    }

    /**
     * IWLAN maps to wifi (2); any subtype not listed falls through to 6 (other cellular).
     */
    private static int mobileNetworkType(int subtype) {
        switch (subtype) {
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_GPRS:
                return 3;
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_IDEN:
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
            case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                return 4;
            case TelephonyManager.NETWORK_TYPE_LTE:
                return 5;
            case TelephonyManager.NETWORK_TYPE_NR:
                return 9;
            case TelephonyManager.NETWORK_TYPE_IWLAN:
                return 2;
            default:
                return 6;
        }
    }
}
