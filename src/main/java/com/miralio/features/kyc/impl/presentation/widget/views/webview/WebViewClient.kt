/*
 * Watches a WebView's page loads, logs every load error and signals finished pages through a
 * callback. Each onPageFinished runs onPageLoaded after the default handling. SSL errors cancel
 * the request, so a page with a certificate problem does not load. The other error callbacks only
 * log and keep the framework's default behaviour.
 */
package com.miralio.features.kyc.impl.presentation.widget.views.webview

import android.annotation.SuppressLint
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import com.miralio.commons.logger.Logger

/**
 * onPageLoaded runs once for every finished page load, with no check on the URL or on errors.
 */
internal class WebViewClient(private val onPageLoaded: () -> Unit) : android.webkit.WebViewClient() {
    private val logger = Logger.get(this)

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        logger.debug("onPageFinished($url)")
        onPageLoaded()
    }

    /**
     * The newer overload below calls super, whose default forwards main-frame failures here, so
     * one failure can be logged twice.
     */
    @Suppress("DEPRECATION")
    override fun onReceivedError(
        view: WebView?,
        errorCode: Int,
        description: String?,
        failingUrl: String?
    ) {
        super.onReceivedError(view, errorCode, description, failingUrl)
        logger.debug("onReceivedError($errorCode, $description)")
    }

    @SuppressLint("WebViewClientOnReceivedSslError")
    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
        logger.debug("onReceivedSslError($error)")
        // Cancelling stops the load instead of proceeding, and a null handler leaves nothing to
        // cancel.
        handler?.cancel()
    }

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        super.onReceivedError(view, request, error)
        logger.debug("onReceivedError(${error?.errorCode}, ${error?.description})")
    }

    override fun onReceivedHttpError(
        view: WebView?,
        request: WebResourceRequest?,
        webResponse: WebResourceResponse?
    ) {
        super.onReceivedHttpError(view, request, webResponse)
        // A failed response is logged with its status and reason, for example "404 Not Found".
        logger.debug("onReceivedHttpError(${webResponse?.statusCode} ${webResponse?.reasonPhrase})")
    }
}
