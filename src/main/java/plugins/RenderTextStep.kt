/*
 * A request render step. It adds the configured Accept-Charset header when the request has none.
 * It then renders a String body as TextContent in the request charset when the content type is
 * missing or has the text primary type. Any other body returns null, which leaves it to other
 * renderers.
 */
package plugins

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.content.TextContent
import io.ktor.http.contentType
import io.ktor.http.withCharset
import java.nio.charset.Charset
import kotlin.coroutines.Continuation

/** Adds the Accept-Charset header and renders a String body as text in the request charset. */
@Suppress("UNCHECKED_CAST")
class RenderTextStep<R>(
    private val acceptCharset: String,
    private val requestCharset: Charset,
    private val continuation: Continuation<*>?,
) : suspend (Any?, Any?) -> R {
    override suspend fun invoke(request: Any?, content: Any?): R {
        val builder = request as HttpRequestBuilder
        // An Accept-Charset header the caller set is kept as it is.
        if (builder.headers[HttpHeaders.AcceptCharset] == null) builder.headers[HttpHeaders.AcceptCharset] = acceptCharset
        if (content !is String) return null as R
        val type = builder.contentType()
        // Only the primary type is compared. Example: application/json returns null, while
        // text/html keeps its subtype and gets the charset added below.
        if (type != null && type.contentType != ContentType.Text.Plain.contentType) return null as R
        // With no content type set, the body becomes text/plain with requestCharset.
        return TextContent(content, (type ?: ContentType.Text.Plain).withCharset(requestCharset)) as R
    }
}
