/*
 * Serializable runtime name and version; the name falls back to the private constant when not
 * passed.
 */
package com.moloco.sdk.internal.error.crash.model

import kotlinx.serialization.Serializable

@Serializable
internal class RuntimeContext(
    val name: String = DEFAULT_NAME,
    val version: String? = null,
) {
    private companion object {
        const val DEFAULT_NAME = "ART"
    }
}
