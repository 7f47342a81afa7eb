/*
 * Builds an editing screen for the stop-loss and take-profit levels of a group of open orders
 * chosen by ticket. Open orders are filtered to those tickets. Each change, or a cancel click,
 * rebuilds one aggregated DataModel with summed volume, volume-weighted price, live profit, swap,
 * commission, quote and market state. The model also holds a form that recombines the user's
 * levels, quotes, bounds and confirmation state. modifyOrders sends the current levels to
 * ModifyOrdersSlTp. While it runs, confirmationStateFlow is true, which holds back rebuilds so
 * edits are not reset mid-request.
 */
package com.miralio.terminal.presentation.order.group

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.core.presentation.BaseViewModel
import com.miralio.core.utils.toMoneyFormatWithCurrency
import com.miralio.core.utils.toLiveData
import com.miralio.terminal.connection.market.Calculator
import com.miralio.terminal.connection.market.Market
import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.model.Order
import com.miralio.terminal.connection.provider.instrument.InstrumentProvider
import com.miralio.terminal.connection.provider.market_state.MarketStateProvider
import com.miralio.terminal.connection.provider.order.OrderProvider
import com.miralio.terminal.connection.provider.quote.QuotesProvider
import com.miralio.terminal.connection.usecases.order.ModifyOrdersSlTp
import com.miralio.terminal.connection.usecases.order.SlowExecutionListener
import com.miralio.terminal.data.market.BoundsCalculator
import com.miralio.terminal.presentation.trade.order.BoundsModel
import com.miralio.terminal.utils.fractionalPart
import com.miralio.terminal.utils.round
import io.reactivex.Observable
import java.math.BigDecimal
import java.math.RoundingMode
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.rx2.awaitSingle
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import org.apache.commons.math3.util.Precision

