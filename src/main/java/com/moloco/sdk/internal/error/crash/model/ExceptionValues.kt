/*
 * Wraps a list of SentryException entries under the serialized key values.
 */
package com.moloco.sdk.internal.error.crash.model

import kotlinx.serialization.Serializable

@Serializable
internal class ExceptionValues(val values: List<SentryException>)
