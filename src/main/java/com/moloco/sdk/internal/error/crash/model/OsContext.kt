/*
 * Serializable operating-system details; only the name has a non-null default, taken from the
 * private constant.
 */
package com.moloco.sdk.internal.error.crash.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal class OsContext(
    val name: String = ANDROID_NAME,
    val version: String? = null,
    val build: String? = null,
    @SerialName("api_level")
    val apiLevel: Int? = null,
) {
    private companion object {
        const val ANDROID_NAME = "Android"
    }
}
