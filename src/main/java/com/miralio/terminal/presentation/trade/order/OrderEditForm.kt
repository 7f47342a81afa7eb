/*
 * Holds the state of an order form, used both to open a new order and to modify an existing one,
 * as state flows that the UI reads and writes. init resets these flows and then launches
 * long-running collectors as children of its own coroutineScope. One collector fills in a pending
 * open price for each order type. The other rebuilds calculationFlow from the volume, live quote,
 * conversion rate and open price. Because coroutineScope waits for its children and these
 * collectors never complete, init stays suspended until its caller is cancelled. openOrder and
 * modifyOrder send the current flow values to the order use cases, and the setters record whether
 * the user has overridden the defaults.
 */
package com.miralio.terminal.presentation.trade.order

import com.miralio.commons.analytics.api.Origin
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.terminal.api.data.config.TerminalConfig
import com.miralio.jalnetra.core.api.logTradingEvent
import com.miralio.terminal.connection.events.orders.modify.OrderModifyClicked
import com.miralio.terminal.connection.events.orders.modify.OrderModifyFailed
import com.miralio.terminal.connection.events.orders.modify.OrderModifyRequested
import com.miralio.terminal.connection.events.orders.modify.OrderModifySucceed
import com.miralio.terminal.connection.market.Market
import com.miralio.terminal.connection.market.getOpenPrice
import com.miralio.terminal.connection.market.openBound
import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.model.Order
import com.miralio.terminal.connection.provider.quote.QuotesProvider
import com.miralio.terminal.connection.usecases.commission.GetCommissionPerLot
import com.miralio.terminal.connection.usecases.order.ModifyOrder
import com.miralio.terminal.connection.usecases.order.OpenOrder
import com.miralio.terminal.connection.usecases.order.RemoveOrder
import com.miralio.terminal.connection.usecases.order.SlowExecutionListener
import com.miralio.terminal.data.market.BoundsCalculator
import com.miralio.terminal.domain.usecases.GetDefaultTpSlUseCase
import com.miralio.features.terminal.impl.domain.usecases.GetDefaultVolumeUseCase
import com.miralio.terminal.utils.getFractionalPart
import com.miralio.terminal.utils.round
import javax.inject.Inject
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.rx2.awaitFirst

