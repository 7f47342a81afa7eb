package com.miralio.features.terminal.impl.presentation.chart.base.presenters

import com.miralio.android.pa.api.model.PriceAlert
import com.miralio.android.pa.api.utils.Optional
import com.miralio.balancehiding.api.HideBalanceContext
import com.miralio.chart.data.Candle
import com.miralio.commons.date.api.NowDateFactory
import com.miralio.core.presentation.mvp.RxBasePresenter
import com.miralio.core.utils.applySchedulers
import com.miralio.core.utils.attachToLifecycle
import com.miralio.features.terminal.api.data.config.TerminalConfig
import com.miralio.features.terminal.api.domain.model.Period
import com.miralio.features.terminal.api.presentation.contexts.PriceAlertEditPriceContext
import com.miralio.features.terminal.api.presentation.contexts.PriceAlertIdContext
import com.miralio.features.terminal.api.presentation.contexts.PriceAlertPriceContext
import com.miralio.features.terminal.impl.domain.calculator.BoundsCalculator
import com.miralio.features.terminal.impl.domain.models.Indicator
import com.miralio.features.terminal.impl.domain.models.OnChartLayer
import com.miralio.features.terminal.impl.domain.models.PriceLevelState
import com.miralio.features.terminal.impl.domain.repositories.LayerRepository
import com.miralio.features.terminal.impl.domain.usecases.ChartTpslProfitCalculator
import com.miralio.features.terminal.impl.domain.usecases.GetChartPeriodsUseCase
import com.miralio.features.terminal.impl.presentation.chart.base.models.ChartParams
import com.miralio.features.terminal.impl.presentation.chart.base.presenters.datamapper.DataMapper
import com.miralio.features.terminal.impl.presentation.chart.base.views.ChartViewModel
import com.miralio.features.terminal.impl.presentation.commons.models.AnalyticsContext
import com.miralio.features.terminal.impl.presentation.commons.models.CandleContext
import com.miralio.features.terminal.impl.presentation.commons.models.ChartTypeContext
import com.miralio.features.terminal.impl.presentation.commons.models.IndicatorsShowContext
import com.miralio.features.terminal.impl.presentation.commons.models.OrderTypeContext
import com.miralio.features.terminal.impl.presentation.commons.models.PendingContext
import com.miralio.features.terminal.impl.presentation.commons.models.PeriodContext
import com.miralio.features.terminal.impl.presentation.commons.models.PriceEditContext
import com.miralio.features.terminal.impl.presentation.commons.models.StopLossContext
import com.miralio.features.terminal.impl.presentation.commons.models.StopLossEditContext
import com.miralio.features.terminal.impl.presentation.commons.models.TakeProfitContext
import com.miralio.features.terminal.impl.presentation.commons.models.TakeProfitEditContext
import com.miralio.features.terminal.impl.presentation.commons.models.ViewStateContext
import com.miralio.features.terminal.impl.presentation.order.commons.viewmodels.OrderEditParams
import com.miralio.instrument.context.InstrumentContext
import com.miralio.terminal.connection.market.Market
import com.miralio.terminal.connection.market.getOpenPrice
import com.miralio.terminal.connection.model.ConnectionStateContext
import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.model.Order
import com.miralio.terminal.connection.provider.candle.CandleProvider
import com.miralio.terminal.connection.provider.leverage.LeverageProvider
import com.miralio.terminal.connection.provider.order.OrderProvider
import com.miralio.terminal.connection.provider.pricealert.PriceAlertProvider
import com.miralio.terminal.connection.provider.quote.QuotesProvider
import com.miralio.terminal.connection.provider.time.ServerTimeProvider
import com.miralio.terminal.connection.usecases.candle.GetLastCandleUseCase
import com.miralio.terminal.connection.usecases.order.RemoveOrder
import com.miralio.terminal.presentation.context.OrderContext
import io.reactivex.Observable
import javax.inject.Inject
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.rx2.asObservable
import kotlinx.coroutines.rx2.awaitFirst
import com.miralio.chart.data.Order as ChartOrder
import com.miralio.chart.data.PriceAlert as ChartPriceAlert

/**
 * Drives the native chart screen: candles through one ChartCandlesSubPresenter per symbol and
 * period, and the orders, levels, alerts and layers of the current instrument.
 */
