/*
 * Serializable wrapper that nests the SentryThread list under a "values" key.
 */
package com.moloco.sdk.internal.error.crash.model

import kotlinx.serialization.Serializable

@Serializable
internal class ThreadValues(
    val values: List<SentryThread>
)
