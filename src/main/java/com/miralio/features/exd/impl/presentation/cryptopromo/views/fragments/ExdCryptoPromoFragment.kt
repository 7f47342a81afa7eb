/*
 * Shows a full-screen dialog with a promo widget in a WebView and a transfer button that opens
 * deposit. onViewCreated sets up insets and the toolbar, shows the progress bar and collects
 * viewModel.frame. Each emitted model loads a bundled HTML asset, using the model's host URL as
 * the base. When the page finishes loading, the WebView client calls the page's initFrame with the
 * configured iframe URL and a JSON config that carries the token. The page calls back through the
 * MobileBridge object to copy text, hide the progress bar and log events, while links it opens are
 * handed to the router.
 */
package com.miralio.features.exd.impl.presentation.cryptopromo.views.fragments

import android.annotation.SuppressLint
import android.net.http.SslError
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePaddingRelative
import androidx.fragment.app.viewModels
import com.miralio.android.uikit.utils.gone
import com.miralio.clipboard.api.Clipboard
import com.miralio.commons.appvariants.api.ZaltaRo
import com.miralio.core.presentation.di.DaggerViewBindingDialogFragment
import com.miralio.core.presentation.insets.enableInsets
import com.miralio.core.presentation.mvvm.ViewModelFactory
import com.miralio.core.utils.Binding
import com.miralio.core.utils.getColorByAttr
import com.miralio.core.utils.setFullscreenTheme
import com.miralio.core.utils.setPaperStatusBarColor
import com.miralio.core.utils.setSlideWindowAnimations
import com.miralio.features.exd.impl.databinding.FeatureExdCryptoPromoBinding
import com.miralio.features.exd.impl.presentation.cryptopromo.router.ExdCryptoPromoRouter
import com.miralio.features.exd.impl.presentation.cryptopromo.viewmodels.ExdCryptoPromoViewModel
import com.miralio.features.themeswitcher.api.WebViewThemeSwitcher
import com.miralio.widgetiframe.api.domain.models.WidgetIframeModel
import com.miralio.widgetiframe.api.presentation.utils.WidgetIframeUrlConfiguration
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import javax.inject.Inject

