/*
 * Hosts a JavaScript chart page loaded from app assets in a WebView and connects it to a view
 * model in both directions. The page reports its state through a bridge object: DOM loaded sets
 * domReady, and chart initialised sets chartReady. Native data from the view model's LiveData
 * streams is turned into JavaScript calls, but only once chartReady is true. An instrument
 * selection is dropped until the DOM is ready; it then calls initChart the first time and
 * setSymbol after that. The page calls back through the same bridge to read instruments and
 * candles, subscribe to symbols, close orders and set order levels.
 */
package com.miralio.android.pa.terminal.chart.web

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.viewModels
import com.miralio.android.pa.R
import com.miralio.core.presentation.di.DaggerBaseFragment
import com.miralio.android.pa.terminal.data.instrument.Instrument
import java.util.Locale
import javax.inject.Inject
import org.json.JSONObject
import kotlinx.android.synthetic.main.fragment_web_chart.*
import unnamed.ScreenRouter
import com.miralio.core.presentation.mvvm.ViewModelFactory
import unnamed.MiraRioViewModel
import unnamed.getThemeColor

class MiraRioFragment : DaggerBaseFragment() {

    @Inject
    lateinit var userConfig: ScreenRouter

    @Suppress("MemberVisibilityCanBePrivate")
    @Inject
    lateinit var factory: ViewModelFactory

    private val viewModel by viewModels<MiraRioViewModel> { factory }

    /**
     * Both flags are written by JsBridge callbacks from the page and read by the observers here.
     */
    private var domReady = false
    private var chartReady = false

