/*
 * A WebViewClient for MfpHostView that reports load, HTTP and SSL errors to the logger as Issues,
 * with request headers filtered first. It also calls the host back on every page start and lets an
 * optional lambda decide URL overrides.
 */
package com.miralio.commons.mfp.impl.view

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import com.miralio.commons.logger.Logger
import com.miralio.commons.logger.models.Issue
import com.miralio.commons.mfp.impl.exceptions.MfpClientException
import java.util.Locale

internal class MfpWebViewClient(
    private val logger: Logger?,
    private val ignoreSslErrors: Boolean,
    private val onPageStarted: () -> Unit,
    private val shouldOverrideUrlLoading: ((String) -> Boolean)? = null,
): WebViewClient() {

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        // Fires on every page start, not only the first; the host's lambda decides what runs once.
        onPageStarted.invoke()
    }

    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        val requestHeadersWithoutTokens: Map<String, String> = removeSensitiveHeaders(request.requestHeaders)
        logger?.log(
            Issue(
                MfpClientException(
                    "Error: ${error.errorCode} / ${error.description}. " +
                            "Request: ${request.method} ${request.url}, $requestHeadersWithoutTokens"
                ),
                transaction = "LoadMfpClientError",
                sampleRate = 0.01
            )
        )
    }

    override fun onReceivedHttpError(view: WebView, request: WebResourceRequest, errorResponse: WebResourceResponse) {
        // A blank reason phrase is logged as "<empty phrase>" so the message keeps its shape.
        val reasonPhrase = errorResponse
            .reasonPhrase
            .takeIf { it.isNotBlank() }
            ?: "<empty phrase>"
        // A missing response stream or any read failure is caught and logged as "<empty body>"
        // instead of failing the callback.
        val body = runCatching {
            errorResponse.data.reader().use { it.readText() }
        }
            .getOrDefault("<empty body>")
        val requestHeadersWithoutTokens: Map<String, String> = removeSensitiveHeaders(request.requestHeaders)
        logger?.log(
            Issue(
                MfpClientException(
                    "HTTP Error: ${errorResponse.statusCode} / $reasonPhrase / $body. " +
                            "Request: ${request.method} ${request.url}, $requestHeadersWithoutTokens"
                ),
                transaction = "HttpMfpClientError",
                sampleRate = 0.01
            )
        )
    }

    @SuppressLint("WebViewClientOnReceivedSslError")
    override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
        // When ignoreSslErrors is set, the load goes on despite the certificate error and nothing
        // is logged; otherwise the error is logged and the load cancelled.
        if(ignoreSslErrors) {
            handler.proceed()
        } else {
            logger?.log(
                Issue(
                    MfpClientException(
                        "SSL Error: ${error.primaryError} / " +
                                "${error.url}, ${error.certificate}"
                    ),
                    transaction = "SslMfpClientError",
                    sampleRate = 0.01
                )
            )

            handler.cancel()
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        // The lambda's answer is used as given; when the request, its URL or the lambda is null,
        // the default decision from super applies.
        return request?.url?.toString()
            ?.let { url -> shouldOverrideUrlLoading?.invoke(url) }
            ?: super.shouldOverrideUrlLoading(view, request)
    }

    private fun removeSensitiveHeaders(headers: Map<String, String>): Map<String, String> {
        // Drops a header whose name is authorization in any case, or whose value contains jwt or
        // bearer anywhere: {Authorization: x, Accept: text/html, X-Token: Bearer abc} leaves only
        // Accept.
        return headers.filter {
            (it.key.lowercase(Locale.ROOT) != AUTHORIZATION_HEADER)
                    && (it.value.lowercase(Locale.ROOT).contains(JWT_HEADER_VIEW).not())
                    && (it.value.lowercase(Locale.ROOT).contains(BEARER_HEADER_VIEW).not())
        }
    }

    companion object {
        private const val AUTHORIZATION_HEADER = "authorization"
        private const val JWT_HEADER_VIEW = "jwt"
        private const val BEARER_HEADER_VIEW = "bearer"
    }
}
