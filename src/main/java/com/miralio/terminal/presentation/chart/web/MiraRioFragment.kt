/*
 * Hosts a WebView that loads an HTML chart page bundled in the app's assets and links it both ways
 * to MiraRioViewModel. Native code drives the page through runScript, which evaluates JavaScript
 * calls built as strings, and the page calls back through JsBridge, registered as the global
 * "MobileBridge". onViewCreated resets the view model and loads the page. When the page reports
 * DOM content loaded, observeScreenState starts collecting screen state. It initializes the chart
 * once or switches symbol afterwards, then relaunches one collector per sub-flow to push quotes,
 * orders, TP/SL, HMR data and price alerts.
 */
package com.miralio.terminal.presentation.chart.web

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import androidx.fragment.app.viewModels
import androidx.webkit.WebViewAssetLoader
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.android.uikit.utils.gone
import com.miralio.android.uikit.utils.visible
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import com.miralio.core.presentation.messages.MessagesOverlay
import com.miralio.core.presentation.mvvm.ViewModelFactory
import com.miralio.core.utils.Binding
import com.miralio.core.utils.getColorFromAttr
import com.miralio.core.utils.toProfitFormat
import com.miralio.features.terminal.impl.R
import com.miralio.features.terminal.impl.databinding.FragmentMiraRioBinding
import com.miralio.features.terminal.impl.analytics.Chart
import com.miralio.features.terminal.api.data.config.TerminalConfig
import com.miralio.terminal.connection.model.Order
import com.miralio.features.terminal.impl.domain.models.PriceLevelState
import com.miralio.features.terminal.impl.presentation.chart.layers.list.models.HMRState
import com.miralio.features.terminal.impl.presentation.chart.web.models.ScreenState
import com.miralio.features.terminal.impl.presentation.chart.web.models.TPSLState
import com.miralio.features.terminal.impl.presentation.chart.web.models.TradingViewTheme
import com.miralio.features.terminal.impl.presentation.chart.web.viewmodels.MiraRioViewModel
import com.miralio.features.terminal.impl.presentation.chart.web.viewmodels.factories.TradingViewConfigFactory
import com.miralio.features.terminal.impl.presentation.commons.models.FullscreenStateContext
import com.miralio.features.terminal.impl.presentation.navigation.TerminalRouter
import com.miralio.terminal.presentation.trade.message.PendingOrderDeleteFailedMessage
import com.miralio.terminal.presentation.trade.message.showDeleteConfirmation
import kotlinx.coroutines.Job
import javax.inject.Inject
import kotlin.text.toDoubleOrNull

/**
 * The constructor argument yields a function that inflates FragmentMiraRioBinding, built once per
 * binding class and reused from Binding.inflaters.
 */
