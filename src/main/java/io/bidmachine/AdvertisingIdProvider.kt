package io.bidmachine

import android.content.Context

/**
 * Holds the advertising id data once the platform has handed it over; no id before that.
 */
object AdvertisingIdProvider {

    class AdvertisingData(val id: String?, val isLimitAdTrackingEnabled: Boolean)

    @JvmStatic
    @Volatile
    var advertisingData: AdvertisingData? = null

    @JvmStatic
    fun getAdvertisingId(context: Context): String? = advertisingData?.id
}
