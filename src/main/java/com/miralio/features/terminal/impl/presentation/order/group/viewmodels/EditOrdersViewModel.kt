/*
 * Edits stop loss and take profit for a chosen set of open orders, treating them as one aggregated
 * position. Open orders are streamed and filtered to the given tickets. Any change in that list, a
 * cancel click or a change in the hide-balance setting rebuilds a DataModel with summed volume,
 * swap and commission, a volume-weighted price and live profit. The form LiveData combines the
 * editable TP/SL state flows with quote-based bounds and a conversion rate to show the projected
 * profit for each field. modifyOrders submits the current values and raises the confirmation flag
 * while the call runs, which the form reflects.
 */
package com.miralio.features.terminal.impl.presentation.order.group.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.miralio.balancehiding.api.HideBalanceContext
import com.miralio.core.presentation.BaseViewModel
import com.miralio.core.utils.toLiveData
import com.miralio.core.utils.toMoneyFormatWithCurrency
import com.miralio.features.terminal.impl.domain.calculator.BoundsCalculator
import com.miralio.features.terminal.impl.domain.models.BoundsModel
import com.miralio.features.terminal.impl.presentation.commons.utils.getFractionalPart
import com.miralio.features.terminal.impl.presentation.commons.utils.round
import com.miralio.features.terminal.impl.presentation.order.group.models.DataModel
import com.miralio.features.terminal.impl.presentation.order.group.models.Field
import com.miralio.features.terminal.impl.presentation.order.group.models.FieldValue
import com.miralio.features.terminal.impl.presentation.order.group.models.Form
import com.miralio.features.terminal.impl.presentation.order.group.models.OrdersGroup
import com.miralio.terminal.connection.market.Calculator
import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.model.Order
import com.miralio.terminal.connection.model.Quote
import com.miralio.terminal.connection.provider.CurrentConnectionProvider
import com.miralio.terminal.connection.usecases.order.SlowExecutionListener
import com.miralio.terminal.connection.utils.MarketState
import io.reactivex.Observable
import java.math.BigDecimal
import java.math.RoundingMode
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.rx2.awaitSingle
import org.apache.commons.math3.util.Precision

/**
 * Delegating CurrentConnectionProvider lets orderProvider(), market(), account() and the other
 * providers be called here as if they were members.
 */