internal class ChartPresenter @Inject constructor(
    val dataMapper: DataMapper,
    private val market: Market,
    private val terminalConfig: TerminalConfig,
    private val instrumentContext: InstrumentContext,
    private val periodContext: PeriodContext,
    private val chartTypeContext: ChartTypeContext,
    private val orderContext: OrderContext,
    private val candleContext: CandleContext,
    private val orderTypeContext: OrderTypeContext,
    private val pendingContext: PendingContext,
    private val stopLossContext: StopLossContext,
    private val takeProfitContext: TakeProfitContext,
    private val priceAlertIdContext: PriceAlertIdContext,
    private val priceAlertPriceContext: PriceAlertPriceContext,
    private val priceAlertEditPriceContext: PriceAlertEditPriceContext,
    private val analyticsContext: AnalyticsContext,
    private val viewStateContext: ViewStateContext,
    private val candleProvider: CandleProvider,
    private val quotesProvider: QuotesProvider,
    private val orderProvider: OrderProvider,
    private val serverTimeProvider: ServerTimeProvider,
    private val layerRepository: LayerRepository,
    private val indicatorsShowContext: IndicatorsShowContext,
    private val chartTpslProfitCalculator: ChartTpslProfitCalculator,
    private val removeOrder: RemoveOrder,
    private val stopLossEditContext: StopLossEditContext,
    private val takeProfitEditContext: TakeProfitEditContext,
    private val priceEditContext: PriceEditContext,
    private val getLastCandleUseCase: GetLastCandleUseCase,
    private val connectionStateContext: ConnectionStateContext,
    private val leverageProvider: LeverageProvider,
    private val priceAlertProvider: PriceAlertProvider,
    private val nowDateFactory: NowDateFactory,
    private val hideBalanceContext: HideBalanceContext,
    private val getChartPeriodsUseCase: GetChartPeriodsUseCase,
) : RxBasePresenter<ChartViewModel>() {

    private var candlesPresenter: ChartCandlesSubPresenter? = null

    // Set by increaseTimeframe so the order being selected survives the switch to the new period.
    private var pendingInitData: ChartCandlesSubPresenter.InitData? = null

    private val instrument: Instrument?
        get() = instrumentContext.value

    override fun setView(view: ChartViewModel) {
        super.setView(view)
        observeChartParams()
        observeChartType()
        observeInstrument()
        observeOrderSelection()
        observeTpsl()
        observePendingLevel()
        observePriceAlertPrice()
    }

    override fun destroy() {
        candlesPresenter?.destroy()
        candlesPresenter = null
        super.destroy()
    }

    /**
     * Asked by the candles sub presenter when the order to show lies before every candle of the
     * current period: the chart moves to the larger period and keeps the order to select.
     */
    fun increaseTimeframe(symbol: String, period: Period) {
        pendingInitData = candlesPresenter?.initData?.takeIf { it.symbol == symbol }
        periodContext.setValue(period)
        view?.showPeriodHasBeenChanged(period)
    }

    fun selectCandle(candle: Candle?) {
        candleContext.setValue(candle)
        view?.highlightCandle(candle)
    }

    fun reachLeftBound(ts: Long) {
        candlesPresenter?.reachLeftBound(ts)
    }

    fun reachRightBound(ts: Long) {
        candlesPresenter?.reachRightBound(ts)
    }

    fun clickScrollButton() {
        candlesPresenter?.clickScrollButton()
    }

    fun clearOrderSelection() {
        orderContext.setValue(null)
    }

    /**
     * One tapped order is selected and its details shown; several open the list of the symbol's
     * orders of that kind.
     */
    fun clickOrders(orders: List<ChartOrder>) {
        val first = orders.firstOrNull() ?: return
        if (orders.size > 1) {
            val symbol = instrument?.symbol ?: return
            view?.showOpenOrdersDialog(symbol, !first.isPending)
            return
        }
        val source = if (first.isPending) orderProvider.getPendingOrders() else orderProvider.getOpenOrders()
        source.take(1)
            .applySchedulers()
            .subscribe(SelectMatchingTicket(first, this), ::onInnerError)
            .attachToLifecycle(this, ORDER_CLICK)
    }

    fun selectOrder(order: Order) {
        orderContext.setValue(order)
        view?.showOrderDetails(order, null)
    }

    /**
     * Shows the selected order with the levels as they now stand on the chart.
     */
    fun showOrderDetails() {
        val order = orderContext.value ?: return
        view?.showOrderDetails(
            order,
            OrderEditParams(
                tp = takeProfitContext.value,
                sl = stopLossContext.value,
                price = pendingContext.value,
            ),
        )
    }

    fun closeOrderClick() {
        val order = orderContext.value ?: return
        view?.showCloseConfirmation(order)
    }

    fun deletePending() {
        val order = orderContext.value?.takeIf { it.isPending } ?: return
        view?.showDeleteConfirmation(order)
    }

    /**
     * Removes the pending order with this ticket; the selection is cleared once it is gone.
     */
    suspend fun deletePending(ticket: Long) {
        try {
            val order = orderProvider.getPendingOrders().awaitFirst().firstOrNull { it.ticket == ticket } ?: return
            removeOrder(order)
            if (orderContext.value?.ticket == ticket) {
                orderContext.setValue(null)
            }
        } catch (error: Exception) {
            onInnerError(error)
        }
    }

    /**
     * One tapped alert opens its details; several open the symbol's alert list.
     */
    fun clickPriceAlerts(alerts: List<ChartPriceAlert>) {
        val first = alerts.firstOrNull() ?: return
        if (alerts.size > 1) {
            val symbol = instrument?.symbol ?: return
            view?.showPriceAlerts(symbol)
        } else {
            priceAlertIdContext.setValue(first.id)
            view?.showPriceAlertDetails(first.id)
        }
    }

    // Each setter below writes the edit context first and then the value context, as the web
    // chart's view model does.
    fun setPrice(price: Double?) {
        priceEditContext.setValue(price)
        pendingContext.setValue(price)
    }

    fun setStopLoss(price: Double?) {
        stopLossEditContext.setValue(price)
        stopLossContext.setValue(price)
    }

    fun setTakeProfit(price: Double?) {
        takeProfitEditContext.setValue(price)
        takeProfitContext.setValue(price)
    }

    fun setPriceAlertPrice(price: Double) {
        priceAlertEditPriceContext.setValue(price)
        priceAlertPriceContext.setValue(price)
    }

    fun addStopLoss() {
        defaultLevels { stopLoss, _ -> setStopLoss(stopLoss) }
    }

    fun addTakeProfit() {
        defaultLevels { _, takeProfit -> setTakeProfit(takeProfit) }
    }

    /**
     * The default levels sit one pip beyond the bounds' defaults: stop loss below and take profit
     * above for buy types, the reverse for sell types.
     */
    private fun defaultLevels(onLevels: (stopLoss: Double, takeProfit: Double) -> Unit) {
        val instrument = instrument ?: return
        val order = orderContext.value
        val type = order?.type ?: orderTypeContext.value ?: return
        quotesProvider.online(instrument.symbol)
            .take(1)
            .applySchedulers()
            .subscribe({ quote ->
                val pendingPrice = pendingContext.value
                val openPrice = when {
                    type.isPending && pendingPrice != null -> pendingPrice
                    order != null -> order.openPrice
                    else -> quote.getOpenPrice(type)
                }
                val calculator = BoundsCalculator(instrument, type)
                val pip = instrument.pipSize
                onLevels(
                    calculator.getStopLossBound(openPrice, quote).defaultValue + pip * (if (type.isBuyType) -1.0 else 1.0),
                    calculator.getTakeProfitBound(openPrice, quote).defaultValue + pip * (if (type.isBuyType) 1.0 else -1.0),
                )
            }, ::onInnerError)
            .attachToLifecycle(this, DEFAULT_LEVELS)
    }

    private fun observeChartParams() {
        Observable.combineLatest(
            periodContext.listener().filter(IsOptionalPresent).map(UnwrapPeriod),
            instrumentContext.listener().filter(HasValue).map(GetInstrumentSymbol),
        ) { period, symbol -> CreateParams(period, symbol) }
            .distinctUntilChanged()
            .applySchedulers()
            .subscribe(::startCandles, ::onInnerError)
            .attachToLifecycle(this, PARAMS)
    }

    private fun startCandles(params: ChartParams) {
        val view = view ?: return
        candlesPresenter?.destroy()
        view.clear()
        view.setTimePeriod(params.period)
        val initData = pendingInitData?.takeIf { it.symbol == params.symbol }
        pendingInitData = null
        val candles = ChartCandlesSubPresenter(
            view,
            this,
            params.symbol,
            params.period,
            candleProvider,
            quotesProvider,
            serverTimeProvider,
            getLastCandleUseCase,
            connectionStateContext,
            getChartPeriodsUseCase,
            initData,
        )
        candlesPresenter = candles
        if (initData == null) {
            orderContext.value?.takeIf { it.symbol == params.symbol }?.let { candles.selectOrder(dataMapper.map(it)) }
        }
    }

    private fun observeChartType() {
        chartTypeContext.listener()
            .filter(PresentOptionalFilter)
            .map(OptionalChartTypeUnwrapper)
            .applySchedulers()
            .subscribe({ view?.setChartType(it) }, ::onInnerError)
            .attachToLifecycle(this, CHART_TYPE)
    }

    private fun observeOrderSelection() {
        orderContext.listener()
            .applySchedulers()
            .subscribe({ order ->
                val selected = order.getOrNull()
                if (selected != null) {
                    candlesPresenter?.selectOrder(dataMapper.map(selected))
                } else {
                    candlesPresenter?.clearSelection()
                }
            }, ::onInnerError)
            .attachToLifecycle(this, SELECTION)
    }

    private fun observeInstrument() {
        instrumentContext.listener()
            .filter(HasValue)
            .map { it.get() }
            .distinctUntilChanged { old, new -> old.symbol == new.symbol }
            .applySchedulers()
            .subscribe(::startInstrument, ::onInnerError)
            .attachToLifecycle(this, INSTRUMENT)
    }

    private fun startInstrument(instrument: Instrument) {
        val view = view ?: return
        view.setInstrument(instrument)
        detachFromLifecycle(INSTRUMENT_DATA)
        val symbol = instrument.symbol
        val layers = layerRepository.listener(symbol)

        orderProvider.getOpenOrders()
            .map { OpenOrdersSorter(OrdersBySymbolFilter(symbol)(it)) }
            .switchMap { orders ->
                val chartOrders = orders.map(dataMapper::map)
                view.showOpenOrders(chartOrders)
                // Profits are written into the shown orders, which the chart draws on its next
                // frame.
                Observable.merge(
                    orders.mapIndexed { index, order ->
                        market.orderProfit(order).map { profit -> chartOrders[index].profit = profit.toFloat() }
                    }
                )
            }
            .applySchedulers()
            .subscribe({}, ::onInnerError)
            .attachToLifecycle(this, INSTRUMENT_DATA)

        orderProvider.getPendingOrders()
            .map { orders -> OrdersBySymbolFilter(symbol)(orders).map(dataMapper::map) }
            .applySchedulers()
            .subscribe({ view.showPendingOrders(it) }, ::onInnerError)
            .attachToLifecycle(this, INSTRUMENT_DATA)

        PriceAlertsLayerEnabledFlow(layers)
            .flatMapLatest { enabled ->
                combine(
                    priceAlertProvider.list(symbol).map { alerts ->
                        // Executed and expired alerts are not drawn.
                        alerts.filter { alert ->
                            !alert.executed && alert.expirationAt?.let { it < nowDateFactory.create() } != true
                        }
                    },
                    priceAlertIdContext.listener(),
                ) { alerts, selected -> chartAlerts(alerts, selected, enabled, instrument) }
            }
            .asObservable()
            .applySchedulers()
            .subscribe(ForwardPriceAlerts(view)::invoke, ::onInnerError)
            .attachToLifecycle(this, INSTRUMENT_DATA)

        Observable.combineLatest(
            IndicatorFlow(layers).asObservable(),
            indicatorsShowContext.listener().map { it.getOrNull() == true },
        ) { indicators: List<Indicator>, show: Boolean -> IndicatorVisibilityFilter(show, indicators) }
            .applySchedulers()
            .subscribe({ view.showIndicators(it) }, ::onInnerError)
            .attachToLifecycle(this, INSTRUMENT_DATA)

        HmrPeriodsEnabledFlow(layers)
            .map { enabled -> if (enabled) leverageProvider.getHighMarginRequirementsRanges(symbol) else emptyList() }
            .map(HmrRangeListMapper)
            .map(OptionalRangeListMapper)
            .asObservable()
            .applySchedulers()
            .subscribe({ ranges -> view.showHMR(ranges.getOrNull()) }, ::onInnerError)
            .attachToLifecycle(this, INSTRUMENT_DATA)

        Observable.combineLatest(
            analyticsContext.listener(),
            TradingSignalsEnabledFlow(layers).asObservable(),
        ) { analytics, enabled -> if (enabled) analytics else Optional.empty() }
            .applySchedulers()
            .subscribe({ view.showAnalytics(it.getOrNull()) }, ::onInnerError)
            .attachToLifecycle(this, INSTRUMENT_DATA)

        ProfitLayerEnabledFlow(layers)
            .combine(hideBalanceContext.listener(), ProfitVisibilityCombiner::isProfitVisible)
            .asObservable()
            .applySchedulers()
            .subscribe(ForwardProfitVisibility(view)::invoke, ::onInnerError)
            .attachToLifecycle(this, INSTRUMENT_DATA)
    }

    /**
     * With the alerts layer off, only the selected alert stays on the chart.
     */
    private fun chartAlerts(
        alerts: List<PriceAlert>,
        selected: String?,
        enabled: Boolean,
        instrument: Instrument,
    ): List<ChartPriceAlert> {
        val shown = if (enabled) alerts else alerts.filter { it.id == selected }
        return shown.map { dataMapper.map(it, instrument, it.id == selected) }
    }

    private fun observeTpsl() {
        chartTpslProfitCalculator.stopLoss
            .applySchedulers()
            .subscribe({ view?.setStopLossLevel(it.getOrNull()) }, ::onInnerError)
            .attachToLifecycle(this, TPSL)
        chartTpslProfitCalculator.takeProfit
            .applySchedulers()
            .subscribe({ view?.setTakeProfitLevel(it.getOrNull()) }, ::onInnerError)
            .attachToLifecycle(this, TPSL)

        // The add badges follow the order's type (or the chosen one) and the level being unset.
        val type = Observable.combineLatest(orderContext.listener(), orderTypeContext.listener()) { order, orderType ->
            Optional.ofNullable(order.getOrNull()?.type ?: orderType.getOrNull())
        }
        Observable.combineLatest(type, stopLossContext.listener()) { orderType, stopLoss -> orderType to stopLoss }
            .applySchedulers()
            .subscribe({ (orderType, stopLoss) -> view?.showAddStopLoss(orderType.getOrNull(), stopLoss.getOrNull()) }, ::onInnerError)
            .attachToLifecycle(this, TPSL)
        Observable.combineLatest(type, takeProfitContext.listener()) { orderType, takeProfit -> orderType to takeProfit }
            .applySchedulers()
            .subscribe({ (orderType, takeProfit) -> view?.showAddTakeProfit(orderType.getOrNull(), takeProfit.getOrNull()) }, ::onInnerError)
            .attachToLifecycle(this, TPSL)
    }

    /**
     * The pending price is drawn with its validity against the price bounds of the pending type;
     * with no bounds or no price there is no level.
     */
    private fun observePendingLevel() {
        val instruments = instrumentContext.listener().filter(HasValue).map { it.get() }
        val calculator = Observable.combineLatest(
            orderContext.listener(),
            orderTypeContext.listener(),
            instruments,
        ) { order, orderType, instrument -> OrderBoundsResolver(order, orderType, instrument) }
        val bounds = Observable.combineLatest(
            calculator,
            instruments.switchMap { quotesProvider.online(it.symbol) },
        ) { resolved, quote ->
            @Suppress("UNCHECKED_CAST")
            PriceBoundMapper(resolved as Optional<BoundsCalculator>, quote)
        }
        Observable.combineLatest(bounds, pendingContext.listener()) { priceBounds, price ->
            val value = price.getOrNull()
            val bound = priceBounds.getOrNull()
            Optional.ofNullable(if (value != null && bound != null) PriceLevelState(value, bound.isValid(value)) else null)
        }
            .applySchedulers()
            .subscribe({ view?.setPendingLevel(it.getOrNull()) }, ::onInnerError)
            .attachToLifecycle(this, PENDING)
    }

    private fun observePriceAlertPrice() {
        priceAlertPriceContext.listener()
            .map { Optional.ofNullable(it) }
            .asObservable()
            .applySchedulers()
            .subscribe({ view?.setPriceAlertPrice(it.getOrNull()) }, ::onInnerError)
            .attachToLifecycle(this, ALERT_PRICE)
    }

    private companion object {
        const val PARAMS = "chart_params"
        const val CHART_TYPE = "chart_type"
        const val INSTRUMENT = "chart_instrument"
        const val INSTRUMENT_DATA = "chart_instrument_data"
        const val SELECTION = "chart_selection"
        const val ORDER_CLICK = "chart_order_click"
        const val DEFAULT_LEVELS = "chart_default_levels"
        const val TPSL = "chart_tpsl"
        const val PENDING = "chart_pending"
        const val ALERT_PRICE = "chart_alert_price"
    }
}
