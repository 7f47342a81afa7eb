/*
 * Shows a full-screen dialog whose WebView loads a bundled HTML page and then starts an embedded
 * frame inside it; subclasses supply only the toolbar title. onViewCreated sets up the toolbar and
 * theme switching, shows the spinner and collects the view model's frame model. For each model,
 * setupWebView configures the WebView and loads the asset HTML under the model's host URL. When
 * the page finishes loading, initFrame2 calls the page's initFrame script with the frame URL, a
 * JWT config and the height. The page reports events and clipboard writes back through the
 * MobileBridge object, and every link it opens is passed to the Navigator.
 */
package com.miralio.android.pa.valriro.presentation.views.fragments

import android.annotation.SuppressLint
import android.net.http.SslError
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding

import com.miralio.android.pa.R
import com.miralio.features.valriro.impl.databinding.FragmentValriRoSwapFreeBinding
import com.miralio.android.pa.navigation.Navigator
import com.miralio.android.pa.valriro.domain.models.ValriRoFrameModel
import com.miralio.android.pa.valriro.presentation.viewmodels.ValriRoFrameViewModel
import com.miralio.android.uikit.widgets.topbar.TopBarView
import com.miralio.clipboard.api.Clipboard
import com.miralio.commons.appvariants.api.ZaltaRo
import com.miralio.core.presentation.di.DaggerViewBindingDialogFragment
import com.miralio.core.presentation.mvvm.ViewModelFactory
import com.miralio.core.utils.Binding
import com.miralio.core.utils.setFullscreenTheme
import com.miralio.core.utils.setWindowAnimations
import com.miralio.core.utils.viewLifecycleScope
import com.miralio.features.themeswitcher.api.WebViewThemeSwitcher
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

import javax.inject.Inject

import kotlinx.coroutines.launch

/**
 * getOrPut caches the reflective inflater under the binding class, so the inflate method is looked
 * up once and every later instance reuses that lambda.
 */
abstract class BaseValriRoFrameFragment :
    DaggerViewBindingDialogFragment<FragmentValriRoSwapFreeBinding>(
        // Reflective binding inflater, cached per binding class
        Binding.inflaters.getOrPut(FragmentValriRoSwapFreeBinding::class.java) {
            /**
             * inflate is static, so it is invoked with a null receiver; false keeps the new view
             * from being attached to the parent.
             */
            val method = FragmentValriRoSwapFreeBinding::class.java
                .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            val inflater: (LayoutInflater, ViewGroup?) -> ViewBinding = { layoutInflater, group ->
                method.invoke(null, layoutInflater, group, false) as FragmentValriRoSwapFreeBinding
            }
            inflater
        } as (LayoutInflater, ViewGroup?) -> FragmentValriRoSwapFreeBinding
    ) {

    @Inject
    lateinit var zaltaRo: ZaltaRo

    @Inject
    lateinit var clipboard: Clipboard

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var webViewThemeSwitcher: WebViewThemeSwitcher

    // Created lazily on first read, so viewModelFactory must be injected before then.
    private val viewModel: ValriRoFrameViewModel by viewModels { viewModelFactory }

    abstract val toolbarTitle: String

    init {
        setWindowAnimations()
        setFullscreenTheme()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar(binding.toolbarView)

        viewLifecycleScope.launch {
            webViewThemeSwitcher.enabledThemeSwitching(binding.webView.settings)
        }

        // Stays visible until the chrome client reports progress outside 1..99.
        binding.progress.visibility = View.VISIBLE

        // setupWebView runs for each frame model collected, reloading the page each time.
        launchAndCollectInCreated(viewModel.frame) { setupWebView(it) }
    }

    private fun setupToolbar(toolbar: TopBarView) {
        toolbar.setTitle(toolbarTitle)
        toolbar.setNavigationIconClickListener { dismiss() }
    }

    private fun setupWebView(frame: ValriRoFrameModel) {
        binding.webView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
        }
        binding.webView.webViewClient = createWebViewClient(frame)
        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(webView: WebView?, newProgress: Int) {
                // Skips progress updates once the fragment's view is gone.
                if (view != null) {
                    // The spinner shows only for progress between 1 and 99 inclusive; 0 and 100
                    // hide it.
                    binding.progress?.visibility = if (newProgress in progressRange) View.VISIBLE else View.GONE
                }
            }
        }
        binding.webView.isVerticalScrollBarEnabled = false
        binding.webView.overScrollMode = View.OVER_SCROLL_NEVER

        // use closes the asset reader even if reading fails.
        val html = resources.assets
            .open(FILE_TRADING_CONDITIONS_FRAME_HTML)
            .bufferedReader()
            .use { it.readText() }
        // Registered before the load so the page's scripts can reach MobileBridge.
        binding.webView.addJavascriptInterface(WebViewInterface(), "MobileBridge")
        // Relative URLs and the page origin resolve against hostUrl rather than the asset
        // location.
        binding.webView.loadDataWithBaseURL(frame.hostUrl, html, "text/html", "UTF-8", null)
    }

    private fun createWebViewClient(frame: ValriRoFrameModel) =
        object : WebViewClient() {

            override fun onPageFinished(view: WebView, url: String) {
                // Runs after the page has loaded, so its initFrame function is defined and the
                // WebView has been measured.
                initFrame2(frame)
            }

            @SuppressLint("WebViewClientOnReceivedSslError")
            override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                if (zaltaRo.isDebugEnv) handler?.proceed() else handler?.cancel()
            }

            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest): Boolean {
                if (request.url.scheme == "mailto") {
                    navigator.toSendUri(requireActivity(), request.url)
                } else {
                    navigator.toWebView(requireActivity(), request.url.toString(), getString(R.string.app_name))
                }
                // Returning true means the WebView never navigates itself: mailto links go to the
                // send handler and every other URL opens in a separate web view.
                return true
            }
        }

    private fun initFrame2(frame: ValriRoFrameModel) {
        if (view == null) return
        val webViewHeight = binding.webView.measuredHeight.toFloat()

        // Converts physical pixels to dp. For example, 796 px plus 4 at density 2.0 gives (796 +
        // 4) / 2 = 400 dp.
        fun Float.pxToDp() = this / resources.displayMetrics.density

        val paddingSize = 4f
        val height = (webViewHeight + paddingSize).pxToDp().toInt()

        val frameUrl = frame.frameUrl
        val configJson = Gson().toJson(Config(frame.token))

        // Gson quotes and escapes frameUrl into a JavaScript string literal; configJson becomes an
        // object such as {"JWT": token}.
        binding.webView.loadUrl("javascript:initFrame(${Gson().toJson(frameUrl)}, $configJson, $height)")
    }

    inner class WebViewInterface {

        /**
         * The page calls these bridge methods on a WebView background thread, not the main thread.
         */
        @JavascriptInterface
        fun amplitudeEvent(eventName: String, payload: String?) {
            viewModel.log(eventName, payload)
        }

        @JavascriptInterface
        fun writeToClipboard(message: String): Boolean {
            clipboard.save("Swap Free", message)
            return true
        }
    }

    // SerializedName sets the JSON key to "JWT" instead of "token".
    data class Config(@SerializedName("JWT") val token: String)

    companion object {

        private const val FILE_TRADING_CONDITIONS_FRAME_HTML = "trading_conditions_frame.html"

        /**
         * Closed range: both 1 and 99 count as loading.
         */
        private val progressRange = 1..99
    }
}
