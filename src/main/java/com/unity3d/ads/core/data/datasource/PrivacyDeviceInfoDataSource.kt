package com.unity3d.ads.core.data.datasource

import java.util.Locale
import java.util.TimeZone

/**
 * Device values that may be sent before the SDK is initialized. warmUp reads them ahead of use.
 */
open class PrivacyDeviceInfoDataSource {
    @Volatile
    var deviceInfo: Map<String, String>? = null
        private set

    open fun warmUp() {
        deviceInfo = mapOf(
            "language" to Locale.getDefault().toLanguageTag(),
            "timeZone" to TimeZone.getDefault().id,
        )
    }
}
