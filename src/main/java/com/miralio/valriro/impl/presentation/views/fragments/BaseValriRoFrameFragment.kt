/*
 * Hosts a full-screen dialog that loads a bundled HTML page into a WebView and then asks that page
 * to start an embedded frame. The view model's frame flow supplies the model. On each emission the
 * WebView is configured and loads the asset HTML with the model's host URL as its base. Its client
 * then runs loadFrame, which calls the page's initFrame script with the configured frame URL, a
 * token object and a height. The page calls back through MobileBridge to log events and copy text,
 * and any navigation it starts is routed away from this WebView.
 */
package com.miralio.valriro.impl.presentation.views.fragments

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
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.miralio.android.uikit.widgets.topbar.TopBarView
import com.miralio.clipboard.api.Clipboard
import com.miralio.commons.appvariants.api.ZaltaRo
import com.miralio.core.presentation.di.DaggerViewBindingDialogFragment
import com.miralio.core.presentation.mvvm.ViewModelFactory
import com.miralio.core.utils.Binding
import com.miralio.core.utils.getColorByAttr
import com.miralio.core.utils.setFullscreenTheme
import com.miralio.core.utils.setPaperStatusBarColor
import com.miralio.core.utils.setSlideWindowAnimations
import com.miralio.features.themeswitcher.api.WebViewThemeSwitcher
import com.miralio.features.valriro.impl.databinding.FragmentValriRoSwapFreeBinding
import com.miralio.valriro.impl.presentation.routers.ValriRoRouter
import com.miralio.valriro.impl.presentation.viewmodels.ValriRoFrameViewModel
import com.miralio.widgetiframe.api.domain.models.WidgetIframeModel
import com.miralio.widgetiframe.api.presentation.utils.WidgetIframeUrlConfiguration
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import javax.inject.Inject

/**
 * bindingInflater is called each time an instance is constructed, but after the first call it
 * returns the cached lambda.
 */