class OrderEditForm @Inject constructor(
    private val account: AccountModel,
    private val market: Market,
    private val config: TerminalConfig,
    private val quotesProvider: QuotesProvider,
    private val openOrder: OpenOrder,
    private val removeOrder: RemoveOrder,
    private val modifyOrder: ModifyOrder,
    private val getCommissionPerLot: GetCommissionPerLot,
    private val getDefaultTpSlUseCase: GetDefaultTpSlUseCase,
    private val getDefaultVolumeUseCase: GetDefaultVolumeUseCase,
) {

    /**
     * Published at the end of init; orderType is null when init got neither an order nor a type.
     */
    data class InitModel(val instrument: Instrument, val orderType: Order.Type?)

    data class PriceInit(val type: Order.Type, val price: Double?)

    /**
     * Cleared at the start of init and set at its end, so initModelFlow emits only once volume and
     * TP/SL are in place.
     */
    private val initModelState = MutableStateFlow<InitModel?>(null)
    private val priceInitFlow = MutableStateFlow<PriceInit?>(null)

    private val instrumentState = MutableStateFlow<Instrument?>(null)
    val orderTypeFlow = MutableStateFlow<Order.Type?>(null)
    val volumeFlow = MutableStateFlow(0.0)
    val deviationFlow = MutableStateFlow(0)
    val openPriceFlow = MutableStateFlow<Double?>(null)
    val takeProfitPriceFlow = MutableStateFlow<Double?>(null)
    val stopLossPriceFlow = MutableStateFlow<Double?>(null)

    // null if can't apply pending price
    val calculationFlow = MutableStateFlow<CalculationModel?>(null)

    /**
     * Set false by init and when a modification starts, and set true only when a modification
     * fails; tryEmit on a MutableStateFlow always succeeds.
     */
    val activeEditFlow = MutableStateFlow(false)

    val takeProfitModeFlow = MutableStateFlow<PendingMode?>(null)
    val stopLossModeFlow = MutableStateFlow<PendingMode?>(null)

    /**
     * filterNotNull hides the null that init writes while it resets the form.
     */
    val initModelFlow: Flow<InitModel> get() = initModelState.filterNotNull()
    val instrumentFlow: Flow<Instrument> get() = instrumentState.filterNotNull()
    val stopLoss get() = stopLossPriceFlow.value
    val takeProfit get() = takeProfitPriceFlow.value
    val volume get() = volumeFlow.value

    var lastInputOrigin: Origin? = null
    var isNewOrderMode: Boolean = false
        private set
    /**
     * False when an existing order reports it is not editable.
     */
    var editEnabled = true
    var onOrderModified: () -> Unit = {}
    var onOrderOpened: () -> Unit = {}

    /**
     * These three flags are reset to true at the end of each init and cleared by the setters below
     * once the user picks their own values.
     */
    var isDefaultTPSet = true
        private set
    var isDefaultSLSet = true
        private set
    var isDefaultVolumeSet = true
        private set

    suspend fun init(instrument: Instrument, order: Order? = null, orderType: Order.Type? = null) = coroutineScope {
        // An existing order's type takes priority over the orderType argument.
        val type = order?.type ?: orderType
        isNewOrderMode = order == null
        activeEditFlow.tryEmit(false)
        editEnabled = order == null || order.isEditable
        // Cleared first so observers do not see values from the previous instrument while the form
        // is rebuilt.
        initModelState.value = null
        priceInitFlow.value = null
        orderTypeFlow.value = type
        openPriceFlow.value = order?.price
        if (order != null) {
            // For an existing order, the initial price comes from the order itself; for a new
            // order, initPrice derives it from the market.
            priceInitFlow.value = PriceInit(order.type, order.price)
        } else {
            // initPrice collects orderTypeFlow forever, which is one reason init never returns by
            // itself.
            launch { initPrice(instrument) }
        }

        calculationFlow.value = null
        stopLossPriceFlow.value = null
        takeProfitPriceFlow.value = null
        volumeFlow.value = order?.volume ?: getDefaultVolume(instrument, orderType)
        instrumentState.value = instrument

        // Runs as a child, so the suspension in applyOrderTpSl below lets it start producing
        // calculations.
        launch { initCalculation(instrument, order) }
        // For a new order this suspends until the first non-null calculation exists, which needs a
        // quote, a conversion rate and, for pending types, an open price. With no type, TP and SL
        // stay null.
        if (type != null) applyOrderTpSl(order)

        initModelState.value = InitModel(instrument, type)
        // applyDefaultTpSl writes the flows directly, so the values it sets still count as
        // defaults.
        isDefaultTPSet = true
        isDefaultSLSet = true
        isDefaultVolumeSet = true
    }

    private suspend fun getDefaultVolume(instrument: Instrument, orderType: Order.Type?): Double {
        return getDefaultVolumeUseCase.invoke(instrument, orderType)
    }

    /**
     * The commission is fetched once per init, and flatMapLatest drops the previous combine
     * whenever the order type changes.
     */
    private suspend fun initCalculation(instrument: Instrument, order: Order?) {
        val commission = getCommissionPerLot(instrument.symbol)
        orderTypeFlow.flatMapLatest { orderType ->
            if (orderType == null) flowOf(null)
            else {
                // A new calculator is built for each order type, because the bounds depend on the
                // type.
                val calculator = BoundsCalculator(instrument, orderType)
                combine(
                    volumeFlow,
                    quotesProvider.online(instrument.symbol).asFlow(),
                    market.convertObservable(instrument.symbol).asFlow(),
                    openPriceFlow,
                ) { volume, quote, conversionRate, openPrice ->
                    val open = when {
                        // Market types open at the existing order's price, or else at the quote's
                        // price for that type. Pending types use openPriceFlow, and a null there
                        // makes the whole calculation null. For example, switching to a limit type
                        // before a price is set clears calculationFlow. A null quote or conversion
                        // rate throws at the !! operators.
                        !orderType.isPending -> order?.openPrice ?: quote!!.getOpenPrice(orderType)
                        else -> openPrice
                    } ?: return@combine null

                    val bounds = BoundsModel(
                        price = calculator.getPriceBound(quote!!),
                        takeProfit = calculator.getTakeProfitBound(open, quote),
                        stopLoss = calculator.getStopLossBound(open, quote)
                    )
                    CalculationModel(
                        instrument,
                        volume,
                        orderType,
                        quote,
                        open,
                        conversionRate!!,
                        bounds,
                        commission,
                        order
                    )
                }
            }
        }.collectLatest { calculationFlow.value = it }
    }

    private suspend fun applyDefaultTpSl() {
        val calculation = calculationFlow.filterNotNull().first()
        // When the use case returns null, TP and SL keep the null values init gave them.
        val values = getDefaultTpSlUseCase.invoke(calculation) ?: return
        setTpSlValues(values.tp, values.sl)
    }

    private suspend fun applyOrderTpSl(order: Order?) {
        if (order == null) {
            applyDefaultTpSl()
        } else {
            // A zero level on an order means the level is not set, so it becomes null in the form.
            // modifyOrder maps it back to 0.0.
            val tp = order.tp.takeIf { it != 0.0 }
            val sl = order.sl.takeIf { it != 0.0 }
            setTpSlValues(tp, sl)
        }
    }

    suspend fun deleteOrder(order: Order) {
        removeOrder.invoke(order)
    }

    private fun setTpSlValues(tp: Double?, sl: Double?) {
        takeProfitPriceFlow.value = tp
        stopLossPriceFlow.value = sl
    }

    /**
     * Runs only for new orders. Each time the type changes, it waits for a quote. Pending types
     * then get the market's open bound as their price; market types get null, because the
     * calculation takes their price from the quote.
     */
    suspend fun initPrice(instrument: Instrument) {
        orderTypeFlow.onEach { orderType ->
            if (orderType != null) {
                // awaitFirst suspends until a quote is available.
                val quote = quotesProvider.online(instrument.symbol).awaitFirst()
                val price = if (orderType.isPending) {
                    market.calculateBounds(instrument, quote).openBound(orderType)
                } else {
                    null
                }
                openPriceFlow.value = price
                priceInitFlow.value = PriceInit(orderType, price)
            }
        }.collect()
    }

    fun isCloseVolumeValid(instrument: Instrument, order: Order, closeVolume: Double): Boolean {
        return with(order) {
            // with(order) makes volume mean the order's volume. Because && binds tighter than ||,
            // a full close is always valid. A partial close must be at least volumeMin and must
            // leave at least volumeMin open. For example, with volume 1.0 and volumeMin 0.1, the
            // values 1.0 and 0.9 pass, while 0.95 and 0.05 fail.
            volume == closeVolume ||
                    closeVolume <= (order.volume - instrument.volumeMin).round(instrument.volumeStep.getFractionalPart())
                    && closeVolume >= instrument.volumeMin
        }
    }

    suspend fun modifyOrder(
        order: Order,
        context: Map<String, String>,
        slowExecutionListener: SlowExecutionListener
    ) {
        // Returns without doing anything if no calculation or instrument is ready yet. The price
        // comes from the calculation, so a market order keeps its own open price.
        val calculation = calculationFlow.value ?: return
        val openPrice = calculation.openPrice
        // Unset levels are sent as 0.0, the same value init treats as unset.
        val tp = takeProfitPriceFlow.value ?: 0.0
        val sl = stopLossPriceFlow.value ?: 0.0
        val digits = instrumentState.value?.digits ?: return

        // Editing stays disabled after a success and is enabled again only in the catch block.
        activeEditFlow.tryEmit(false)
        try {
            logTradingEvent(
                event =
                OrderModifyClicked(
                    account = account, order = order, digits = digits, sl = sl, tp = tp,
                    price = openPrice
                )
            )
            logTradingEvent(
                event =
                OrderModifyRequested(
                    account = account, order = order, digits = digits, sl = sl, tp = tp,
                    price = openPrice
                )
            )
            val attrs = ModifyOrder.Attrs(
                ticket = order.ticket,
                symbol = order.symbol,
                price = openPrice,
                sl = sl,
                tp = tp,
                context = context,
                slowExecutionListener = slowExecutionListener,
            )
            modifyOrder.invoke(attrs)
            // This call is inside the try block, so an exception thrown by the callback is logged
            // and rethrown like a failed modification.
            onOrderModified()
            logTradingEvent(
                event =
                OrderModifySucceed(
                    account = account, order = order, digits = digits, sl = sl, tp = tp, price = openPrice
                )
            )
        } catch (e: Throwable) {
            activeEditFlow.tryEmit(true)
            logTradingEvent(
                event =
                OrderModifyFailed(
                    account = account, order = order, digits = digits, sl = sl, tp = tp,
                    price = openPrice, errorMessage = e.message.orEmpty()
                )
            )
            throw e
        }
    }

    suspend fun openOrder(
        extras: Map<String, String>,
        slowExecutionListener: SlowExecutionListener
    ): Order {
        // Precondition: a type, a non-null calculation and an instrument must exist, or a
        // NullPointerException is thrown. Unlike in modifyOrder, a null TP or SL is passed through
        // as null.
        val orderType = orderTypeFlow.value!!
        val openPrice = calculationFlow.value?.openPrice!!
        val symbol = instrumentState.value?.symbol!!
        val attrs = OpenOrder.Attrs(
            type = orderType,
            price = openPrice,
            volume = volumeFlow.value,
            symbol = symbol,
            deviation = deviationFlow.value,
            sl = stopLossPriceFlow.value,
            tp = takeProfitPriceFlow.value,
            context = extras.toMutableMap(),
            slowExecutionListener = slowExecutionListener
        )
        return openOrder.invoke(attrs).also {
            onOrderOpened()
        }
    }

    fun setDeviation(deviation: Int) {
        deviationFlow.value = deviation
        // The deviation is persisted for each account and symbol only once an instrument is set;
        // before that, only the flow changes.
        instrumentState.value?.apply {
            config.setDeviation(account.number, symbol, deviation)
        }
    }

    fun setOrderType(type: Order.Type?) {
        orderTypeFlow.value = type
    }

    fun setPendingPrice(price: Double?) {
        openPriceFlow.value = price
    }

    fun setStopLoss(price: Double?, isDefault: Boolean = false) {
        stopLossPriceFlow.value = price
        // Once false, the flag stays false until the next init, even if a later call passes
        // isDefault = true.
        if (isDefaultSLSet)
            isDefaultSLSet = isDefault
    }

    fun setTakeProfit(price: Double?, isDefault: Boolean = false) {
        takeProfitPriceFlow.value = price
        if (isDefaultTPSet)
            isDefaultTPSet = isDefault
    }

    fun setVolume(volume: Double) {
        // Setting the same volume again does not count as a user override.
        if (volumeFlow.value != volume) {
            isDefaultVolumeSet = false
        }
        volumeFlow.value = volume
        // The volume is persisted for each symbol, without an account number, unlike the
        // deviation.
        instrumentState.value?.symbol?.let { config.setTradingVolume(it, volume) }
    }
}
