/*
 * Holds and submits the edit form for an order's take-profit, stop-loss and volume, exposing form
 * state as flows for a UI to observe. `initialize` clears all state, loads the account and price,
 * builds the volume modes, a live `OrderCalculation` and the TP/SL item lists, and picks the
 * starting values. It publishes `orderInfo` last. `initFromOrder` and `initFromOrders` derive
 * `initialize`'s arguments from one or several existing orders. `updateTpSlValue` records user
 * edits. `refreshOrder` reads `orderInfo` and `symbol` with `!!`, so it needs a finished
 * `initialize`; it then sends the modification and saves the SL/TP values per account and symbol.
 */
package app.order.deviation

import analytics4.Origin
import app.attributes.TradeAttributes
import app.chart2.TpslDefaults
import app.chart2.TpslVolumeCalculator
import app.codes.ErrorCodeE
import app.connection.ResumeSteps
import app.demo.tutorial.JalnoLioGate
import fieldstate.OrderParamsInitModel
import fieldstate.OrderItem
import com.miralio.features.terminal.impl.presentation.order.commons.models.FieldSettings
import app.flow10.AccountSource
import app.flow10.OrderFlowCombiner
import app.flow13.CoroutineDispatchers
import app.flow28.RequestSource
import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.model.Order
import app.order.calculation.OrderCalculation
import order.params.OrderEditParams
import app.order.params.OrderParamsType
import app.order.util.findByMode
import app.order.util.findInstrument
import app.brivitec.RalsaRexDependencies
import app.quotes.priceFor
import app.terminal.settings.TerminalSettings
import app.requests.OperationTracker
import app.requests.SpanOperation
import app.ui.formula.NumericSliderValue
import app.ui.formula.UnitMode
import app.ui.formula.VolumeMode
import app.util2.CoreUtilsHelper
import com.miralio.features.terminal.impl.presentation.order.create.viewmodels.factories.UsdConvertingConnectionProvider
import java.io.IOException
import java.math.RoundingMode
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest

