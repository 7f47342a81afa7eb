/*
 * Watches page loads in the fragment's WebView. isRalvoVoUrl compares each URL with the configured
 * web URL by scheme, host and port. When a matching page finishes loading while the fragment has a
 * view and an encrypted token exists, a FrameConfig is built and serialized, and
 * initCreateStrategyFlow is called in the page. Play Store links are passed to an external
 * activity instead of loading in the WebView. Load errors are only logged, and any SSL error
 * cancels the load.
 */
package com.miralio.features.ralvovo.impl.presentation.views

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import ww1.n_2

internal class RalvoVoWebViewClient(
    private val fragment: RalvoVoWebFragment,
) : WebViewClient() {

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)

        // webViewReady is set only when a page outside the configured origin starts loading.
        if (!isRalvoVoUrl(url)) {
            fragment.webViewReady = true
        }
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)

        // The view check means the binding read below only happens while the fragment still has a
        // view.
        if (isRalvoVoUrl(url) && fragment.view != null) {
            val loginManager = fragment.loginManager
            val authToken = loginManager.encryptedToken
            // Without an encrypted token, the page is left without the init call.
            if (authToken != null) {
                val language = fragment.languageRepository.resolveLanguage()
                val theme = fragment.appConfig.environment.ralvoVo.web.theme
                // Gives "investor" only when the argument is true. Missing arguments or a missing
                // key give null.
                val investorMode = if (fragment.arguments?.getBoolean(
                        "investorMode",
                    ) == true
                ) "investor" else null
                val config = RalvoVoWebFragment.FrameConfig(
                    authToken = authToken,
                    language = language,
                    theme = theme,
                    platform = "mta",
                    investorMode = investorMode,
                    afc = RalvoVoWebFragment.AFCConfig(
                        fingerprint = fragment.fingerprint,
                        clickid = fragment.appConfig.environment.ralvoVo.web.url,
                    ),
                )
                val clickid = fragment.appConfig.environment.ralvoVo.web.url
                val language2 = config.language
                // The serialized config is placed in the script unquoted, as an object literal.
                // clickid and language go inside single quotes, so language "en" becomes the
                // argument 'en'.
                val config2 = n_2().k(config)
                val binding = fragment.requireBinding
                // A javascript: URL runs the script inside the page that is already loaded, rather
                // than navigating to a new page.
                binding.webView.loadUrl(
                    """
                javascript: initCreateStrategyFlow(
                    '$clickid',
                    '$language2',
                    $config2
                )
            """.trimIndent(),
                )
            }
        }
    }

    override fun shouldOverrideUrlLoading(
        view: WebView?,
        request: WebResourceRequest?,
    ): Boolean =
        request?.url?.toString()?.let {
            // This is a plain prefix match, so any URL that starts with the Play Store address is
            // handled here.
            if (it.startsWith(PLAY_STORE_URL)) {
                val googleClickIntent = Intent(Intent.ACTION_VIEW).apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    data = request.url
                }
                // A failed start, such as no activity able to handle the intent, is swallowed. The
                // method still returns true, so the WebView never loads the link.
                fragment.runCatching {
                    startActivity(googleClickIntent)
                }
                return true
            }

            // Other URLs fall back to the default WebViewClient behavior.
            super.shouldOverrideUrlLoading(view, request)
        } ?: super.shouldOverrideUrlLoading(view, request)

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?,
    ) {
        super.onReceivedError(view, request, error)
        fragment.lifecycleLogger.logVerbose("ERROR ${error?.errorCode} ${error?.description}")
    }

    override fun onReceivedHttpError(
        view: WebView?,
        request: WebResourceRequest?,
        errorResponse: WebResourceResponse?,
    ) {
        super.onReceivedHttpError(view, request, errorResponse)
        fragment.lifecycleLogger.logVerbose("ERROR ${errorResponse?.statusCode} ${errorResponse?.reasonPhrase}")
    }

    override fun onReceivedSslError(
        view: WebView?,
        handler: SslErrorHandler?,
        error: SslError?,
    ) {
        // Every SSL error stops the load, and nothing is logged.
        handler?.cancel()
    }

    private fun isRalvoVoUrl(url: String?): Boolean {
        if (url == null) return false
        val base = Uri.parse(fragment.appConfig.environment.ralvoVo.web.url)
        val page = Uri.parse(url)
        val pageHost = page.host ?: return false
        return page.scheme.equals(base.scheme, ignoreCase = true) &&
            pageHost.equals(base.host, ignoreCase = true) &&
            page.port == base.port
    }

    private companion object {
        const val PLAY_STORE_URL = "https://play.google.com"
    }
}
