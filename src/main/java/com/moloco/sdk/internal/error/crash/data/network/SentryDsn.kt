/*
 * Turns a raw Sentry DSN string into an envelope URL and auth header, returning null instead of
 * throwing when a required part is missing or the URI cannot be parsed.
 */
package com.moloco.sdk.internal.error.crash.data.network

import java.net.URI

/**
 * Parsed representation of a Sentry DSN, sufficient to build the envelope URL
 * and the `X-Sentry-Auth` header.
 */
internal class SentryDsn private constructor(
    val envelopeUrl: String,
    val authHeader: String,
) {
    companion object {
        const val SENTRY_VERSION = 7
        const val AUTH_HEADER_NAME = "X-Sentry-Auth"

        fun parse(raw: String?): SentryDsn? {
            val value = raw?.trim()?.ifEmpty { null } ?: return null
            return try {
                val uri = URI(value)
                // The public key is the user info before any colon, so a trailing secret is
                // dropped.
                val publicKey = uri.userInfo?.substringBefore(':')?.ifBlank { null } ?: return null
                val host = uri.host?.ifBlank { null } ?: return null
                val scheme = uri.scheme?.ifBlank { null } ?: return null
                // Trailing slashes are trimmed first, so a path "/42/" still yields project id
                // "42".
                val projectId = uri.path.trimEnd('/').substringAfterLast('/')
                    .ifBlank { null } ?: return null
                // URI reports -1 when no port is given, so the default port stays implicit.
                val authority = if (uri.port != -1) "$host:${uri.port}" else host

                SentryDsn(
                    envelopeUrl = "$scheme://$authority/api/$projectId/envelope/",
                    authHeader = "Sentry sentry_key=$publicKey, sentry_version=$SENTRY_VERSION",
                )
            } catch (_: Exception) {
                null
            }
        }
    }
}
