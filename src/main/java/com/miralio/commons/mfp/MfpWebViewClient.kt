/*
 * A client that runs a callback each time a page finishes and handles SSL errors according to one
 * flag.
 */
package com.miralio.commons.mfp

import android.annotation.SuppressLint
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebView
import android.webkit.WebViewClient

class MfpWebViewClient(
    val ignoreSslErrors: Boolean,
    val onPageLoaded: () -> Unit,
) : WebViewClient() {

    override fun onPageFinished(view: WebView?, url: String?) {
        onPageLoaded()
    }

    @SuppressLint("WebViewClientOnReceivedSslError")
    override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
        // With the flag off, every SSL error cancels the load.
        if (ignoreSslErrors) {
            handler.proceed()
        } else {
            handler.cancel()
        }
    }
}
