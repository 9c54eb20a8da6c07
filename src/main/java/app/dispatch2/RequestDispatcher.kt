/*
 * Packs many one-argument actions behind one integer code, and kind picks the action on each call.
 * Most codes cast the argument to a Ktor client, a plugin builder or a plugin config, then
 * register pipeline interceptors or hook handlers built from values read out of that config. Those
 * setup codes return Unit, so callers use them only for their side effects. A few other codes only
 * cast, test for null or format a key/value pair. An argument of the wrong type for the chosen
 * kind throws ClassCastException at its cast.
 */
package app.dispatch2

import io.ktor.client.HttpClient as Client
import io.ktor.client.HttpClientConfig
import client.ClientStep
import com.inmobi.unification.sdk.model.initialization.TimeoutConfigurations
import coroutines.ParsedKey
import io.ktor.client.engine.HttpClientEngineConfig as EngineConfig
import handlers.HandlerStep
import pluginapi.CommonHooks
import io.ktor.client.plugins.api.ClientPluginBuilder
import io.ktor.client.plugins.api.Send
import io.ktor.client.plugins.api.SetupRequest
import plugins.CallValidatorConfig
import plugins.CharsetComparator
import plugins.DecodeTextStep
import plugins.ExceptionStep
import plugins.ExpectSuccessStep
import plugins.HookStep
import plugins.Hooks
import plugins.ObserverConfig
import plugins.PlainTextConfig
import plugins.PluginStep
import plugins.RenderTextStep
import plugins.RetryConfig
import plugins.RetryStep
import io.ktor.client.plugins.HttpTimeoutConfig as TimeoutConfig
import io.ktor.client.plugins.UserAgentConfig
import plugins.UserAgentStep
import plugins.ValidatorStep
import io.ktor.client.request.HttpRequestPipeline
import io.ktor.client.statement.HttpReceivePipeline
import io.ktor.client.statement.HttpResponsePipeline
import steps.PipelineStep

import java.net.HttpURLConnection
import javax.net.ssl.HttpsURLConnection
import kotlin.coroutines.CoroutineContext
import kotlin.math.roundToInt

import org.json.JSONObject

/**
 * Single-argument function whose behaviour is selected by [kind].
 */
class RequestDispatcher(val kind: Int) : (Any?) -> Any? {

    /**
     * The config argument is ignored and not stored; this constructor only fixes kind at 9, the
     * call-validator setup.
     */
    constructor(config: HttpClientConfig<*>) : this(9)