internal class ExdCryptoPromoFragment : DaggerViewBindingDialogFragment<FeatureExdCryptoPromoBinding>(
    // Reflective binding inflater, cached per binding class
    factory = Binding.inflaters.getOrPut(FeatureExdCryptoPromoBinding::class.java) {
        /**
         * Looks up the static inflate(LayoutInflater, ViewGroup, boolean) method;
         * javaPrimitiveType is needed to match the primitive boolean parameter, since the boxed
         * type would not match.
         */
        val inflate = FeatureExdCryptoPromoBinding::class.java.getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.javaPrimitiveType
        )
        /**
         * Invokes with a null receiver because inflate is static, and always passes false so the
         * inflated root is not attached to the group.
         */
        val inflater = { layoutInflater: LayoutInflater, group: ViewGroup? ->
            inflate.invoke(null, layoutInflater, group, false) as FeatureExdCryptoPromoBinding
        }
        inflater
    } as (LayoutInflater, ViewGroup?) -> FeatureExdCryptoPromoBinding
) {

    @Inject
    lateinit var webViewThemeSwitcher: WebViewThemeSwitcher

    @Inject
    lateinit var router: ExdCryptoPromoRouter

    @Inject
    lateinit var widgetIframeUrlConfiguration: WidgetIframeUrlConfiguration

    @Inject
    lateinit var clipboard: Clipboard

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var zaltaRo: ZaltaRo

    @Inject
    lateinit var factory: ViewModelFactory

    // The factory lambda runs lazily on first access, so viewModel must not be touched before
    // injection fills the lateinit factory, or access throws.
    private val viewModel: ExdCryptoPromoViewModel by viewModels { factory }

    init {
        setSlideWindowAnimations()
        setFullscreenTheme()
        setPaperStatusBarColor()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUpInsets()
        setUpToolbar()

        // Stays visible until the page calls the bridge's loaded().
        binding.progress.visibility = View.VISIBLE
        binding.webView.setBackgroundColor(binding.webView.getColorByAttr(com.miralio.android.uikit.R.attr.color_background_paper))

        // The click is first reported to the view model, then deposit is opened with the hosting
        // activity.
        binding.transfer.setOnClickListener {
            viewModel.onTransferButton()
            router.openDeposit(requireActivity())
        }

        // Every emission builds a new client bound to that model and reloads the page, so the
        // latest model replaces any earlier frame.
        launchAndCollectInCreated(viewModel.frame) { widgetIframeModel ->
            webViewThemeSwitcher.enabledThemeSwitching(binding.webView.settings, false)
            loadFrame(widgetIframeModel)
        }

        // Posting defers the call until after layout, when transferContainer has a measured
        // height; run earlier, the margin would be 0.
        binding.transfer.post {
            updateContentMargin()
        }
    }

    private fun updateContentMargin() {
        // Keeps content clear of the button area: a container measured at 180 px gives a 180 px
        // bottom margin.
        binding.content.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            bottomMargin = binding.transferContainer.measuredHeight
        }
    }

    private fun createWebViewClient(
        widgetIframeModel: WidgetIframeModel
    ): WebViewClient {
        return object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                // Runs only once the bundled page has loaded, so the initFrame function it calls
                // is defined by then.
                initializeFrame(widgetIframeModel)
            }

            @SuppressLint("WebViewClientOnReceivedSslError")
            override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                if (zaltaRo.isDebugEnv) {
                    handler?.proceed()
                } else {
                    handler?.cancel()
                }
            }

            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest): Boolean {
                val scheme = request.url.scheme
                if (scheme == "mailto") {
                    router.openMailTo(request.url)
                } else {
                    router.openWebView(request.url.toString(), getString(com.miralio.commons.core.R.string.app_name))
                }
                // Returning true for every request keeps the WebView on the bundled page; mailto
                // links go to the mail handler, and all others open in a separate web view titled
                // with the app name.
                return true
            }
        }
    }

    private fun setUpToolbar() {
        binding.toolbar.setNavigationIconClickListener {
            dismiss()
        }
    }

    private fun loadFrame(widgetIframeModel: WidgetIframeModel) = with(binding.webView) {
        // JavaScript is required both for the javascript: initFrame call and for the MobileBridge
        // callbacks.
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        isVerticalScrollBarEnabled = false

        webViewClient = createWebViewClient(widgetIframeModel)

        overScrollMode = View.OVER_SCROLL_NEVER

        // The asset is read in full on every load, and use closes the reader even if reading
        // fails.
        val content = this@ExdCryptoPromoFragment.resources.assets.open("feature_exd_crypto_promo_frame.html")
            .bufferedReader()
            .use { it.readText() }
        addJavascriptInterface(WebViewInterface(), "MobileBridge")
        // The host URL as base lets the page resolve relative references against the host instead
        // of a data origin.
        loadDataWithBaseURL(widgetIframeModel.hostUrl, content, "text/html", "UTF-8", null)
    }

    private fun initializeFrame(widgetIframeModel: WidgetIframeModel) {
        // onPageFinished can arrive after the view is destroyed, when the binding can no longer be
        // used.
        if (view == null) return
        with(binding.webView) {
            val iframeUrl = widgetIframeUrlConfiguration.setup(requireContext(), widgetIframeModel.frameUrl)
            // The suffix starts with '&', so it extends an existing query string:
            // ".../frame?lang=en" becomes ".../frame?lang=en&title=1".
            val url = "$iframeUrl&title=1"
            val config = Config(token = widgetIframeModel.token)

            // Config serializes to {"JWT":"<token>"}, and the URL is placed inside single quotes
            // as a JS string argument.
            loadUrl("javascript:initFrame('$url', ${gson.toJson(config)})")
        }
    }

    private fun setUpInsets() {
        enableInsets()
        binding.root.apply {
            // The flag applies padding only on the first inset dispatch, so later inset changes
            // leave the padding as it is; insets are returned unconsumed so children still receive
            // them.
            var isInsetsApplied = false

            ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
                val systemInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                if (isInsetsApplied.not()) {
                    view.updatePaddingRelative(
                        top = systemInsets.top,
                        bottom = systemInsets.bottom,
                    )
                    isInsetsApplied = true
                }
                insets
            }
        }
    }

    // WebView invokes these methods off the main thread, which is why loaded() posts to the view;
    // if the view is gone, the call does nothing.
    inner class WebViewInterface {

        @JavascriptInterface
        fun writeToClipboard(message: String): Boolean {
            // Saves under a fixed label and reports success unconditionally.
            clipboard.save("Swap Free", message)
            return true
        }

        @JavascriptInterface
        fun loaded() {
            view?.post {
                binding.progress.gone()
            }
        }

        @JavascriptInterface
        fun amplitudeEvent(eventName: String, payload: String?) {
            viewModel.log(eventName, payload)
        }
    }

    // SerializedName makes Gson emit the token under the key "JWT".
    data class Config(
        @SerializedName("JWT")
        val token: String
    )

    companion object {

        fun newInstance(): ExdCryptoPromoFragment {
            return ExdCryptoPromoFragment()
        }
    }
}