abstract class BaseValriRoFrameFragment : DaggerViewBindingDialogFragment<FragmentValriRoSwapFreeBinding>(
    bindingInflater()
) {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var zaltaRo: ZaltaRo

    @Inject
    lateinit var clipboard: Clipboard

    @Inject
    lateinit var router: ValriRoRouter

    @Inject
    lateinit var widgetIframeUrlConfiguration: WidgetIframeUrlConfiguration

    @Inject
    lateinit var webViewThemeSwitcher: WebViewThemeSwitcher

    abstract val toolbarTitle: String

    /**
     * Created lazily through viewModelFactory, so it must not be read before injection has filled
     * that field.
     */
    private val viewModel by viewModels<ValriRoFrameViewModel> { viewModelFactory }

    /**
     * Runs in the constructor, before any lifecycle callback of the fragment.
     */
    init {
        setFullscreenTheme()
        setSlideWindowAnimations()
        setPaperStatusBarColor()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            setupToolbar(toolbarView)

            // Shown at once so it covers the wait for the frame flow; the chrome client hides it
            // later.
            progress.isVisible = true
            webView.setBackgroundColor(webView.getColorByAttr(com.miralio.android.uikit.R.attr.color_background_paper))
        }

        // Every emission reconfigures the WebView and reloads the bundled page, so a second model
        // restarts the whole load.
        launchAndCollectInCreated(viewModel.frame) { model ->
            binding.webView.settings.apply {
                webViewThemeSwitcher.enabledThemeSwitching(this, false)
            }

            setupWebView(model)
        }
    }

    private fun setupToolbar(toolbar: TopBarView) {
        toolbar.apply {
            setTitle(toolbarTitle)
            setNavigationIconClickListener { dismiss() }
        }
    }

    @Suppress("SetJavaScriptEnabled")
    private fun setupWebView(model: WidgetIframeModel) {
        binding.webView.apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            webViewClient = createWebViewClient(model = model)
            isVerticalScrollBarEnabled = false
            overScrollMode = View.OVER_SCROLL_NEVER
            webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(webView: WebView?, newProgress: Int) {
                    // This is the fragment's view, not the callback's webView argument; the check
                    // stops binding use once the fragment's view is gone.
                    if (view != null) {
                        // For example, 40 shows the spinner, while 100 or 0 hides it.
                        binding.progress.isVisible = newProgress in progressRange
                    }
                }
            }
            // The page is read from the app's assets, not the network; loadDataWithBaseURL below
            // gives it model.hostUrl as its origin, so relative URLs resolve against that host.
            val htmlContent = this@BaseValriRoFrameFragment.resources.assets.open("trading_conditions_frame.html")
                .bufferedReader()
                .use { it.readText() }
            // Registered before loading so the page's scripts can reach MobileBridge when they
            // run.
            addJavascriptInterface(WebViewInterface(), "MobileBridge")
            loadDataWithBaseURL(model.hostUrl, htmlContent, "text/html", "UTF-8", null)
        }
    }

    private fun createWebViewClient(model: WidgetIframeModel) = object : WebViewClient() {
        // Runs for every page that finishes loading here, and by then the asset page's initFrame
        // exists to be called.
        override fun onPageFinished(view: WebView, url: String) {
            loadFrame(model = model)
        }

        @SuppressLint("WebViewClientOnReceivedSslError")
        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
            if (zaltaRo.isDebugEnv) {
                handler?.proceed()
            } else {
                handler?.cancel()
            }
        }

        // Returning true keeps every navigation out of this WebView: mailto links go to openUri,
        // and all others open in a separate web view titled with the app name.
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest): Boolean {
            if (request.url.scheme == "mailto") {
                router.openUri(request.url)
            } else {
                router.openWebView(request.url.toString(), getString(com.miralio.commons.core.R.string.app_name))
            }

            return true
        }
    }

    private fun loadFrame(model: WidgetIframeModel) {
        // The page can finish after the fragment's view is destroyed; returning here keeps binding
        // and requireContext from being used then.
        if (view == null) return
        // The script gets three arguments: the URL as a JSON literal, the token as the JSON object
        // {"JWT": token}, and a height of (measuredHeight + 4) divided by density and truncated,
        // e.g. 796 px at density 2 gives 400.
        val frameUrl = widgetIframeUrlConfiguration.setup(requireContext(), model.frameUrl)

        // The URL is passed as a JSON string literal so quotes in it cannot break out of the script
        binding.webView.loadUrl(
            "javascript:initFrame(${Gson().toJson(frameUrl)}, ${Gson().toJson(Config(token = model.token))}, ${dpToPx(binding.webView.measuredHeight.toFloat() + 4).toInt()})"
        )
    }

    /**
     * Divides by density, for example 300 at density 3 gives 100.
     */
    private fun dpToPx(dp: Float): Float {
        return dp / resources.displayMetrics.density
    }

    /**
     * Gson writes the token under the key JWT, which is the name the page receives.
     */
    data class Config(
        @SerializedName("JWT") val token: String
    )

    /**
     * Inner so it can reach viewModel and clipboard; WebView calls these methods from a background
     * thread, not the main thread.
     */
    inner class WebViewInterface {
        @JavascriptInterface
        fun amplitudeEvent(eventName: String, payload: String?) {
            viewModel.log(eventName, payload)
        }

        @JavascriptInterface
        fun writeToClipboard(message: String): Boolean {
            // The clipboard label is fixed, and the page is always told the write succeeded.
            clipboard.save("Swap Free", message)
            return true
        }
    }

    companion object {
        private val progressRange = 1..99

        // Reuses the reflective inflater cached in Binding, registering it on first use
        @Suppress("UNCHECKED_CAST")
        private fun bindingInflater(): (LayoutInflater, ViewGroup?) -> FragmentValriRoSwapFreeBinding {
            val cached = Binding.inflaters[FragmentValriRoSwapFreeBinding::class.java]
            if (cached != null) {
                return cached as (LayoutInflater, ViewGroup?) -> FragmentValriRoSwapFreeBinding
            }
            // Looks up by reflection the static inflate(LayoutInflater, ViewGroup?, Boolean) that
            // view binding generates for this class.
            val inflateMethod = FragmentValriRoSwapFreeBinding::class.java.getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.javaPrimitiveType
            )
            // The attach flag is always false, so the inflated root is returned without being
            // added to parent.
            val inflater = { layoutInflater: LayoutInflater, parent: ViewGroup? ->
                inflateMethod.invoke(null, layoutInflater, parent, false) as FragmentValriRoSwapFreeBinding
            }
            // Storing the lambda means later instances skip the reflective lookup.
            Binding.inflaters[FragmentValriRoSwapFreeBinding::class.java] = inflater
            return inflater
        }
    }
}
