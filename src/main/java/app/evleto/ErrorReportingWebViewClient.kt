/*
 * Reports web page load failures to an error-tracking hub and decides how a WebView handles SSL
 * errors and navigation. Each error callback builds a message from the error and the request,
 * strips credential-bearing headers, then tags the report, sets a score, reports it and flushes it
 * on the current hub. SSL errors are either let through silently or reported and cancelled,
 * depending on a constructor flag. Navigation decisions are delegated to an optional URL handler.
 */
package app.evleto

import android.graphics.Bitmap
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.h0_2
import app.dispatch.ActionHandler
import app.ui.compose.ActionInvoker
import app.webview.SentryHubWrapper
import java.io.InputStreamReader

internal class ErrorReportingWebViewClient(
    private val sentry: SentryHubWrapper,
    private val ignoreSslErrors: Boolean,
    private val onPageStarted: ActionInvoker,
    private val urlFilter: ActionHandler?,
) : WebViewClient() {
    /**
     * Runs the supplied action on every page start, whatever the url.
     */
    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        onPageStarted.invoke()
    }

    override fun onReceivedError(
        view: WebView,
        request: WebResourceRequest,
        error: WebResourceError,
    ) {
        // Headers are filtered before they go into the report, so that tokens are not sent to the
        // tracker.
        val filteredHeaders = request.requestHeaders.filterHeaders()

        with(sentry.getCurrentHub()) {
            setTag("LoadMfpClientError")
            setScore(0.01)
            reportThrowable(
                h0_2("Error: ${error.errorCode} / ${error.description}. Request: ${request.method} ${request.url}, $filteredHeaders"),
            )
            flushIssue()
        }
    }

    override fun onReceivedHttpError(
        view: WebView,
        request: WebResourceRequest,
        errorResponse: WebResourceResponse,
    ) {
        // A blank reason phrase is replaced by a placeholder.
        val reason = errorResponse.reasonPhrase.ifBlank { "<empty phrase>" }
        // If reading the body throws, for example when the response data stream is null, the
        // placeholder is used instead. An empty stream gives an empty string, not the placeholder.
        val body = runCatching {
            InputStreamReader(errorResponse.data, Charsets.UTF_8).use { reader -> reader.readText() }
        }.getOrElse { "<empty body>" }

        val filteredHeaders = request.requestHeaders.filterHeaders()

        with(sentry.getCurrentHub()) {
            setTag("HttpMfpClientError")
            setScore(0.01)
            reportThrowable(
                h0_2("HTTP Error: ${errorResponse.statusCode} / $reason / $body. Request: ${request.method} ${request.url}, $filteredHeaders"),
            )
            flushIssue()
        }
    }

    override fun onReceivedSslError(
        view: WebView,
        handler: SslErrorHandler,
        error: SslError,
    ) {
        // When the flag is set, the load continues and nothing is reported.
        if (ignoreSslErrors) {
            handler.proceed()
        } else {
            with(sentry.getCurrentHub()) {
                setTag("SslMfpClientError")
                setScore(0.01)
                reportThrowable(
                    h0_2("SSL Error: ${error.primaryError} / ${error.url}, ${error.certificate}"),
                )
                flushIssue()
            }

            // Cancelling after the report stops the page load.
            handler.cancel()
        }
    }

    /**
     * A non-null Boolean from the URL handler decides the result. When there is no handler, no
     * request or url, or the handler returns null, the default WebViewClient decision applies.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        return request
            ?.url
            ?.toString()
            ?.let { url -> urlFilter?.invoke(url) as Boolean? }
            ?: super.shouldOverrideUrlLoading(view, request)
    }

    companion object {
        /**
         * Drops the header named authorization in any letter case, and any header whose value
         * contains "jwt" or "bearer" in any case. For example, {Authorization: x, Accept: Bearer
         * abc, X-Id: 1} becomes {X-Id: 1}.
         */
        private fun MutableMap<String, String>.filterHeaders(): Map<String, String> {
            return buildMap {
                this@filterHeaders.forEach { (key, value) ->
                    if (key.lowercase() != "authorization" && value.lowercase().contains("jwt").not() && value.lowercase().contains("bearer").not()) {
                        put(key, value)
                    }
                }
            }
        }
    }
}