internal class MiraRioFragment : DaggerViewBindingFragment<FragmentMiraRioBinding>(
    run {
        // Inflaters are cached per binding class; on first use the static inflate method is resolved by reflection
        @Suppress("UNCHECKED_CAST")
        val cached = Binding.inflaters[FragmentMiraRioBinding::class.java]
            as ((LayoutInflater, ViewGroup?) -> FragmentMiraRioBinding)?
        cached ?: run {
            // javaPrimitiveType is needed because the generated inflate takes a primitive boolean,
            // so a boxed Boolean class would not match the signature.
            val method = FragmentMiraRioBinding::class.java.getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.javaPrimitiveType,
            )
            // Passes false for attachToParent so inflation returns the binding without adding its
            // root to the parent.
            val inflate: (LayoutInflater, ViewGroup?) -> FragmentMiraRioBinding = { layoutInflater, parent ->
                method.invoke(null, layoutInflater, parent, false) as FragmentMiraRioBinding
            }
            // Storing the lambda lets later instances of this fragment skip the reflective lookup.
            Binding.inflaters[FragmentMiraRioBinding::class.java] = inflate
            inflate
        }
    },
) {

    @Inject
    lateinit var theme: TradingViewTheme

    @Inject
    lateinit var configFactory: TradingViewConfigFactory

    @Inject
    lateinit var account: AccountModel

    @Inject
    lateinit var fullscreenStateContext: FullscreenStateContext

    @Inject
    lateinit var config: TerminalConfig

    @Inject
    lateinit var messagesOverlay: MessagesOverlay

    @Inject
    lateinit var router: TerminalRouter

    @Inject
    lateinit var factory: ViewModelFactory
    // The delegate is resolved on first access, so the injected factory must be set before
    // viewModel is first read.
    private val viewModel: MiraRioViewModel by viewModels { factory }

    // Collector of viewModel.screenState; kept so a repeated DOM-loaded callback cancels the
    // previous collector instead of adding a second one.
    private var screenJob: Job? = null
    // The page is served from the asset loader's https domain rather than a file URL, which is
    // what lets file access stay disabled in setupWebView.
    private val indexUrl = "https://${WebViewAssetLoader.DEFAULT_DOMAIN}/assets/tradingview/index.html"

    // Lazy because requireContext needs an attached fragment; it is first built when the WebView
    // issues its first request.
    private val assetLoader by lazy {
        WebViewAssetLoader.Builder()
            .addPathHandler("/assets/", WebViewAssetLoader.AssetsPathHandler(requireContext()))
            .build()
    }

    // Asks the page to persist its chart state, but only once the view model reports the chart
    // initialized, so no call reaches a page that has not built the chart yet.
    override fun onPause() {
        if (viewModel.isChartInitialized) {
            runScript("""saveLatestState()""")
        }

        super.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model outlives the fragment's view, so its state is reset before a new page
        // load starts.
        viewModel.reset()

        setupWebView()

        // Taps only ask the view model to add a level; the result comes back through state.tp and
        // state.sl and is applied in updateTakeProfit and updateStopLoss.
        binding.addTPView.setOnClickListener { viewModel.addTP() }
        binding.addSLView.setOnClickListener { viewModel.addSL() }

        // An open details dialog of the same kind is closed first so dialogs don't stack, and any
        // new-price-alert dialog in the activity's manager is closed too.
        launchAndCollectInStarted(viewModel.showOrderDetailsFlow) { order ->
            if (router.isOrderDetailsShown(childFragmentManager, regular = order.isRegular)) {
                router.closeOrderDialog(childFragmentManager, regular = order.isRegular)
            }
            router.closeNewPriceAlertDialog(requireActivity().supportFragmentManager)
            router.showOrderDialog(childFragmentManager, order, null, navigation = true)
        }

        launchAndCollectInStarted(viewModel.deleteOrderFailedFlow) { error ->
            messagesOverlay.show(binding.root, PendingOrderDeleteFailedMessage(requireContext(), error))
        }
    }

    private fun setupWebView() {
        with(binding.webView.settings) {
            javaScriptEnabled = true
            domStorageEnabled = true
            allowFileAccess = false
            allowContentAccess = false
            // Fixed at 100 so the system font-size setting does not scale the chart's text.
            textZoom = 100
        }

        binding.webView.setBackgroundColor(getColorFromAttr(requireContext(), android.R.attr.colorBackground))
        // Every request is offered to the asset loader; for URLs it does not handle it returns
        // null and the WebView loads them normally.
        binding.webView.webViewClient = object : WebViewClient() {
            override fun shouldInterceptRequest(
                view: WebView,
                request: WebResourceRequest,
            ): WebResourceResponse? = assetLoader.shouldInterceptRequest(request.url)
        }
        binding.webView.addJavascriptInterface(JsBridge(), "MobileBridge")
        // The interface is added before loading because addJavascriptInterface only takes effect
        // on the next page load.
        binding.webView.loadUrl(indexUrl)
    }

    // Its methods are called by the page on a WebView background thread, so anything touching
    // views, fragment managers or dialogs is posted to the main looper, while getters return their
    // value to JavaScript synchronously.
    inner class JsBridge {

        @JavascriptInterface
        fun onDOMContentLoaded() {
            observeScreenState()
        }

        @JavascriptInterface
        fun onCandlesLoaded() {
            logger.debug("onCandlesLoaded")
            viewModel.onCandlesLoaded()
        }

        @JavascriptInterface
        fun onChartReady() {
            logger.debug("onChartReady")
            viewModel.onChartReady()
        }

        @JavascriptInterface
        fun setInterval(symbol: String, interval: String) {
            logger.debug("setInterval $symbol $interval")
            viewModel.setInterval(
                symbol = symbol,
                interval = interval,
            )
        }

        /**
         * A null fullscreen value counts as not fullscreen.
         */
        @JavascriptInterface
        fun isFullscreen(): Boolean = fullscreenStateContext.value == true

        @JavascriptInterface
        fun setTP(price: String?) {
            viewModel.setTP(price?.toDoubleOrNull())
        }

        @JavascriptInterface
        fun setSL(price: String?) {
            viewModel.setSL(price?.toDoubleOrNull())
        }

        @JavascriptInterface
        fun showChartSettings(symbol: String) {
            // By the time the post runs the view may be gone, so the router is only called while a
            // view exists.
            Handler(Looper.getMainLooper()).post {
                if (view != null) {
                    router.showChartSettings(childFragmentManager, symbol)
                }
            }
        }

        /**
         * Returns false when the view model has no HMR state.
         */
        @JavascriptInterface
        fun getHmrState(): Boolean = viewModel.hmrState?.isHmrNow == true

        @JavascriptInterface
        fun showHmrDetails() {
            // The state is read before posting, and nothing is posted when it is null.
            val state = viewModel.hmrState ?: return
            Handler(Looper.getMainLooper()).post {
                context?.let { context ->
                    router.showHmrDetails(context, state)
                }
            }
        }

        @JavascriptInterface
        fun getInstrument(symbol: String): String {
            logger.debug("getInstrument $symbol")
            return viewModel.getInstrument(symbol)
        }

        @JavascriptInterface
        fun getSavedState(account: String, symbol: String): String? {
            logger.debug("getSavedState $symbol")
            return viewModel.getSavedState(account, symbol)
        }

        @JavascriptInterface
        fun saveState(account: String, symbol: String, value: String) {
            logger.debug("saveState $symbol")
            viewModel.saveState(account, symbol, value)
        }

        @JavascriptInterface
        fun getCandles(symbol: String, interval: String, startTime: Long, endTime: Long): String {
            logger.debug("getCandles $symbol $interval")
            return viewModel.getCandles(symbol, interval, startTime, endTime)
        }

        @JavascriptInterface
        fun getCandlesByCount(symbol: String, interval: String, startTime: Long, count: Int): String {
            logger.debug("getCandlesByCount $symbol $interval")
            return viewModel.getCandlesByCount(symbol, interval, startTime, count)
        }

        @JavascriptInterface
        fun selectOrder(ticket: Long) {
            logger.debug("selectOrder $ticket")
            viewModel.selectOrder(ticket)
        }

        @JavascriptInterface
        fun closeSelectedOrder() {
            logger.debug("closeSelectedOrder")
            Handler(Looper.getMainLooper()).post {
                showCloseConfirmation()
            }
        }

        @JavascriptInterface
        fun selectPriceAlert(id: String) {
            logger.debug("selectPriceAlert $id")
            Handler(Looper.getMainLooper()).post {
                if (context != null) {
                    // Any open order details dialog is closed first so the price alert details
                    // replace it.
                    if (router.isOrderDetailsShown(childFragmentManager)) {
                        router.closeOrderDialog(childFragmentManager)
                    }
                    router.toPriceAlertDetails(childFragmentManager, id)
                }
            }
        }

        @JavascriptInterface
        fun getPriceStep(): Double = viewModel.priceStep

        @JavascriptInterface
        fun getCandleStartTime(time: Long, timeFrame: String): Long =
            viewModel.getCandleStartTime(time, timeFrame)

        @JavascriptInterface
        fun setHasChartOverlay(hasChartOverlay: Boolean) {
            logger.debug("setHasChartOverlay")

            Handler(Looper.getMainLooper()).post {
                if (view != null) {
                    // Native chart buttons are hidden while the page shows its own overlay and
                    // shown again when it clears.
                    binding.chartButtonsLayout.visibility = if (hasChartOverlay) View.GONE else View.VISIBLE
                }
            }
        }

        @JavascriptInterface
        fun setPendingOrder(price: String?) {
            // A null price while an order is selected leads to a delete confirmation; every other
            // case passes the parsed price, or null if it does not parse, to the view model.
            if (price == null && viewModel.selectedOrder != null) {
                Handler(Looper.getMainLooper()).post {
                    confirmDeleteOrder()
                }
            } else {
                viewModel.setPendingOrder(price?.toDoubleOrNull())
            }
        }

        @JavascriptInterface
        fun getOrderLabel(orderType: Int): String {
            // Only BUY gets the buy label; every other type id, including unknown ones, gets the
            // sell label.
            val id = when (orderType) {
                Order.Type.BUY.id -> R.string.chart_view_label_buy_lot
                else -> R.string.chart_view_label_sell_lot
            }
            return getString(id)
        }

        @JavascriptInterface
        fun switchScreenOrientation() {
            viewModel.switchFullscreenState()
        }

        @JavascriptInterface
        fun setPriceAlertPrice(price: String?) {
            if (price == null) {
                Handler(Looper.getMainLooper()).post {
                    // A null price closes the new-price-alert dialog; if the fragment has no
                    // activity by then, the post does nothing.
                    router.closeNewPriceAlertDialog(activity?.supportFragmentManager ?: return@post)
                }
            } else {
                // An unparsable price is ignored rather than forwarded as null.
                viewModel.setPriceAlertPrice(price.toDoubleOrNull() ?: return)
            }
        }
    }

    private fun observeScreenState() {
        // Each emitted state cancels the collectors started for the previous state and launches
        // fresh ones, so only the current state's flows push to the page.
        screenJob?.cancel()
        var childJobs: List<Job>? = null
        var profitJobs: List<Job>? = null
        screenJob = launchAndCollectInCreated(viewModel.screenState) { state ->
            if (state == null) return@launchAndCollectInCreated

            // The first state whose chart is not initialized builds the chart; later states only
            // switch symbol and interval.
            if (!state.isChartInitialized()) {
                initChart(state)
            } else {
                pushSymbol(
                    symbol = state.symbol,
                    interval = state.interval,
                )
            }

            childJobs?.forEach { job -> job.cancel() }

            // Profit collectors are launched outside childJobs, so they must be cancelled
            // separately here.
            profitJobs?.forEach { job -> job.cancel() }

            childJobs = listOf(
                launchAndCollectInCreated(state.quote) {
                    pushQuote(it)
                },
                launchAndCollectInCreated(state.positions) {
                    pushOrders(it)
                },
                launchAndCollectInCreated(state.pendingOrders) {
                    pushPendingOrders(it)
                },
                launchAndCollectInCreated(state.order) {
                    pushOrder(it)
                },
                launchAndCollectInCreated(state.pendingPrice) {
                    pushPendingPrice(it)
                },
                launchAndCollectInCreated(state.tp) {
                    updateTakeProfit(it)
                },
                launchAndCollectInCreated(state.sl) {
                    updateStopLoss(it)
                },
                launchAndCollectInCreated(state.profit) { profitFlows ->
                    profitJobs?.forEach { job -> job.cancel() }
                    // Each emission is a list of flows: previous per-flow collectors are cancelled
                    // and one is launched per flow, so a list of three flows leaves three running
                    // jobs.
                    profitJobs = profitFlows.map { profitFlow ->
                        launchAndCollectInCreated(profitFlow) {
                            pushOrderProfit(it)
                        }
                    }
                },
                launchAndCollectInCreated(state.hmrRanges) {
                    pushHmrRanges(it)
                },
                launchAndCollectInCreated(state.hmrState) {
                    pushHmrState(it)
                },
                launchAndCollectInCreated(state.priceAlerts) {
                    pushPriceAlerts(it)
                },
                launchAndCollectInCreated(state.priceAlertPrice) {
                    setPriceAlertPrice(it)
                },
            )
        }
    }

    private fun initChart(state: ScreenState) {
        // The generated config is placed between single quotes, so the page receives it as one
        // string argument.
        runScript(
            """initChart('${configFactory.create(
                context = requireContext(),
                symbol = state.symbol,
                interval = state.interval,
            )}')""",
        )
    }

    private fun pushSymbol(symbol: String, interval: String) {
        runScript("""setSymbol('$symbol','$interval')""")
    }

    private fun pushQuote(quote: String) {
        // Values are spliced between single quotes without escaping, so they must contain no
        // single quote or line break to stay valid JavaScript.
        runScript("""setQuote('$quote')""")
    }

    private fun pushOrders(orders: String) {
        runScript("""setOrders('$orders')""")
    }

    private fun pushPendingOrders(orders: String) {
        runScript("""setPendingOrders('$orders')""")
    }

    private fun pushPendingPrice(priceLevel: PriceLevelState?) {
        if (priceLevel != null) {
            val label = getString(R.string.chart_view_label_open_at)
            // Price and validity are inserted as bare literals; price 1.25 with valid true gives
            // setPendingPrice(1.25, '<label>', true).
            runScript("""setPendingPrice(${priceLevel.price}, '$label', ${priceLevel.valid})""")
        } else {
            runScript("""clearPendingPrice()""")
        }
    }

    private fun pushOrder(order: String) {
        // No quotes here, so the order string is evaluated as a JavaScript expression rather than
        // passed as text.
        runScript("""setOrder(${order})""")
    }

    private fun pushOrderProfit(profit: String) {
        runScript("""setOrderProfit('$profit')""")
    }

    private fun pushHmrRanges(ranges: String) {
        runScript("""setHmrRanges('$ranges')""")
    }

    private fun pushHmrState(state: HMRState?) {
        // A null state is sent as false.
        runScript("""setHmrState(${state?.isHmrNow == true})""")
    }

    private fun updateTakeProfit(tp: TPSLState?) {
        when (tp) {
            is TPSLState.Value -> {
                // With currency "USD" the label becomes 'TP ' + formatted profit + ' USD', and the
                // native add button is hidden while the line is on the chart.
                val profitText = tp.profit.toProfitFormat() + " " + tp.currency
                runScript("""setTP(${tp.value}, 'TP $profitText', ${tp.isValid})""")
                binding.addTPView.gone()
            }
            is TPSLState.New -> {
                // A New state clears any TP line and shows the native add button at the top or
                // bottom, according to its position.
                runScript("""clearTP()""")
                binding.addTPView.visible()
                (binding.addTPView.layoutParams as FrameLayout.LayoutParams).also { params ->
                    params.gravity = tp.gravity
                    binding.addTPView.layoutParams = params
                }
            }
            else -> {
                // Null or any other state clears the line and hides the button.
                runScript("""clearTP()""")
                binding.addTPView.gone()
            }
        }
    }

    private fun updateStopLoss(sl: TPSLState?) {
        when (sl) {
            is TPSLState.Value -> {
                // Mirrors updateTakeProfit for the stop-loss line, its label prefix and the add-SL
                // button.
                val profitText = sl.profit.toProfitFormat() + " " + sl.currency
                runScript("""setSL(${sl.value}, 'SL $profitText', ${sl.isValid})""")
                binding.addSLView.gone()
            }
            is TPSLState.New -> {
                runScript("""clearSL()""")
                binding.addSLView.visible()
                (binding.addSLView.layoutParams as FrameLayout.LayoutParams).also { params ->
                    params.gravity = sl.gravity
                    binding.addSLView.layoutParams = params
                }
            }
            else -> {
                runScript("""clearSL()""")
                binding.addSLView.gone()
            }
        }
    }

    private fun showCloseConfirmation() {
        // Does nothing when no order is selected.
        val order = viewModel.selectedOrder ?: return
        router.showCloseConfirmation(childFragmentManager, order.ticket, origin = Chart)
    }

    private fun confirmDeleteOrder() {
        // The order is removed only if the user confirms; a failed removal arrives later through
        // deleteOrderFailedFlow.
        requireContext().showDeleteConfirmation {
            viewModel.removeOrder()
        }
    }

    private fun runScript(script: String) {
        // evaluateJavascript must run on the UI thread, and callers include collectors and bridge
        // threads, so every script is posted there and its result is discarded.
        requireActivity().runOnUiThread {
            logger.debug("JS Script: $script")

            // Exceptions inside the posted block, such as a binding that is no longer available,
            // are logged instead of thrown; requireActivity runs before the post, so a detached
            // fragment throws to the caller.
            try {
                binding.webView.evaluateJavascript(script) { }
            } catch (e: Exception) {
                logger.error(e)
            }
        }
    }

    fun setPriceAlertPrice(price: Double?) {
        if (price != null) {
            val label = getString(R.string.chart_view_label_price_alert)
            // Price goes in as a bare number with the localized label in quotes; null clears the
            // alert line.
            runScript("setPriceAlertPrice($price, '$label')")
        } else {
            runScript("clearPriceAlertPrice()")
        }
    }

    private fun pushPriceAlerts(alerts: String) {
        // The alerts string and the localized label are both passed as quoted strings.
        runScript("setPriceAlerts('$alerts','${getString(R.string.chart_view_label_price_alert)}')")
    }

    private val TPSLState.New.gravity: Int
        get() {
            // Top maps to Gravity.TOP and any other position to Gravity.BOTTOM.
            return if (position == TPSLState.New.Position.Top) {
                Gravity.TOP
            } else {
                Gravity.BOTTOM
            }
        }
}