    /**
     * Pages under this asset folder stay inside the WebView; indexUrl is the entry page loaded at
     * setup.
     */
    private val baseUrl = "file:///android_asset/tradingview/"
    private val indexUrl = baseUrl + "index.html"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_web_chart, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupWebView()
        viewModel.quote.observe(viewLifecycleOwner) { onQuoteReceived(it) }
        viewModel.quote.observe(viewLifecycleOwner) { onQuoteUpdated(it) }
        viewModel.orders.observe(viewLifecycleOwner) { onOrdersChanged(it) }
        viewModel.orderProfit.observe(viewLifecycleOwner) { onOrderProfitChanged(it) }
        viewModel.order.observe(viewLifecycleOwner) { onOrderChanged(it) }
        viewModel.pendingOrder.observe(viewLifecycleOwner) { onPendingOrderChanged(it) }
        viewModel.stopLoss.observe(viewLifecycleOwner) { onSlChanged(it) }
        viewModel.takeProfit.observe(viewLifecycleOwner) { onTpChanged(it) }
        viewModel.pendingOrders.observe(viewLifecycleOwner) { onPendingOrdersChanged(it) }
        viewModel.instrument.observe(viewLifecycleOwner) { onInstrumentSelected(it) }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        WebView.setWebContentsDebuggingEnabled(false)
        webView.settings.javaScriptEnabled = true
        webView.settings.allowFileAccessFromFileURLs = true
        webView.settings.domStorageEnabled = true
        webView.settings.textZoom = 100
        webView.setBackgroundColor(requireContext().getThemeColor(android.R.attr.colorBackground))
        webView.webViewClient = object : WebViewClient() {
            // Returning true stops the WebView from loading the URL, so any navigation outside
            // baseUrl is blocked; a null URL returns false and loads as usual.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                return url?.let {
                    !it.startsWith(baseUrl)
                } ?: false
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                if (url.equals(indexUrl)) {

                }
            }
        }
        // The bridge is exposed to page scripts as the global AndroidBridge object; only its
        // @JavascriptInterface methods can be called from JavaScript.
        webView.addJavascriptInterface(JsBridge(), "AndroidBridge")
        webView.loadUrl(indexUrl)
    }

    /**
     * Passes [instrument] symbol to JS. If chart is not ready than initializes the chart, otherwise switches it.
     */
    private fun onInstrumentSelected(instrument: Instrument) {
        // Before the DOM is ready the selection is ignored. Afterwards the first selection builds
        // the chart, with the language, and later ones only switch the symbol.
        if (domReady) {
            val info = viewModel.getInstrumentInfo(userConfig.getInstrumentId(instrument.symbol))
            if (!chartReady) {
                initChart(instrument.symbol, info)
            } else {
                setSymbol(instrument.symbol, info)
            }
        }
    }

    /**
     * JSONObject.quote yields a double-quoted literal with quotes, backslashes and control
     * characters escaped, e.g. a"b becomes "a\"b". U+2028 and U+2029 are also escaped because
     * older JavaScript engines treat them as line breaks inside string literals.
     */
    private fun jsString(value: String): String =
        JSONObject.quote(value)
            .replace("\u2028", "\\u2028")
            .replace("\u2029", "\\u2029")

    private fun setQuote(quote: String) {
        evaluateScript("setQuote(${jsString(quote)})")
    }

    private fun setOrders(orders: String) {
        evaluateScript("setOrders(${jsString(orders)})")
    }

    private fun setPendingOrders(orders: String) {
        evaluateScript("setPendingOrders(${jsString(orders)})")
    }

    private fun setOrderProfit(text: String) {
        evaluateScript("setOrderProfit(${jsString(text)})")
    }

    /**
     * A Double? is placed into the script as text, so null becomes setOrder(null) and 1.5 becomes
     * setOrder(1.5); no quoting is needed.
     */
    private fun setOrder(order: Double?) {
        evaluateScript("setOrder($order)")
    }

    private fun setPendingOrder(pendingOrder: Double?) {
        evaluateScript("setPendingOrder($pendingOrder)")
    }

    /**
     * Updates quote data in the chart.
     */
    private fun onQuoteReceived(quote: String) {
        // Updates that arrive before the page reports the chart ready are dropped rather than
        // queued.
        if (chartReady) {
            setQuote(quote)
        }
    }

    /**
     * Updates orders data in the chart.
     */
    private fun onOrdersChanged(orders: String) {
        if (chartReady) {
            setOrders(orders)
        }
    }

    /**
     * Updates pending orders data in the chart.
     */
    private fun onPendingOrdersChanged(orders: String) {
        if (chartReady) {
            setPendingOrders(orders)
        }
    }

    /**
     * Updates quote data in the chart.
     */
    private fun onQuoteUpdated(quote: String) {
        if (chartReady) {
            setQuote(quote)
        }
    }

    /**
     * Updates order profit text in the chart.
     */
    private fun onOrderProfitChanged(text: String) {
        if (chartReady) {
            setOrderProfit(text)
        }
    }

    /**
     * Updates order data in the chart.
     */
    private fun onOrderChanged(order: Double?) {
        if (chartReady) {
            setOrder(order)
        }
    }

    /**
     * Updates pending order data in the chart.
     */
    private fun onPendingOrderChanged(pendingOrder: Double?) {
        if (chartReady) {
            setPendingOrder(pendingOrder)
        }
    }

    /**
     * Updates stopLoss value in the chart.
     */
    private fun onSlChanged(value: Double?) {
        if (chartReady) {
            setSL(value)
        }
    }

    /**
     * Updates takeProfit value in the chart.
     */
    private fun onTpChanged(value: Double?) {
        if (chartReady) {
            setTP(value)
        }
    }

    private fun setSymbol(
        symbol: String,
        instrumentBasic: String
    ) = evaluateScript("setSymbol(${jsString(symbol)},${jsString(instrumentBasic)})")

    private fun setTP(value: Double?) = evaluateScript("setTP($value)")

    private fun setSL(value: Double?) = evaluateScript("setSL($value)")

    private fun initChart(
        symbol: String,
        instrumentBasic: String
    ) = evaluateScript("initChart(${jsString(symbol)},${jsString(instrumentBasic)},${jsString(getChartLanguage())})")

    /**
     * Languages on the list are passed through unchanged, e.g. "ru" stays "ru". Java reports
     * Indonesian as the legacy code "in", which maps to "id_ID". Any other language, e.g. "de",
     * falls back to "en".
     */
    private fun getChartLanguage(): String {
        val appLang = Locale.getDefault().language
        return when {
            appLang in listOf("es","fr","pt","ru","th","vi","zh","ko","ja","ar") -> {
                appLang
            }
            appLang == "in" -> "id_ID"
            else -> "en"
        }
    }

    /**
     * Bridge callbacks run off the main thread and evaluateJavascript must run on the UI thread,
     * so every script is posted there first.
     */
    private fun evaluateScript(script: String) = requireActivity().runOnUiThread {
        lifecycleLog.log("JS Script: $script")
        webView.evaluateJavascript(script) {

        }
    }

    /**
     * The page calls these methods on a background thread; the two ready flags are set from that
     * thread.
     */
    inner class JsBridge {

        @JavascriptInterface
        fun onChartReady() {
            // From this point the observers start forwarding data to the chart.
            chartReady = true
            viewModel.onChartReady()
        }

        @JavascriptInterface
        fun onDOMContentLoaded() {
            domReady = true
            viewModel.onDomContentLoaded()
        }

        @JavascriptInterface
        fun closeOrder(params: String) {
            viewModel.closeOrder(params)
        }

        @JavascriptInterface
        fun getInstrument(symbol: String): String {
            return viewModel.getInstrument(symbol)
        }

        @JavascriptInterface
        fun setInterval(symbol: String, interval: String) {
            viewModel.setInterval(symbol, interval)
        }

        /**
         * The view model's result is returned synchronously to the calling JavaScript.
         */
        @JavascriptInterface
        fun getCandles(symbol: String, interval: String, from: Long, to: Long) = viewModel.getCandles(symbol, interval, from, to)

        @JavascriptInterface
        fun subscribe(symbol: String) {
            viewModel.subscribe(symbol)
        }

        @JavascriptInterface
        fun unsubscribe(symbol: String) {
            viewModel.unsubscribe(symbol)
        }

        @JavascriptInterface
        fun setTP(value: String?) {
            // Values from the page arrive as text; a null or non-numeric string becomes null
            // before it reaches the view model.
            viewModel.setTp(value?.toDoubleOrNull())
        }

        @JavascriptInterface
        fun setSL(value: String?) {
            viewModel.setSl(value?.toDoubleOrNull())
        }

        @JavascriptInterface
        fun setPendingOrder(value: String?) {
            viewModel.setPendingOrder(value?.toDoubleOrNull())
        }
    }

}
