/*
 * Serializable name-and-version pair, written under the JSON keys "name" and "version".
 */
package com.moloco.sdk.internal.error.crash.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal class SdkVersionInfo(
    @SerialName("name") val name: String = DEFAULT_NAME,
    @SerialName("version") val version: String
) {

    companion object {
        /**
         * Fills in name whenever a caller passes only version.
         */
        const val DEFAULT_NAME = "moloco.sentry.android"
    }
}
