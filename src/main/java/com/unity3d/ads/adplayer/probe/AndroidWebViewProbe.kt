/*
 * Checks that a WebView can be built, run JavaScript and call back into native code, and reports
 * the result as a diagnostic event. invoke starts runProbe on the main dispatcher in the SDK
 * scope. runProbe loads an inline page whose script calls a bridge object, and that bridge
 * completes a deferred. Main-frame load errors instead complete the deferred exceptionally and
 * save their description for the failure event. Events are sent on the IO dispatcher, and the
 * finally block always tears down the WebView.
 */
package com.unity3d.ads.adplayer.probe

import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.webkit.JavascriptInterface
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.RequiresApi
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils
import com.safedk.android.analytics.brandsafety.creatives.CreativeInfoManager
import com.safedk.android.internal.partials.UnityAdsNetworkBridge
import com.safedk.android.utils.Logger
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.ads.core.extensions.elapsedMillis
import java.util.Collections
import java.util.concurrent.atomic.AtomicReference
import kotlin.time.TimeSource
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

internal class AndroidWebViewProbe(
    private val context: Context,
    private val sendDiagnosticEvent: SendDiagnosticEvent,
    private val sdkScope: CoroutineScope,
    private val mainDispatcher: CoroutineDispatcher,
    private val ioDispatcher: CoroutineDispatcher,
) : WebViewProbe {

    /**
     * Returns at once without waiting for the probe. The main dispatcher is used because WebView
     * instances must be created and driven on the UI thread.
     */
    override fun invoke() {
        sdkScope.launch(mainDispatcher) {
            runProbe()
        }
    }

    private suspend fun runProbe() {
        var webView: WebView? = null
        // Holds the error text from the client callbacks so the catch block can report it ahead of
        // the exception message.
        val errorReason = AtomicReference<String?>(null)
        val testDone = CompletableDeferred<Unit>()
        // The mark is taken before the WebView is built, so the measured time covers construction,
        // page load and script execution.
        val startMark = TimeSource.Monotonic.markNow()

        try {
            webView = WebView(context).apply {
                settings.javaScriptEnabled = true

                UnityAdsNetworkBridge.webviewAddJavascriptInterface(this, object {
                    @JavascriptInterface
                    fun onSuccess() {
                        testDone.complete(Unit)
                    }
                }, "WVProbe")

                // The page and resource hooks only pass events to the brand-safety and
                // creative-info helpers and keep the default results. Only the error hooks affect
                // the probe.
                webViewClient = object : WebViewClient() {
                    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                        super.onPageStarted(view, url, favicon)
                        BrandSafetyUtils.onWebViewPageStarted("com.unity3d.ads", view, url)
                    }

                    override fun onLoadResource(view: WebView?, url: String?) {
                        super.onLoadResource(view, url)
                        CreativeInfoManager.onResourceLoaded("com.unity3d.ads", view, url)
                    }

                    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                        val result = super.shouldOverrideUrlLoading(view, url)
                        BrandSafetyUtils.onShouldOverrideUrlLoading("com.unity3d.ads", view, url, result)
                        return result
                    }

                    override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
                        return CreativeInfoManager.onWebViewResponseWithHeaders("com.unity3d.ads", view, request, super.shouldInterceptRequest(view, request))
                    }

                    // This older callback does not say which frame failed, so every error it
                    // reports fails the probe.
                    @Deprecated("Deprecated in Java")
                    override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
                        Logger.d("UnityAds|SafeDK: Execution> Lcom/unity3d/ads/adplayer/probe/AndroidWebViewProbe\$runProbe\$2\$2;->onReceivedError(Landroid/webkit/WebView;ILjava/lang/String;Ljava/lang/String;)V")
                        BrandSafetyUtils.onWebViewReceivedError("com.unity3d.ads", view, errorCode, description, failingUrl)
                        errorReason.set(description)
                        testDone.completeExceptionally(RuntimeException(description))
                    }

                    @RequiresApi(Build.VERSION_CODES.M)
                    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
                        Logger.d("UnityAds|SafeDK: Execution> Lcom/unity3d/ads/adplayer/probe/AndroidWebViewProbe\$runProbe\$2\$2;->onReceivedError(Landroid/webkit/WebView;Landroid/webkit/WebResourceRequest;Landroid/webkit/WebResourceError;)V")
                        BrandSafetyUtils.onWebViewReceivedError("com.unity3d.ads", view, request, error)
                        // Errors on sub-resources are ignored. Only a failed main document fails
                        // the probe.
                        if (request.isForMainFrame) {
                            val description = error.description.toString()
                            errorReason.set(description)
                            testDone.completeExceptionally(RuntimeException(description))
                        }
                    }
                }
            }

            UnityAdsNetworkBridge.webviewLoadData(
                webView,
                "<html><script>if(1+1===2){WVProbe.onSuccess();}</script></html>",
                "text/html",
                "UTF-8"
            )

            // A timeout yields null rather than throwing, so it still reports a probe time, which
            // becomes -1.0. An exceptional completion makes await throw, and that goes to the
            // catch block. For example, a callback after 120 ms sends 120.0.
            val success = withTimeoutOrNull(5_000) { testDone.await() }
            val timeTaken = success?.let { startMark.elapsedMillis() } ?: -1.0

            withContext(ioDispatcher) {
                sendDiagnosticEvent(
                    "native_webview_probe_time",
                    timeTaken,
                )
            }

        } catch (e: Exception) {
            // Prefers the WebView's error description, then the exception message, then "unknown".
            val reason = errorReason.get() ?: e.message ?: "unknown"
            withContext(ioDispatcher) {
                sendDiagnosticEvent(
                    "native_webview_probe_failure",
                    tags = Collections.singletonMap("reason", reason),
                )
            }
        } finally {
            // The finally block also runs when WebView construction throws, so a null webView is
            // skipped.
            webView?.removeJavascriptInterface("WVProbe")
            webView?.destroy()
        }
    }
}
