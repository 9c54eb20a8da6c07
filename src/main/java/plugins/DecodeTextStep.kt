/*
 * A response-pipeline step that turns a raw body channel into a String when the caller asked for a
 * String. It decodes with the charset the response declares, or with the configured fallback. For
 * any other type it returns null, and the response-body hook leaves a null result unused.
 */
package plugins

import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpResponseContainer
import io.ktor.http.charset
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.toByteArray
import java.nio.charset.Charset
import kotlin.coroutines.Continuation

/** Decodes a body asked for as String with the response's charset, or the fallback. */
@Suppress("UNCHECKED_CAST")
class DecodeTextStep<R>(private val fallback: Charset, private val continuation: Continuation<*>?) :
    suspend (Any?, Any?) -> R {
    override suspend fun invoke(response: Any?, container: Any?): R {
        val (info, body) = container as HttpResponseContainer
        // A null result means no replacement, so bodies of other types pass on unchanged.
        if (info.type != String::class) return null as R
        // The whole body is read into memory before decoding.
        val bytes = (body as ByteReadChannel).toByteArray()
        // Example: with no charset in Content-Type and a UTF-8 fallback, the bytes are decoded as
        // UTF-8.
        return String(bytes, (response as HttpResponse).charset() ?: fallback) as R
    }
}
