/*
 * Sends one HTTP request from a coroutine: execute hands the work to the executor, load adds
 * params to the URL, opens the connection, sets redirects, method and headers and reads only the
 * status, and deliver passes the resulting fa_2, or null on failure, to the callback.
 */
package io.bidmachine.util.network

import android.net.Uri
import com.google.android.gms.internal.ads.fa_2
import io.bidmachine.util.taskmanager.coroutine.CoroutineExecutor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import java.net.HttpURLConnection
import java.net.URL
import kotlin.time.Duration

/** One HTTP request of the SDK; [elapsed] is its response time, recorded once by ElapsedTimeMessage. */
class NetworkRequest {

    @Volatile
    var elapsed: Duration? = null

    private var url: String? = null
    private var method = 1
    private var headers: Map<*, *>? = null
    private var params: Map<*, *>? = null
    private var responseType = 1
    private var callback: Any? = null

    constructor()

    /**
     * A request to [url] (method 1 is GET, any other POST) whose response (status, final URL and
     * headers) goes to [callback]; with responseType 1 redirects are not followed.
     */
    constructor(
        url: String, method: Int, headers: Map<*, *>?, params: Map<*, *>?, responseType: Int,
        body: Any?, contentType: Any?, timeout: Any?, tag: Any?, callback: Any?,
    ) {
        this.url = url
        this.method = method
        this.headers = headers
        this.params = params
        this.responseType = responseType
        this.callback = callback
    }

    fun execute(executor: CoroutineExecutor) {
        executor.execute { deliver(load()) }
    }

    private fun load(): fa_2? {
        val builder = Uri.parse(url).buildUpon()
        // Params are added as query parameters for POST too; a null value becomes the text null.
        params?.forEach { (k, v) -> builder.appendQueryParameter(k.toString(), v.toString()) }
        var connection: HttpURLConnection? = null
        return try {
            connection = URL(builder.build().toString()).openConnection() as HttpURLConnection
            // With responseType 1 a redirect comes back as is, so the status and URL are those of
            // the 3xx response itself.
            connection.instanceFollowRedirects = responseType != 1
            connection.requestMethod = if (method == 1) "GET" else "POST"
            headers?.forEach { (k, v) -> connection.setRequestProperty(k.toString(), v.toString()) }
            // Reading responseCode sends the request; a bad URL, an I/O error or a failed cast
            // makes load return null.
            val status = connection.responseCode
            // The null key that HttpURLConnection uses for the status line is dropped; the body is
            // never read.
            fa_2(status, connection.url, connection.headerFields.filterKeys { it != null })
        } catch (e: Exception) {
            null
        } finally {
            connection?.disconnect()
        }
    }

    private fun deliver(response: fa_2?) {
        val target = callback
        if (target is NetworkCallback) target.onResponse(response)
    }

    companion object {
        /**
         * Runs requests on Dispatchers.IO; the SupervisorJob keeps one failed request from
         * cancelling the others.
         */
        @JvmField
        val defaultExecutor = CoroutineExecutor(CoroutineScope(SupervisorJob() + Dispatchers.IO))
    }
}
