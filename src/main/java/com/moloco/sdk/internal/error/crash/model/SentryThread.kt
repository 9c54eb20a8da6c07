/*
 * Serializable thread entry with an id and a crash flag; name and stacktrace default to null.
 */
package com.moloco.sdk.internal.error.crash.model

import kotlinx.serialization.Serializable

@Serializable
internal class SentryThread(val id: Long, val crashed: Boolean, val name: String? = null, val stacktrace: SentryStacktrace? = null)