/**
 * Every `ResumeSteps` member is forwarded to `currentConnectionProvider`, which is also called
 * directly for the account, quotes, repositories and order use cases. Form state lives in
 * `MutableStateFlow`s so collectors see each change, while the enable and changed flags are plain
 * vars.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class OrderModesViewModel(
    val volumeModesFactory: UsdConvertingConnectionProvider,
    val pendingModesFactory: AccountSource,
    val calculationFlowFactory: OrderFlowCombiner,
    val currentConnectionProvider: ResumeSteps,
    val getDefaultVolumeUseCase: TpslVolumeCalculator,
    val getDefaultTpSlUseCase: TpslDefaults,
    fullscreenStateContext: ErrorCodeE,
    val tutorial: RalsaRexDependencies,
    val tutorialConfig: JalnoLioGate,
    val config: TerminalSettings,
    val dispatchers: CoroutineDispatchers,
    val orderOpsTracer: OperationTracker,
) : ResumeSteps by currentConnectionProvider {

    /**
     * Selected volume mode; it stays null until `applyVolumeModes` runs, and the calculation flow
     * waits for it through `filterNotNull`.
     */
    val volumeMode = MutableStateFlow<VolumeMode?>(null)
    /**
     * Current take-profit item; null before initialisation or when no item matches the chosen
     * mode.
     */
    val takeProfitValue = MutableStateFlow<OrderItem?>(null)
    val stopLossValue = MutableStateFlow<OrderItem?>(null)
    /**
     * Entry price used by `getPrice` for pending types. `initialize` sets it to null for market
     * types, so `getPrice` must not reach its `!!` branch before `initialize`.
     */
    val lastPrice = MutableStateFlow<Double?>(null)
    val orderCount = MutableStateFlow(0)

    /**
     * Despite its name, this holds the `Order.Type`. Every emission re-runs the price computation
     * inside `priceFlow`.
     */
    val symbol = MutableStateFlow<Order.Type?>(null)
    /**
     * Set to true when a TP/SL value is edited or a modification fails, and to false on reset or
     * after a successful modification, so it marks the form as holding unsent changes.
     */
    val loading = MutableStateFlow(false)

    /**
     * Stays null until `initialize` has built every part of the model.
     */
    val orderInfo = MutableStateFlow<OrderParamsInitModel?>(null)

    /**
     * Set only by `initFromOrder`, after `initialize` has cleared it.
     */
    var currentOrder: Order? = null
    var takeProfitEnabled = false
    var stopLossEnabled = false
    /**
     * Last non-null origin passed to `updateTpSlValue`.
     */
    var pendingEvent: Origin? = null
    var takeProfitChanged = false
    var stopLossChanged = false


    /**
     * Re-exposes the current take-profit item as a read-only flow, re-emitting each value as it
     * arrives.
     */
    fun takeProfitFlow(): Flow<OrderItem?> =
        takeProfitValue.asStateFlow()
            .transformLatest {
                emit(it)
            }

    /**
     * Uses the form's type, instrument and TP/SL items rather than the order's own values; only
     * the order's id and symbol are sent. Price and account lookups are timed as spans of one
     * Modify operation.
     */
    @Throws(IOException::class)
    suspend fun refreshOrder(order: Order, map: Map<String, String>, source: RequestSource): Order {
        val operation = orderOpsTracer.start(SpanOperation.Modify)

        val info = orderInfo.value!!
        val orderType = symbol.value!!
        val instrument = info.instrument
        val priceSpan = operation.startSpan("get_price")
        val price = getPrice(orderType, instrument.symbol)
        priceSpan.end()

        // A missing item is sent as 0.0.
        val takeProfit = takeProfitValue.value?.price() ?: 0.0
        val stopLoss = stopLossValue.value?.price() ?: 0.0
        val stopLossItem = stopLossValue.value
        val takeProfitItem = takeProfitValue.value

        val accountSpan = operation.startSpan("get_account")
        val account = currentConnectionProvider.getAccount()
        accountSpan.end()

        // Any failure from here on marks the form as changed again
        try {
            val modifier = currentConnectionProvider.getOrderModifier()
            val attributes = TradeAttributes(
                order.id,
                order.symbol,
                price,
                stopLoss,
                takeProfit,
                map,
                source,
                operation,
            )
            val result = modifier.modify(attributes)
            loading.value = false
            // Runs only after `modify` returns. A stored value of 0.0 is saved as null, so a
            // removed level clears the saved default rather than keeping zero.
            config.saveStopLoss(
                account.id,
                instrument.symbol,
                stopLossItem?.storedValue()?.takeUnless { it == 0.0 },
            )
            config.saveTakeProfit(
                account.id,
                instrument.symbol,
                takeProfitItem?.storedValue()?.takeUnless { it == 0.0 },
            )
            return result
        } catch (e: Throwable) {
            loading.value = true
            throw e
        }
    }

    /**
     * Fetches default TP/SL prices from the calculator for the current instrument, type and
     * volume, with the fixed argument 3.0. It then shows each one in the Money-mode item,
     * converting price to money with `fromPrice` and rounding to a step of 0.5 with half-even
     * ties. If `fromPrice` yields null, the item's value is cleared. If no Money-mode item exists,
     * the side becomes null.
     */
    suspend fun applyTpSlPrices(
        b: OrderCalculation,
        takeProfitList: List<OrderItem>,
        stopLossList: List<OrderItem>,
    ) {
        val tpsl = getDefaultTpSlUseCase.calculator
            .h(b.instrument, b.orderType, b.volume, 3.0)
            .first()

        takeProfitValue.value =
            takeProfitList.findByMode(UnitMode.Money)?.apply {
                val value = fromPrice(tpsl.takeProfit)
                if (value != null) {
                    setValue(
                        CoreUtilsHelper.roundToStep(value, 0.5, RoundingMode.HALF_EVEN)
                    )
                } else {
                    setValue(null)
                }
            }

        stopLossValue.value =
            stopLossList.findByMode(UnitMode.Money)?.apply {
                val value = fromPrice(tpsl.stopLoss)
                if (value != null) {
                    setValue(CoreUtilsHelper.roundToStep(value, 0.5, RoundingMode.HALF_EVEN))
                } else {
                    setValue(null)
                }
            }
    }

    fun stopLossFlow(): Flow<OrderItem?> =
        stopLossValue.asStateFlow()
            .transformLatest {
                emit(it)
            }

    /**
     * A null origin keeps the earlier `pendingEvent`. The value is set and the form marked changed
     * only when it differs, so writing the same value again does not flag an edit.
     */
    fun updateTpSlValue(
        item: OrderItem,
        value: Double?,
        origin: Origin?,
    ) {
        if (origin != null) {
            this.pendingEvent = origin
        }
        if (item.currentValue() != value) {
            item.setValue(value)
            loading.value = true
        }
    }

    /**
     * Combines the trading context, quotes, symbol info, type, volume mode and price into one
     * calculation flow. `stateIn` uses a scope built from the caller's coroutine context, so the
     * flow stays active as long as the caller's job and suspends until the first calculation
     * arrives.
     */
    suspend fun loadMarginRequirement(
        instrument: Instrument,
        symbol: Order.Type,
        price: Double?,
    ): StateFlow<OrderCalculation> {
        val tradingContext = currentConnectionProvider.getTradingContext()
        val quotes = currentConnectionProvider.getQuoteProvider()
            .quotes(instrument.symbol, PRICE_LOADING_TIMEOUT)
        val symbolInfo = currentConnectionProvider.getSymbolInfoProvider()
        val calculationFlow = calculationFlowFactory.create(
            tradingContext,
            instrument,
            quotes,
            symbolInfo.observe(instrument.symbol),
            this.symbol.filterNotNull(),
            volumeMode.filterNotNull().transformLatest { emit(it) },
            priceFlow(symbol, price, instrument),
        )
        return calculationFlow.stateIn(CoroutineScope(coroutineContext))
    }

    /**
     * `initialize` calls this once per side, so take-profit and stop-loss each get their own list
     * from the factory.
     */
    suspend fun createTpSlItems(calculation: StateFlow<OrderCalculation>): List<OrderItem> {
        val tradingContext = currentConnectionProvider.getTradingContext()
        return pendingModesFactory.create(tradingContext, calculation)
    }

    suspend fun deleteOrder(order: Order) {
        currentConnectionProvider.getDeleteOrderUseCase().execute(order)
    }

    suspend fun loadInstrument(viewModel: OrderModesViewModel, order: Order): Instrument {
        val repository = viewModel.currentConnectionProvider.getInstrumentRepository()
        return repository.findInstrument(order.symbol)
    }

    /**
     * Pending types reuse the fixed entry price in `lastPrice`. Market types take the first quote
     * and pick the side with `priceFor`.
     */
    suspend fun getPrice(symbol: Order.Type, instrument: String): Double {
        if (symbol.isPending) return lastPrice.value!!
        val quote = currentConnectionProvider.getQuoteProvider()
            .quotes(instrument, PRICE_LOADING_TIMEOUT)
            .first()
        return priceFor(quote, symbol)
    }

    /**
     * Recomputes on every emission of `this.symbol`, null included, but always prices the `symbol`
     * argument captured here. A non-null `price` is emitted unchanged; otherwise a quote is
     * fetched on the IO dispatcher.
     */
    fun priceFlow(
        symbol: Order.Type,
        price: Double?,
        instrument: Instrument,
    ): Flow<Double> {
        val baseFlow = this.symbol.transformLatest {
            emit(price ?: getPrice(symbol, instrument.symbol))
        }
        val realFlow = baseFlow.flowOn(dispatchers.io())

        return realFlow.catch { throw it }
    }

    suspend fun initialize(
        instrument: Instrument,
        symbol: Order.Type,
        defaultView: TradeLabels,
        volume: Double?,
        takeProfit: NumericSliderValue?,
        stopLoss: NumericSliderValue?,
        forceTp: Boolean,
        forceSl: Boolean,
        price: Double?,
    ) {
        // Clears everything from a previous order first. `orderInfo` goes null so that collectors
        // of `orderInfoFlow` see nothing until the new model is complete.
        orderInfo.value = null
        loading.value = false
        this.symbol.value = null
        volumeMode.value = null
        takeProfitValue.value = null
        stopLossValue.value = null
        lastPrice.value = null
        currentOrder = null
        takeProfitChanged = false
        stopLossChanged = false
        stopLossEnabled = false
        takeProfitEnabled = false

        val account = currentConnectionProvider.getAccount()
        // The type is set before any price flow is built, because those flows are driven by
        // `this.symbol`.
        this.symbol.value = symbol

        // For pending types an explicit price wins over the quote; for example, a pending order
        // opened with `price` 1.2 stores 1.2 in `lastPrice`. Market types store null.
        val currentPrice: Double? = if (symbol.isPending) {
            val quote = currentConnectionProvider.getQuoteProvider()
                .quotes(instrument.symbol, PRICE_LOADING_TIMEOUT)
                .first()
            price ?: priceFor(quote, symbol)
        } else {
            null
        }
        lastPrice.value = currentPrice
        orderCount.value = config.getOrderCount(account.id, instrument.symbol)
        val isNew = defaultView == TradeLabels.NewOrder
        // The tutorial is offered only for new orders while its setting is enabled.
        val showTutorial = isNew && tutorial.settings.isEnabled

        val volumeModes = volumeModesFactory.create(instrument, priceFlow(symbol, price, instrument))
        // `orderInfo` is still null here, so `applyVolumeModes` does not save the initial volume.
        applyVolumeModes(volumeModes, volume, instrument, symbol, isNew, showTutorial)

        val calculation = loadMarginRequirement(instrument, symbol, price)
        val takeProfitItems = createTpSlItems(calculation)
        val stopLossItems = createTpSlItems(calculation)
        applyTpSl(
            calculation.value,
            takeProfitItems,
            stopLossItems,
            takeProfit,
            stopLoss,
            isNew,
        )

        val accountId = account.id
        val symbolName = instrument.symbol
        val savedStopLoss = config.getSavedStopLoss(accountId, symbolName)
        val savedTakeProfit = config.getSavedTakeProfit(accountId, symbolName)
        val count = config.getOrderCount(accountId, symbolName)
        val countSlider = OrderCountSlider(count, FieldSettings(0, 0, 1000, 10))
        // An absent slider value counts as not mixed.
        val stopLossMixed = stopLoss?.isMixed ?: false
        val takeProfitMixed = takeProfit?.isMixed ?: false
        val isMultiple = defaultView == TradeLabels.MultipleOrders
        // Published last, so observers only see a fully built model.
        orderInfo.value = OrderParamsInitModel(
            account,
            instrument,
            symbol,
            volumeModes,
            stopLossItems,
            takeProfitItems,
            savedStopLoss,
            savedTakeProfit,
            calculation,
            isNew,
            showTutorial,
            takeProfitMixed,
            stopLossMixed,
            isMultiple,
            forceTp,
            forceSl,
            countSlider,
        )
    }


    /**
     * Edit parameters override the order's TP, SL and price, and a level of 0.0 is passed as null,
     * meaning no level. The flags are set after `initialize`, because `initialize` resets them.
     * For example, `params.takeProfit` 1.5 against `order.tp` 1.4 sets `takeProfitChanged` and
     * marks the form changed.
     */
    suspend fun initFromOrder(order: Order, params: OrderEditParams?) {
        val instrument = loadInstrument(this, order)
        val takeProfit = params?.takeProfit ?: order.tp
        val stopLoss = params?.stopLoss ?: order.sl
        initialize(
            instrument = instrument,
            symbol = order.orderType(),
            defaultView = TradeLabels.Order,
            volume = order.volume,
            takeProfit = NumericSliderValue(takeProfit.takeUnless { it == 0.0 }),
            stopLoss = NumericSliderValue(stopLoss.takeUnless { it == 0.0 }),
            forceTp = params?.field == OrderParamsType.TakeProfit,
            forceSl = params?.field == OrderParamsType.StopLoss,
            price = params?.price ?: order.price,
        )

        this.currentOrder = order
        if (params != null) {
            this.takeProfitChanged = params.takeProfit != null && params.takeProfit != order.tp
            this.stopLossChanged = params.stopLoss != null && params.stopLoss != order.sl
            this.loading.value = takeProfitChanged || stopLossChanged
        }
    }

    /**
     * Needs a non-empty list, since `first()` throws otherwise. Type and instrument come from the
     * first order. Volumes are summed and rounded half-down to the decimals of the volume step.
     * The price is the volume-weighted average: 0.1 at 1.10 plus 0.3 at 1.20 gives 0.47 / 0.4 =
     * 1.175.
     */
    suspend fun initFromOrders(orders: List<Order>) {
        val first = orders.first()
        val symbol = first.orderType()
        val instrument = loadInstrument(this, first)

        val count = CoreUtilsHelper.round(
            orders.sumOf { it.volume },
            CoreUtilsHelper.decimals(instrument.volumeStep),
            RoundingMode.HALF_DOWN,
        )

        val averagePrice = if (count != 0.0) {
            orders.sumOf {
                it.volume * it.openPrice
            } / count
        } else 0.0

        // A shared level is kept only when every order has the same value; otherwise it is null
        // and the slider is flagged mixed. A shared 0.0 becomes a null value but is not flagged
        // mixed.
        val tp = orders.map { it.tp }.distinct().takeIf { it.size == 1 }?.firstOrNull()
        val sl = orders.map { it.sl }.distinct().takeIf { it.size == 1 }?.firstOrNull()

        initialize(
            instrument = instrument,
            symbol = symbol,
            defaultView = TradeLabels.MultipleOrders,
            volume = count,
            takeProfit = NumericSliderValue(tp.takeUnless { it == 0.0 }, UnitMode.Price, tp == null),
            stopLoss = NumericSliderValue(sl.takeUnless { it == 0.0 }, UnitMode.Price, sl == null),
            forceTp = false,
            forceSl = false,
            price = averagePrice,
        )
    }

    /**
     * For new orders with the tutorial config enabled, the calculated defaults are used instead.
     * Otherwise the saved TP and SL modes (default Price) and any incoming values decide which
     * items are shown.
     */
    suspend fun applyTpSl(
        calculation: OrderCalculation,
        takeProfitList: List<OrderItem>,
        stopLossList: List<OrderItem>,
        takeProfit: NumericSliderValue?,
        stopLoss: NumericSliderValue?,
        useDefaultEditConfig: Boolean,
    ) {
        val account = currentConnectionProvider.getAccount()
        if (useDefaultEditConfig && tutorialConfig.isEnabled(account)) {
            applyTpSlPrices(
                calculation,
                takeProfitList,
                stopLossList,
            )
            return
        }

        this@OrderModesViewModel.takeProfitEnabled = takeProfit?.isMixed == true
        this@OrderModesViewModel.stopLossEnabled = stopLoss?.isMixed == true

        val savedTp = config.storage.getString("TP_MODE", null)
            ?.run(UnitMode.Companion::fromKey) ?: UnitMode.Price

        val savedSl = config.storage.getString("SL_MODE", null)
            ?.run(UnitMode.Companion::fromKey) ?: UnitMode.Price

        // Writes the incoming value into the item of the incoming mode; this is null when there is
        // no value or no such item.
        val newTp = takeProfit?.value
            ?.let { price ->
                takeProfitList.findByMode(takeProfit.mode)
                    ?.apply { setValue(price) }
            }

        val newSl = stopLoss?.value
            ?.let { price ->
                stopLossList.findByMode(stopLoss.mode)
                    ?.apply { setValue(price) }
            }

        // New orders show the incoming item, or else the saved-mode item with its current value.
        // Edits always show the saved-mode item, converting the incoming level through `price()`
        // and `fromPrice`, so a level given in Price appears in the user's saved unit, or is
        // cleared when absent.
        if (useDefaultEditConfig) {
            this.takeProfitValue.value = newTp ?: takeProfitList.findByMode(savedTp)
            this.stopLossValue.value = newSl ?: stopLossList.findByMode(savedSl)
        } else {
            val modeTp = newTp?.price()
            this.takeProfitValue.value =
                takeProfitList.findByMode(savedTp)?.apply {
                    setValue(
                        fromPrice(modeTp),
                    )
                }
            val modeSl = newSl?.price()
            this.stopLossValue.value =
                stopLossList.findByMode(savedSl)?.apply {
                    setValue(
                        fromPrice(modeSl),
                    )
                }
        }
    }

    /**
     * Always selects the first mode, which throws on an empty list. When the mode changes, the
     * previous mode's base value is carried over and the mode's key is stored. The given volume,
     * or the default volume in base units, is converted into the mode. It is saved only when it
     * differs and `orderInfo` is already set.
     */
    suspend fun applyVolumeModes(
        volumeModes: List<VolumeMode>,
        volume: Double?,
        instrument: Instrument,
        feedSymbol: Order.Type,
        isNewOrder: Boolean,
        showTutorial: Boolean,
    ) {
        val mode: VolumeMode = volumeModes.first()
        val previousMode = volumeMode.value
        if (previousMode != mode) {
            if (previousMode != null) {
                mode.setValue(mode.fromBase(previousMode.baseValue()))
            }
            volumeMode.value = mode
            config.storage.putString("VOLUME_MODE", mode.key)
        }

        val newVolume = volume
            ?: getDefaultVolumeUseCase(instrument, feedSymbol)

        val converted = mode.fromBase(newVolume)
        if (mode.currentValue() != converted) {
            mode.setValue(converted)
            orderInfo.value?.let { info ->
                config.saveVolume(info.instrument.symbol, mode.baseValue())
            }
        }
    }

    /**
     * Drops nulls, so collectors only receive completed models, including each new one after a
     * re-initialisation.
     */
    fun orderInfoFlow(): Flow<OrderParamsInitModel> =
        orderInfo.filterNotNull().transformLatest {
            emit(it)
        }

    companion object {
        /**
         * Timeout passed to every quote subscription in this class.
         */
        private const val PRICE_LOADING_TIMEOUT = 200L
    }
}
