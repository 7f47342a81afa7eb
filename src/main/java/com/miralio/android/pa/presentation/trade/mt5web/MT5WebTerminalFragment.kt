/*
 * Hosts the MT5 web terminal in a WebView. When the view is created, it sets up the WebView with
 * JavaScript, DOM storage, cookies and theme switching, then loads a URL built from the injected
 * account and the configured language. If setup or loading throws, the error is logged and the
 * host activity finishes. One shared WebViewClient sets the WebView's alpha to 1 when a page
 * finishes. For main-frame failures while the fragment is resumed, it shows a fullscreen error
 * whose refresh action hides the WebView and reloads it.
 */
package com.miralio.android.pa.presentation.trade.mt5web

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import com.miralio.commons.analytics.api.AppAnalytics
import com.miralio.android.pa.AppConfig
import com.miralio.features.terminal.impl.databinding.FragmentWebTerminalBinding
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.commons.core.R as commonsR
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import com.miralio.core.presentation.errors.attachFullscreenError
import com.miralio.core.utils.enableCookies
import com.miralio.core.utils.viewLifecycleScope
import com.miralio.features.themeswitcher.api.WebViewThemeSwitcher
import javax.inject.Inject
import kotlinx.coroutines.launch

class MT5WebTerminalFragment : DaggerViewBindingFragment<FragmentWebTerminalBinding>({ inflater, container ->
    FragmentWebTerminalBinding.inflate(inflater, container, false)
}) {

    @Inject
    lateinit var account: AccountModel

    @Inject
    lateinit var appAnalytics: AppAnalytics

    @Inject
    lateinit var config: AppConfig

    @Inject
    lateinit var webViewThemeSwitcher: WebViewThemeSwitcher

    private val language: String
        get() = config.language

    private fun getTerminalUrl(account: AccountModel): String {
        return config.getMT5WebTerminalUrl(account, language)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            // Setup must come before loadUrl so the client and settings apply to the first load.
            initWebView()
            binding.webView.loadUrl(getTerminalUrl(account))
        } catch (e: Exception) {
            logger.error(e)
            // Any setup or load exception closes the whole activity, not just this fragment.
            requireActivity().finish()
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView() {
        binding.webView.run {
            webViewClient = webClient
            webChromeClient = WebChromeClient()
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            // Runs in the view lifecycle scope, so it is cancelled with the view and may finish
            // after loading has begun.
            viewLifecycleScope.launch {
                webViewThemeSwitcher.enabledThemeSwitching(settings)
            }
            enableCookies()
        }
    }

    private fun showNetworkError(): View {
        // The refresh lambda captures this local binding rather than reading the property again
        // later.
        val binding = binding
        return binding.containerView.attachFullscreenError(
            titleRes = commonsR.string.error_fullscreen_network_title,
            textRes = commonsR.string.error_fullscreen_network_message,
            onRefresh = {
                binding.webView.alpha = 0f
                binding.webView.reload()
            }
        )
    }

    // Same as the network error, except for the texts. Refresh sets alpha to 0, so the WebView
    // stays hidden until onPageFinished reveals it.
    private fun showTryLaterError(): View {
        val binding = binding
        return binding.containerView.attachFullscreenError(
            titleRes = commonsR.string.error_fullscreen_try_later_title,
            textRes = commonsR.string.error_fullscreen_try_later_message,
            onRefresh = {
                binding.webView.alpha = 0f
                binding.webView.reload()
            }
        )
    }

    // Reveals the page once loaded and shows a fullscreen error on load failures
    private val webClient = object : WebViewClient() {

        override fun onPageFinished(view: WebView?, url: String?) {
            // The page is revealed only while the fragment is visible.
            if (isVisible) {
                binding.webView.alpha = 1f
            }
        }

        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
            // Only main-frame failures while resumed show the network error; failed subresources
            // are ignored.
            if (isResumed && request?.isForMainFrame == true) {
                showNetworkError()
            }
        }

        override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
            // HTTP error statuses on the main frame show the try-later message instead of the
            // network one.
            if (isResumed && request?.isForMainFrame == true) {
                showTryLaterError()
            }
        }
    }
}
