package com.unity3d.ads.core.data.datasource

import android.os.Bundle

/** Listens to MAX ad revenue; its revenue bundle carries the network's name. */
class MaxAdRevenueListener {
    companion object {
        @JvmStatic
        fun putNetworkName(revenue: Bundle, networkName: String) = revenue.putString("network_name", networkName)
    }
}