internal class EditOrdersViewModel @Inject constructor(
    private val args: Args,
    private val calculator: Calculator,
    private val currentConnectionProvider: CurrentConnectionProvider,
    private val hideBalanceContext: HideBalanceContext
) :
    BaseViewModel(),
    CurrentConnectionProvider by currentConnectionProvider {

    data class Args(val tickets: List<Long>)

    /**
     * This flow is cold, so each collector subscribes to getOpenOrders again: the init pipeline
     * and every modifyOrders call. Tickets that are no longer open drop out, so the list can
     * shrink to empty.
     */
    private val ordersFlow: Flow<List<Order>> =
        flow {
            emit(orderProvider())
        }.flatMapLatest { provider ->
            provider.getOpenOrders().asFlow()
        }.map { orders ->
            orders.filter {
                it.ticket in args.tickets
            }
        }

    /**
     * Used for the market-state flow and for modifyOrders, so uncaught errors there go to the
     * logger's handler.
     */
    private val coroutineContext: CoroutineContext = Dispatchers.IO
        .plus(logger.createExceptionHandler())

    /**
     * Passed to modifyOrdersSlTp with every submission.
     */
    private val operationContext = mapOf("group" to "true")

    /**
     * True only while modifyOrders is running, and reset to false after every reinit.
     */
    private val confirmationStateFlow = MutableStateFlow(false)

    /**
     * Replay 1 keeps the seeded value available to combine. DROP_OLDEST means tryEmit cannot fail,
     * so every cancel click lands.
     */
    private val clearFlow = MutableSharedFlow<Unit>(
        replay = 1,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    /**
     * Holds the user's edits. listenFormChanges overwrites both flows with the orders' common
     * values on every reinit, so edits are discarded then.
     */
    private val takeProfitFlow = MutableStateFlow<FieldValue>(FieldValue.NotSet)
    private val stopLossFlow = MutableStateFlow<FieldValue>(FieldValue.NotSet)
    /**
     * Null until the first init finishes, so data, which filters out nulls, emits nothing before
     * that.
     */
    private val dataFlow = MutableStateFlow<DataModel?>(null)

    init {
        clearFlow.tryEmit(Unit) // replayed value lets combine start before any cancel click

        // combine waits until all three sources have emitted once. Each later emission restarts
        // init through flatMapLatest, which cancels an init still in progress.
        viewModelScope.launch {
            combine(
                clearFlow,
                ordersFlow,
                hideBalanceContext.listener()
            ) { _, orders, enabled ->
                orders to enabled
            }.flatMapLatest { (orders, enabled) ->
                flow {
                    emit(init(orders = orders, isHideBalanceEnabled = enabled)) // if new trade was added: reinit form
                }
            }.collectLatest {
                // Runs after each init completes, so a rebuilt form never starts in the
                // confirmation state.
                confirmationStateFlow.value = false
            }
        }
    }

    val data = dataFlow.filterNotNull().asLiveData()

    /**
     * Returns null when the field is not set. Otherwise it calls calculator.calcProfit with the
     * group price, the field price and the group volume, then multiplies by the rate from
     * convertObservable. For example, 12.5 at rate 0.9 gives 11.25, formatted in the account
     * currency.
     */
    private suspend fun calcProfit(field: FieldValue, model: CalcModel, rate: Double): String? {
        val price = (field as? FieldValue.ValueSet)?.value ?: return null
        val amountFormat = model.run {
            calculator.calcProfit(
                type,
                groupPrice,
                price,
                groupVolume,
                instrument
            ) * rate
        }

        return amountFormat.toMoneyFormatWithCurrency(account().currency)
    }

    private fun getCommonStopLoss(orders: List<Order>): FieldValue {
        val commonSl = orders.map { it.sl }.getCommonValue()
        return FieldValue.from(commonSl)
    }

    private fun getCommonTakeProfit(orders: List<Order>): FieldValue {
        val commonTp = orders.map { it.tp }.getCommonValue()
        return FieldValue.from(commonTp)
    }

    /**
     * The value is kept only when every entry is equal: [1.2, 1.2] gives 1.2, while [1.2, null]
     * and an empty list give null.
     */
    private fun List<Double?>.getCommonValue(): Double? {
        val distinct = distinct()
        return if (distinct.size == 1) {
            distinct.firstOrNull()
        } else {
            null
        }
    }

    /**
     * Volume-weighted average open price. For example, 1.0 at 1.10 and 3.0 at 1.20 gives (1.10 +
     * 3.60) / 4.0 = 1.175. A zero volume gives 0.0 instead of dividing by zero.
     */
    private fun getGroupPrice(groupVolume: Double, orders: List<Order>): Double {
        val groupPrice = if (groupVolume != 0.0) {
            orders.sumOf {
                it.volume * it.openPrice
            } / groupVolume
        } else {
            0.0
        }
        return groupPrice
    }

    /**
     * Each order's profit stream is rounded down to two decimals. combineLatest emits only after
     * every order has reported once, and then sums and rounds the total again. An error ends the
     * stream without emitting anything further.
     */
    private suspend fun getGroupProfit(orders: List<Order>): LiveData<Double> {
        return orders.map { order ->
            market().orderProfit(order).map {
                round(it)
            }
        }.let { observables ->
            Observable.combineLatest(observables) { profits ->
                round(profits.sumOf { it as Double })
            }.onErrorResumeNext(
                Observable.empty()
            )
        }.toLiveData()
    }

    /**
     * The summed volume is rounded to the digit count derived from the volume step, so a sum like
     * 0.1 + 0.2 comes out as 0.3 and not 0.30000000000000004.
     */
    private fun getGroupVolume(
        orders: List<Order>,
        volumeDigits: Int
    ): Double {
        val groupVolume = orders.sumOf {
            it.volume
        }.round(volumeDigits, RoundingMode.HALF_DOWN)

        return groupVolume
    }

    private suspend fun getInstrument(symbol: String): Instrument =
        instrumentProvider().getInstrument(symbol).awaitSingle()

    /**
     * Schedules are fetched once, then the market state for that symbol is listened to on the IO
     * context.
     */
    private fun getMarketState(instrument: Instrument): LiveData<MarketState> =
        flow {
            emit(instrumentProvider().getSchedules(instrument.symbol).awaitSingle())
        }.flatMapLatest { schedules ->
            marketStateProvider()
                .listenMarketState(instrument.symbol, schedules)
        }.flowOn(coroutineContext).asLiveData()

    /**
     * Bounds are recomputed on every quote. The first field of BoundsModel is left null.
     */
    private suspend fun getPriceBounds(instrument: Instrument, type: Order.Type): Flow<BoundsModel> {
        val boundsCalculator = BoundsCalculator(instrument, type)
        return getQuote(instrument = instrument).map {
            BoundsModel(null, boundsCalculator.getTakeProfitBound(0.0, it), boundsCalculator.getStopLossBound(0.0, it))
        }.asFlow()
    }

    /**
     * An error in the quote stream completes it quietly instead of propagating.
     */
    private suspend fun getQuote(instrument: Instrument): Observable<Quote> =
        quoteProvider().online(instrument.symbol).onErrorResumeNext(
            Observable.empty()
        )

    /**
     * An empty list, or orders of more than one type, yields an empty DataModel, so only groups of
     * a single type can be edited.
     */
    private suspend fun init(orders: List<Order>, isHideBalanceEnabled: Boolean) {
        if (orders.isNotEmpty() && orders.isSameTypeOrders()) {
            initDataModel(orders, isHideBalanceEnabled)
        } else {
            dataFlow.emit(DataModel())
        }
    }

    private suspend fun initDataModel(orders: List<Order>, isHideBalanceEnabled: Boolean) {
        // Takes the most recently opened order (the largest openTime). Its type, symbol and open
        // time stand for the whole group.
        val firstOrderDate: Order = orders.maxBy { it.openTime }
        val orderType = firstOrderDate.type
        val instrument: Instrument = getInstrument(firstOrderDate.symbol)
        val marketState = getMarketState(instrument)
        val digits = instrument.volumeStep.getFractionalPart()
        val groupVolume: Double = getGroupVolume(orders, digits)
        val groupPrice: Double = getGroupPrice(groupVolume, orders)
        val groupProfit: LiveData<Double> = getGroupProfit(orders)
        val groupSwap = orders.sumOf {
            it.swap
        }
        val groupCommission = orders.sumOf {
            it.commission
        }
        val quotes = getQuote(instrument)
        val isAllSlSet = orders.isAllOrdersHaveStopLoss()
        val isAllTpSet = orders.isAllOrdersHaveTakeProfit()
        val groupTp = getCommonTakeProfit(orders)
        val groupSl = getCommonStopLoss(orders)
        val model = CalcModel(
            instrument = instrument,
            type = orderType,
            groupTp = groupTp,
            groupSl = groupSl,
            groupVolume = groupVolume,
            groupPrice = groupPrice
        )
        // Must run before the group is built, because it reseeds the TP/SL flows from the current
        // orders.
        val formLiveData = listenFormChanges(model = model)
        val group = OrdersGroup(
            account().currency,
            instrument,
            firstOrderDate.openTime,
            groupPrice,
            orderType,
            groupVolume,
            groupSwap,
            groupCommission,
            isAllSlSet,
            isAllTpSet,
            formLiveData,
            groupProfit,
            quotes.toLiveData(),
            marketState,
            isHideBalanceEnabled
        )

        val result = DataModel(
            orders.size,
            group
        )

        dataFlow.emit(result)
    }

    private fun List<Order>.isAllOrdersHaveStopLoss() = all { it.isStopLossSet }

    private fun List<Order>.isAllOrdersHaveTakeProfit() = all { it.isTakeProfitSet }

    /**
     * A set of types with exactly one entry means every order has the same type.
     */
    private fun List<Order>.isSameTypeOrders() = map { it.type }.toHashSet().size == 1

    /**
     * The flows are seeded before combine starts, so the first Form has hasChanges false. combine
     * emits only after both the conversion rate and the bounds have emitted at least once.
     */
    private suspend fun listenFormChanges(model: CalcModel): LiveData<Form> {
        takeProfitFlow.emit(model.groupTp)
        stopLossFlow.emit(model.groupSl)

        val priceBounds = getPriceBounds(model.instrument, model.type)
        val convert = market().convertObservable(model.instrument.symbol).asFlow()

        return combine(
            confirmationStateFlow,
            takeProfitFlow,
            stopLossFlow,
            convert,
            priceBounds
        ) { isConfirmation, takeProfit, stopLoss, rate, bounds ->
            Form(
                tp = Field(takeProfit, bounds.takeProfit, calcProfit(takeProfit, model, rate)),
                sl = Field(stopLoss, bounds.stopLoss, calcProfit(stopLoss, model, rate)),
                hasChanges = model.groupTp != takeProfit || model.groupSl != stopLoss,
                confirmationProgress = isConfirmation
            )
        }.asLiveData()
    }

    // two decimals, rounded toward zero
    private fun round(value: Double) = Precision.round(value, 2, BigDecimal.ROUND_DOWN)

    /**
     * Re-emitting restarts the init pipeline with the latest orders, which restores TP/SL to the
     * orders' own values.
     */
    fun clickCancel() {
        clearFlow.tryEmit(Unit)
    }

    @Suppress("TooGenericExceptionCaught")
    suspend fun modifyOrders(listener: SlowExecutionListener): Int {
        // Runs on the IO context. Any Throwable is logged and turned into 0, and finally always
        // clears the confirmation flag, even on failure.
        return withContext(coroutineContext) {
            try {
                confirmationStateFlow.emit(true)
                // Subscribes to the open orders again and uses the current filtered list, so
                // orders closed since the form was built are not sent.
                val tickets = ordersFlow.first()
                // TP and SL are read after the orders arrive, so the latest edits are the ones
                // submitted.
                val stopLoss = stopLossFlow.value.value
                val takeProfit = takeProfitFlow.value.value
                modifyOrdersSlTp().invoke(
                    tickets,
                    stopLoss,
                    takeProfit,
                    operationContext,
                    listener
                )
            } catch (e: Throwable) {
                logger.error(e)
                0
            } finally {
                confirmationStateFlow.emit(false)
            }
        }
    }

    /**
     * A state flow conflates values, so setting an equal value does not trigger the form again.
     */
    fun setStopLoss(value: Double) {
        stopLossFlow.tryEmit(FieldValue.from(value))
    }

    fun setTakeProfit(value: Double) {
        takeProfitFlow.tryEmit(FieldValue.from(value))
    }

    /**
     * A snapshot of the group taken at init. groupTp and groupSl serve as the baselines for
     * hasChanges.
     */
    data class CalcModel(
        val instrument: Instrument,
        val type: Order.Type,
        val groupTp: FieldValue,
        val groupSl: FieldValue,
        val groupVolume: Double,
        val groupPrice: Double
    )
}