class EditOrdersViewModel @Inject constructor(
    orderProvider: OrderProvider,
    private val args: Args,

    private val account: AccountModel,
    private val quotesProvider: QuotesProvider,
    private val instrumentProvider: InstrumentProvider,
    private val modifyOrdersSlTp: ModifyOrdersSlTp,
    internal val marketStateProvider: MarketStateProvider,
    private val market: Market,
    private val calculator: Calculator,
) : BaseViewModel() {

    /**
     * IO dispatcher plus the logger's exception handler, shared by the market-state flow and
     * modifyOrders.
     */
    private val coroutineContext: CoroutineContext = Dispatchers.IO + logger.createExceptionHandler()

    /**
     * Emits the open orders whose ticket is in args.tickets. The list can shrink as orders close,
     * and an empty list leads to DataModel(0, null).
     */
    private val ordersFlow: Flow<List<Order>> = orderProvider.getOpenOrders()
        .map { it.filter { args.tickets.contains(it.ticket) } }
        .asFlow()

    /**
     * Passed with every modification request to mark it as a group operation.
     */
    private val operationContext = mapOf("group" to true.toString())

    /**
     * True only while modifyOrders is running. It gates rebuilds in init and feeds
     * Form.isConfirmationRunning.
     */
    internal val confirmationStateFlow = MutableStateFlow(false)

    /**
     * Seeded with Unit and replaying 1, so the combine in init fires as soon as orders arrive.
     * With DROP_OLDEST and spare capacity, tryEmit from clickCancel cannot fail.
     */
    private val clearFlow = MutableSharedFlow<Unit>(replay = 1, extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST).apply { tryEmit(Unit) }

    /**
     * Holds the user's edited value and is reset to the group's common value on each rebuild.
     */
    private val takeProfitFlow = MutableStateFlow<FieldValue>(FieldValue.NotSet)

    private val stopLossFlow = MutableStateFlow<FieldValue>(FieldValue.NotSet)

    /**
     * Starts null and is filtered out of data, so observers only see built models.
     */
    private val dataFlow = MutableStateFlow<DataModel?>(null)
    val data: LiveData<DataModel> = dataFlow.filterNotNull().asLiveData()

    data class Args(val tickets: List<Long>)

    /**
     * Snapshot of the values at build time. The form compares live edits against groupTp and
     * groupSl and prices profit with groupVolume and groupPrice.
     */
    data class CalcModel(
        val instrument: Instrument,
        val type: Order.Type,
        val groupTp: FieldValue,
        val groupSl: FieldValue,
        val groupVolume: Double,
        val groupPrice: Double,
    )

    init {
        // Rebuild the group on cancel or orders change, but only while no confirmation is running
        viewModelScope.launch {
            // A cancel click re-emits the latest order list, so cancelling rebuilds the group and
            // discards edits. Orders that arrive during a confirmation are held by the filter
            // until the flag drops back to false.
            clearFlow.combine(ordersFlow) { _, openOrders -> openOrders }
                .transformLatest { openOrders -> emitAll(confirmationStateFlow.filter { !it }.map { openOrders }) }
                .collectLatest { init(it) }
        }
    }

    internal suspend fun init(orders: List<Order>) {
        // An empty or mixed-type selection gets no group: the model carries count 0 and a null
        // group.
        if (orders.isNotEmpty() && isSameTypeOrders(orders)) {
            initDataModel(orders)
        } else {
            dataFlow.emit(DataModel(0, null))
        }
    }

    private suspend fun initDataModel(orders: List<Order>) {
        // The newest order by open time supplies the type, the instrument symbol and the displayed
        // open time for the whole group.
        val initOrder = orders.maxBy { it.openTime }
        val type = initOrder.type
        val instrument = getInstrument(initOrder.symbol)
        val marketState = getMarketState(instrument)
        // The summed volume is rounded HALF_DOWN to the number of digits fractionalPart yields for
        // the instrument's volume step.
        val groupVolume = getGroupVolume(orders, instrument.volumeStep.fractionalPart)
        // Volume-weighted average open price, e.g. 1.0 at 1.10 and 3.0 at 1.20 gives (1.10 + 3.60)
        // / 4 = 1.175.
        val groupPrice = getGroupPrice(groupVolume, orders)
        val groupProfit = getGroupProfit(orders)
        val groupSwap = orders.sumOf { it.swap }
        val groupCommission = orders.sumOf { it.commission }
        val quote = getQuote(instrument)

        val isAllOrdersHaveSl = isAllOrdersHaveStopLoss(orders)
        val isAllOrdersHaveTp = isAllOrdersHaveTakeProfit(orders)
        val commonTp = getCommonTakeProfit(orders)
        val commonSl = getCommonStopLoss(orders)
        val calcModel = CalcModel(instrument, type, commonTp, commonSl, groupVolume, groupPrice)
        // Also resets takeProfitFlow and stopLossFlow to the common levels, so this must run
        // before the form is observed.
        val form = listenFormChanges(calcModel)
        val orderGroup = OrdersGroup(
            currency = account.currency,
            instrument = instrument,
            openTime = initOrder.openTime,
            price = groupPrice,
            type = type,
            volume = groupVolume,
            swap = groupSwap,
            commission = groupCommission,
            areAllStopLossLevelsSet = isAllOrdersHaveSl,
            areAllTakeProfitLevelsSet = isAllOrdersHaveTp,
            form = form,
            profit = groupProfit,
            quote = quote.toLiveData(),
            marketState = marketState
        )
        dataFlow.emit(DataModel(orders.size, orderGroup))
    }

    /**
     * A quote stream error ends the stream quietly instead of reaching observers.
     */
    private fun getQuote(instrument: Instrument) = quotesProvider.online(instrument.symbol).onErrorResumeNext(Observable.empty())

    private suspend fun getInstrument(symbol: String) = instrumentProvider.getInstrument(symbol).awaitSingle()

    private fun isSameTypeOrders(orders: List<Order>) = orders.distinctBy { it.type }.size == 1

    private fun getCommonStopLoss(orders: List<Order>) = FieldValue.from(getCommonValue(orders.map { it.sl }))

    private fun getCommonTakeProfit(orders: List<Order>) = FieldValue.from(getCommonValue(orders.map { it.tp }))

    /**
     * Returns the value only when every entry is equal, e.g. [1.2, 1.2] gives 1.2, while [1.2,
     * null] and an empty list give null.
     */
    private fun getCommonValue(values: List<Double?>): Double? {
        val distinctValues = values.distinct()
        return if (distinctValues.size == 1) {
            distinctValues.firstOrNull()
        } else {
            null
        }
    }

    private fun isAllOrdersHaveStopLoss(orders: List<Order>): Boolean {
        return orders.all { it.isStopLossSet }
    }

    private fun isAllOrdersHaveTakeProfit(orders: List<Order>): Boolean {
        return orders.all { it.isTakeProfitSet }
    }

    private fun getGroupVolume(orders: List<Order>, fractionalPart: Int) = orders.sumOf { it.volume }.round(fractionalPart, RoundingMode.HALF_DOWN)

    private fun getGroupPrice(groupVolume: Double, orders: List<Order>): Double {
        // A summed volume that rounds to 0.0 would otherwise divide by zero.
        if (groupVolume == 0.0) return 0.0
        val sum = orders.sumOf { it.volume * it.openPrice }
        return sum / groupVolume
    }

    private fun getGroupProfit(orders: List<Order>): LiveData<Double> {
        // Each order's live profit is rounded down to 2 decimals before summing.
        val profit = orders.map { market.orderProfit(it).map { round(it) } }
        // combineLatest emits a total only after every order's profit stream has emitted once. Any
        // error ends the stream silently.
        return Observable.combineLatest(profit) {
            // The combiner receives an untyped array, hence the cast.
            round(it.sumOf { it as Double })
        }.onErrorResumeNext(Observable.empty()).toLiveData()
    }

    /**
     * Schedules are fetched once, then the market state for the symbol is followed with those
     * schedules on the IO context.
     */
    private fun getMarketState(instrument: Instrument) = flow { emit(instrumentProvider.getSchedules(instrument.symbol).awaitSingle()) }
        .transformLatest { schedules -> emitAll(marketStateProvider.listenMarketState(instrument.symbol, schedules)) }
        .flowOn(coroutineContext)
        .asLiveData()

    private suspend fun listenFormChanges(calcModel: CalcModel) : LiveData<Form> {
        takeProfitFlow.emit(calcModel.groupTp)
        stopLossFlow.emit(calcModel.groupSl)
        val boundsFlow = getPriceBounds(calcModel.instrument, calcModel.type)
        val quoteFlow = market.convertObservable(calcModel.instrument.symbol).asFlow()
        // combine emits only after all five sources have emitted, so no Form exists until a quote
        // and bounds arrive. canConfirm is true once either level differs from the snapshot taken
        // at build time.
        val flow = combine(confirmationStateFlow, takeProfitFlow, stopLossFlow, quoteFlow, boundsFlow) { isConfirmationRunning, groupTp, groupSl, price, bounds ->
            Form(
                takeProfit = Field(groupTp, bounds.takeProfit, calcProfit(groupTp, calcModel, price)),
                stopLoss = Field(groupSl, bounds.stopLoss, calcProfit(groupSl, calcModel, price)),
                canConfirm = calcModel.groupTp != groupTp || calcModel.groupSl != groupSl,
                isConfirmationRunning = isConfirmationRunning
            )
        }
        return flow.asLiveData()
    }

    /**
     * Bounds are recomputed from each online quote for the group's instrument and order type.
     */
    private fun getPriceBounds(instrument: Instrument, type: Order.Type): Flow<BoundsModel> {
        val calculator = BoundsCalculator(instrument, type)
        return getQuote(instrument).map {
            BoundsModel(null, calculator.getTakeProfitBound(0.0, it), calculator.getStopLossBound(0.0, it))
        }.asFlow()
    }

    /**
     * Rounds toward zero to 2 decimals, e.g. 12.349 becomes 12.34 and -12.349 becomes -12.34.
     */
    private fun round(it: Double) = Precision.round(it, 2, BigDecimal.ROUND_DOWN)

    /**
     * Only a ValueSet with a non-null level yields text. The calculator profit at that level is
     * multiplied by the converted quote and formatted in the account currency; otherwise the
     * result is null.
     */
    internal fun calcProfit(value: FieldValue, calcModel: CalcModel, quote: Double) = when(value) {
        is FieldValue.ValueSet -> {
            value.value?.let {
                val profit = calculator.calcProfit(calcModel.type, calcModel.groupPrice, it, calcModel.groupVolume, calcModel.instrument)
                (profit * quote).toMoneyFormatWithCurrency(account.currency)
            }
        }
        else -> null
    }

    /**
     * tryEmit on a MutableStateFlow always succeeds; the raw value goes through FieldValue.from.
     */
    fun setTakeProfit(value: Double) { takeProfitFlow.tryEmit(FieldValue.from(value)) }

    fun setStopLoss(value: Double) { stopLossFlow.tryEmit(FieldValue.from(value)) }

    /**
     * Reads the orders and the currently edited levels and passes them to ModifyOrdersSlTp,
     * returning its count. Any thrown error is logged and yields 0. The finally block clears the
     * flag, which releases any rebuild held back in init.
     */
    suspend fun modifyOrders(listener: SlowExecutionListener) : Int = withContext(coroutineContext) {
        try {
            confirmationStateFlow.emit(true)
            val orders = ordersFlow.first()
            val takeProfit = takeProfitFlow.value.value
            val stopLoss = stopLossFlow.value.value
            modifyOrdersSlTp(orders, stopLoss, takeProfit, operationContext, listener)
        } catch (e: Throwable) {
            logger.error(e)
            0
        } finally {
            confirmationStateFlow.emit(false)
        }
    }

    /**
     * Triggers a rebuild from the latest orders, resetting both levels to the group's common
     * values.
     */
    fun clickCancel() {
        clearFlow.tryEmit(Unit)
    }
}