    override fun invoke(o: Any?): Any? {
        // Codes 0 to 17 have their own branches; every other value, negatives included, falls
        // through to the pair formatting in else.
        return when (kind) {

            // Returns a Boolean, true only for a null argument.
            0 -> o == null

            1 -> TimeoutConfigurations.a(o as JSONObject)

            2 -> {
                val client = o as Client
                // One step goes on the request Render phase, and two on the response Transform
                // phase below.
                client.requestPipeline.intercept(HttpRequestPipeline.Render, ClientStep(3, null, 1))
                val responsePipeline = client.responsePipeline
                val phase = HttpResponsePipeline.Transform
                responsePipeline.intercept(phase, PluginStep(client, null))
                // This is registered after PluginStep in the same phase, so it runs after it.
                responsePipeline.intercept(phase, ClientStep(3, null, 2))
                Unit
            }

            // No-op: the argument is not inspected.
            3 -> Unit

            4 -> {
                // The cast only checks the type and then returns Unit.
                o as EngineConfig
                Unit
            }

            // Returns the element when it is a ParsedKey and null otherwise; a non-Element
            // argument still throws.
            5 -> (o as CoroutineContext.Element) as? ParsedKey

            6 -> {
                o as HttpsURLConnection
                Unit
            }

            7 -> {
                o as HttpURLConnection
                Unit
            }

            8 -> {
                val builder = o as ClientPluginBuilder<*>
                builder.on(Hooks.afterSend, HookStep(3, null))
                builder.on(Hooks.beforeReceive, HandlerStep(2, null, 1))
                Unit
            }

            9 -> {
                val config = o as CallValidatorConfig
                // If kind 11 later reads this config, this validator, being appended last, comes
                // first in its reversed copy.
                config.expectSuccess = false
                config.responseValidators.add(ValidatorStep(2, null))
                Unit
            }

            10 -> {
                val builder = o as ClientPluginBuilder<*>
                builder.client.receivePipeline.intercept(HttpReceivePipeline.State, PipelineStep(3, null))
                Unit
            }

            11 -> {
                val builder = o as ClientPluginBuilder<*>
                val config = builder.pluginConfig as CallValidatorConfig
                // reversed() makes new lists once, at install time, so entries added to the config
                // later are not seen; for example [A, B] becomes [B, A].
                val validators = config.responseValidators.reversed()
                val handlers = config.exceptionHandlers.reversed()
                // The flag is read once here and captured by value.
                val expectSuccess = config.expectSuccess
                builder.on(SetupRequest, ExpectSuccessStep(expectSuccess, null))
                builder.on(Send, PipelineStep(validators, null, 4))
                // The same handler list goes to both error hooks, told apart only by the last
                // argument.
                builder.on(Hooks.responseError, ExceptionStep(handlers, null, 0))
                builder.on(Hooks.requestError, ExceptionStep(handlers, null, 1))
                Unit
            }

            12 -> {
                val builder = o as ClientPluginBuilder<*>
                val config = builder.pluginConfig as PlainTextConfig
                val withQuality = config.charsetQuality.toList().sortedWith(CharsetComparator(1))
                val fallback = config.responseCharsetFallback
                // A charset that also has a quality entry is dropped here, so it appears only
                // once, in the weighted part of the header.
                val withoutQuality = config.charsets
                    .filter { !config.charsetQuality.containsKey(it) }
                    .sortedWith(CharsetComparator(0))

                // Accept-Charset value: plain charsets first, then the weighted ones
                val acceptCharset = buildString {
                    for (charset in withoutQuality) {
                        // A comma goes only between entries, never before the first one.
                        if (isNotEmpty()) append(",")
                        append(charset.name())
                    }
                    for ((charset, quality) in withQuality) {
                        if (isNotEmpty()) append(",")
                        // A quality outside 0..1 fails check and throws IllegalStateException.
                        check(quality.toDouble() in 0.0..1.0)
                        // Rounds to two decimals, so 0.456 becomes 45.6, then 46, then 0.46; with
                        // unweighted UTF-8 the header reads "UTF-8,ISO-8859-1;q=0.46".
                        val truncatedQuality = (100 * quality).roundToInt() / 100.0
                        append(charset.name() + ";q=" + truncatedQuality)
                    }
                    // The fallback is used only when both lists are empty, and then it is the
                    // whole header.
                    if (isEmpty()) {
                        append(fallback.name())
                    }
                }

                // The first unweighted charset wins, then the first weighted one after sorting,
                // and UTF-8 only when there are none.
                val requestCharset = withoutQuality.firstOrNull()
                    ?: withQuality.firstOrNull()?.first
                    ?: Charsets.UTF_8

                builder.on(Hooks.renderRequest, RenderTextStep(acceptCharset, requestCharset, null))
                builder.on(CommonHooks.transformResponseBody, DecodeTextStep(fallback, null))
                Unit
            }

            13 -> {
                val builder = o as ClientPluginBuilder<*>
                // The cast only checks the config type; its result is not used.
                builder.pluginConfig as ObserverConfig
                builder.on(Send, PipelineStep(builder, null, 5))
                Unit
            }

            14 -> {
                val builder = o as ClientPluginBuilder<*>
                builder.on(Hooks.beforeSend, PipelineStep(builder, null, 6))
                Unit
            }

            15 -> {
                val builder = o as ClientPluginBuilder<*>
                val config = builder.pluginConfig as RetryConfig
                // All retry settings are read once at install and captured in the step, so later
                // changes to the config do not reach it.
                val shouldRetry = config.shouldRetry
                val shouldRetryOnException = config.shouldRetryOnException
                val delayMillis = config.delayMillis
                val modifyRequest = config.modifyRequest
                val maxRetries = config.maxRetries
                val delay = config.delay
                builder.on(
                    Send,
                    RetryStep(shouldRetry, shouldRetryOnException, maxRetries, delayMillis, delay, builder, modifyRequest, null)
                )
                Unit
            }

            16 -> {
                val builder = o as ClientPluginBuilder<*>
                val config = builder.pluginConfig as TimeoutConfig
                val requestTimeout = config.requestTimeoutMillis
                val connectTimeout = config.connectTimeoutMillis
                val socketTimeout = config.socketTimeoutMillis
                // The three timeouts are passed exactly as read from the config.
                builder.on(Send, PluginStep(requestTimeout, connectTimeout, socketTimeout, null))
                Unit
            }

            17 -> {
                val builder = o as ClientPluginBuilder<*>
                // The agent is read once here, so every request gets this value.
                val agent = (builder.pluginConfig as UserAgentConfig).agent
                builder.on(CommonHooks.onRequest, UserAgentStep(agent, null))
                Unit
            }

            else -> {
                // Formats a key/value pair as "key=value", or just "key" without a value
                val pair = o as Pair<*, *>
                // The key must be a String, but any value works through its string form: ("a", 1)
                // gives "a=1" and ("a", null) gives "a".
                val key = pair.first as String
                val value = pair.second
                if (value != null) key + "=" + value else key
            }
        }
    }
}
