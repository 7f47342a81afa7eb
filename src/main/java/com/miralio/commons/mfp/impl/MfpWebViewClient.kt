/*
 * WebView client that reports page finishes, chooses how SSL errors are handled from a flag, and
 * lets an optional lambda decide URL overrides.
 */
package com.miralio.commons.mfp.impl

import android.annotation.SuppressLint
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

internal class MfpWebViewClient(
    private val ignoreSslErrors: Boolean,
    private val onPageLoaded: () -> Unit,
    private val shouldOverrideUrlLoading: ((url: String?) -> Boolean)? = null
) : WebViewClient() {
    /**
     * Runs on every page finish, redirects included; MfpHostView makes its own action run only
     * once.
     */
    override fun onPageFinished(view: WebView?, url: String?) {
        onPageLoaded()
    }

    @SuppressLint("WebViewClientOnReceivedSslError")
    override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
        // proceed continues loading despite the certificate error; cancel stops the load.
        if (ignoreSslErrors) {
            handler.proceed() // Ignore SSL certificate errors
        } else {
            handler.cancel()
        }
    }

    /**
     * The lambda gets the request URL as a string, or null when the request is null; true keeps
     * WebView from loading that URL.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean =
        if(shouldOverrideUrlLoading != null) {
            shouldOverrideUrlLoading.invoke(request?.url?.toString())
        } else super.shouldOverrideUrlLoading(view, request)
}
