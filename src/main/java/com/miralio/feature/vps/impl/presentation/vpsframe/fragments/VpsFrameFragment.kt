/*
 * Shows a full-screen dialog with a WebView that loads a bundled HTML page and then calls the
 * page's initFrame with a widget URL, a token config and a height. Each model collected from the
 * view model sets up the WebView again and reloads the page, so initFrame runs once per load with
 * that model's data. Links inside the page are never followed in place but handed to the router.
 * The page calls back through the bridge object to log events via the view model and to write to
 * the clipboard.
 */
package com.miralio.feature.vps.impl.presentation.vpsframe.fragments

import android.annotation.SuppressLint
import android.net.http.SslError
import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.viewModels
import com.miralio.android.uikit.widgets.topbar.TopBarView
import com.miralio.clipboard.api.Clipboard
import com.miralio.core.presentation.di.DaggerViewBindingDialogFragment
import com.miralio.core.presentation.mvvm.ViewModelFactory
import com.miralio.core.utils.getColorByAttr
import com.miralio.core.utils.setFullscreenTheme
import com.miralio.core.utils.setPaperStatusBarColor
import com.miralio.core.utils.setSlideWindowAnimations
import com.miralio.feature.vps.impl.presentation.vpsframe.routers.VpsFrameRouter
import com.miralio.feature.vps.impl.presentation.vpsframe.viewmodels.VpsFrameViewModel
import com.miralio.features.themeswitcher.api.WebViewThemeSwitcher
import com.miralio.features.vps.impl.R
import com.miralio.features.vps.impl.databinding.FeatureVpsFrameBinding
import com.miralio.widgetiframe.api.domain.models.WidgetIframeModel
import com.miralio.widgetiframe.api.presentation.utils.WidgetIframeUrlConfiguration
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import javax.inject.Inject
import com.miralio.android.uikit.R as uikitR
import com.miralio.commons.core.R as commonsR

class VpsFrameFragment : DaggerViewBindingDialogFragment<FeatureVpsFrameBinding>(
    { inflater, parent -> FeatureVpsFrameBinding.inflate(inflater, parent, false) },
) {

    companion object {
        fun newInstance() = VpsFrameFragment()
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var widgetIframeUrlConfiguration: WidgetIframeUrlConfiguration

    @Inject
    lateinit var webViewThemeSwitcher: WebViewThemeSwitcher

    @Inject
    lateinit var router: VpsFrameRouter

    @Inject
    lateinit var clipboard: Clipboard

    // The viewModels delegate is lazy, so the injected factory is read only on first use, after
    // injection.
    private val viewModel by viewModels<VpsFrameViewModel> { viewModelFactory }

    // Runs at construction, before any view exists, so these settings apply to the dialog window
    // and not to the binding.
    init {
        setFullscreenTheme()
        setSlideWindowAnimations()
        setPaperStatusBarColor()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar(binding.toolbarView)

        // Uses the theme's paper colour for the WebView background, matching the status bar colour
        // set in init.
        binding.webView.setBackgroundColor(binding.webView.getColorByAttr(uikitR.attr.color_background_paper))

        launchAndCollectInCreated(viewModel.model) { model ->
            with(binding.webView) {
                // Turns off theme switching on the WebView settings before each load.
                webViewThemeSwitcher.enabledThemeSwitching(settings, false)
            }

            loadWebContent(model)
        }
    }

    private fun setupToolbar(toolbar: TopBarView) {
        toolbar.setTitle(getString(R.string.feature_vps_full_title))
        toolbar.setNavigationIconClickListener {
            dismiss()
        }
    }

    private fun loadWebContent(model: WidgetIframeModel) {
        binding.webView.apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            webViewClient = createWebViewClient(model)
            isVerticalScrollBarEnabled = false
            overScrollMode = View.OVER_SCROLL_NEVER

            // The asset is read again on every load, and use closes the reader even if readText
            // throws.
            val html = this@VpsFrameFragment.resources.assets.open("vps.html")
                .bufferedReader()
                .use { it.readText() }

            // The bridge object is added before the page loads, because a JavaScript interface is
            // only visible to pages loaded after it is added.
            addJavascriptInterface(WebViewInterface(), "VpsMobileBridge")
            // Relative URLs and the page origin resolve against model.hostUrl instead of the
            // bundled asset.
            loadDataWithBaseURL(model.hostUrl, html, "text/html", "UTF-8", null)
        }
    }

    private fun createWebViewClient(model: WidgetIframeModel): WebViewClient {
        return object : WebViewClient() {

            override fun onPageFinished(view: WebView, url: String) {
                // Runs each time a page finishes, so initFrame is injected again on every reload.
                injectFrameInit(model)
            }

            @SuppressLint("WebViewClientOnReceivedSslError")
            override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                // Cancels the load on any SSL error.
                handler?.cancel()
            }

            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest): Boolean {
                if (request.url.scheme == "mailto") {
                    router.openMailTo(request.url)
                } else {
                    router.openWebView(request.url.toString(), getString(commonsR.string.app_name))
                }
                // Returning true for every request keeps the WebView on the bundled page; mailto
                // links go to the mail route and all others open a separate web view titled with
                // the app name.
                return true
            }
        }
    }

    private fun injectFrameInit(model: WidgetIframeModel) {
        // The callback can arrive after the fragment's view is gone, and the WebView is reached
        // through binding below.
        if (view == null) return

        with(binding) {
            val widgetUrl = widgetIframeUrlConfiguration.setup(
                requireContext(),
                model.frameUrl
            )

            val config = Config(token = model.token)
            // Page expects the frame height in dp
            val minHeight = pxToDp(webView.measuredHeight.toFloat() + 4)
                .toInt()

            // Gson writes both values as JSON, so they reach the script as literals; the config
            // becomes an object with a "JWT" key.
            webView.loadUrl("javascript:initFrame(${Gson().toJson(widgetUrl)}, ${Gson().toJson(config)}, $minHeight)")
        }
    }

    private fun pxToDp(px: Float): Float {
        val metrics = resources.displayMetrics
        return px / metrics.density
    }

    data class Config(
        @SerializedName("JWT") val token: String,
    )

    // Exposed to the page's JavaScript as "VpsMobileBridge"
    inner class WebViewInterface {
        /**
         * The page calls these methods from script on a thread other than the main thread.
         */
        @JavascriptInterface
        fun amplitudeEvent(eventName: String, payload: String?) {
            viewModel.log(eventName, payload)
        }

        @JavascriptInterface
        fun writeToClipboard(message: String): Boolean {
            clipboard.save("VPS", message)
            // Always reports success to the page after saving the text under the "VPS" label.
            return true
        }
    }
}
