/*
 * Drives a screen that shows one pending order at a time and lets the user edit, save or delete
 * it. Pending orders from the order provider are narrowed according to `Args`, paired with their
 * instrument and stored in `ordersFlow`. A second collector watches that flow, re-initialises
 * `orderEditForm` and builds a fresh `DataModel` whose `LiveData` fields combine the form's flows
 * with quotes and market state. `nextOrder`/`prevOrder` only move the index, and the loader reads
 * the current ticket back so the selection survives list updates. When no matching order or
 * instrument remains, a single close signal is emitted.
 */
package com.miralio.terminal.presentation.order.pending.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.miralio.commons.analytics.api.Origin
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.core.presentation.BaseViewModel
import com.miralio.core.utils.toLiveData
import com.miralio.terminal.connection.market.getOpenPrice
import com.miralio.terminal.connection.market.isValid
import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.model.Order
import com.miralio.terminal.connection.provider.instrument.InstrumentProvider
import com.miralio.terminal.connection.provider.market_state.MarketStateProvider
import com.miralio.terminal.connection.provider.order.OrderProvider
import com.miralio.terminal.connection.provider.quote.QuotesProvider
import com.miralio.terminal.connection.usecases.order.SlowExecutionListener
import com.miralio.terminal.connection.utils.MarketState
import com.miralio.terminal.presentation.trade.order.CalculationModel
import com.miralio.terminal.presentation.trade.order.OrderEditForm
import com.miralio.terminal.presentation.trade.order.params.OrderEditParams
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Named
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.rx2.awaitSingle
import kotlinx.coroutines.rx2.awaitSingleOrNull
import kotlinx.coroutines.withContext

class PendingOrderViewModel @Inject constructor(
    private val args: Args,
    private val account: AccountModel,
    private val quoteProvider: QuotesProvider,
    private val orderProvider: OrderProvider,
    private val instrumentProvider: InstrumentProvider,
    private val marketStateProvider: MarketStateProvider,
    @param:Named("base") private val origin: Origin,
    val orderEditForm: OrderEditForm,
) : BaseViewModel() {
    /**
     * Holds the running form initialisation so that a newer one can cancel it.
     */
    private var initJob: Job? = null
    /**
     * Runs background work on IO and routes uncaught exceptions to the logger's handler instead of
     * crashing the scope.
     */
    private val coroutineContext: CoroutineContext =
        Dispatchers.IO + logger.createExceptionHandler()

    /**
     * Null until the first load; written by the loader and by the navigation methods.
     */
    private val ordersFlow = MutableStateFlow<OrderList?>(null)
    private val dataFlow = MutableStateFlow<DataModel?>(null)
    /**
     * True while a modify request is in flight; used to disable the confirm action.
     */
    private val confirmationStateFlow = MutableStateFlow(false)
    private val expandStateFlow = MutableStateFlow(false)
    /**
     * Because a `StateFlow` ignores equal values, emitting `Unit` again after the first time
     * produces no second close event.
     */
    private val closeSignalFlow = MutableStateFlow<Unit?>(null)

    /**
     * Index must point into `orders`, so an empty list cannot be wrapped; the loader returns null
     * instead.
     */
    data class OrderList(
        val index: Int,
        val orders: List<Order>,
        val instrument: Instrument
    ) {
        val count: Int get() = orders.size
        val currentOrder: Order get() = orders[index]
        val lastIndex: Int get() = orders.lastIndex

        init {
            check(index in 0..lastIndex)
        }
    }

    /**
     * With navigation off only the order with `ticket` is shown; with it on, every order sharing
     * `symbol` becomes browsable.
     */
    data class Args(
        val ticket: Long,
        val symbol: String?,
        val editParams: OrderEditParams?,
        val navigationEnabled: Boolean,
    )

    init {
        viewModelScope.launch(coroutineContext) {
            getOrderListAndInstrument().collectLatest { orderList ->
                ordersFlow.value = orderList
                // Null means the order vanished or its instrument could not be loaded, so the
                // screen is asked to close.
                if (orderList == null) {
                    closeSignalFlow.emit(Unit)
                }
            }
        }

        viewModelScope.launch(coroutineContext) {
            // `collectLatest` cancels the previous block whenever the list or index changes, so
            // each selection change rebuilds the form and the `DataModel`.
            ordersFlow.filterNotNull().collectLatest { orderList ->
                launchInitOrderInteractor(
                    order = orderList.currentOrder,
                    instrument = orderList.instrument
                )
                coroutineScope {
                    launch {
                        dataFlow.value = createDataModel(orderList)
                    }
                }
            }
        }
    }

    fun nextOrder() {
        ordersFlow.value?.takeIf { it.index < it.lastIndex }?.let {
            ordersFlow.value = it.copy(index = it.index + 1)
        }
    }

    fun prevOrder() {
        ordersFlow.value?.takeIf { it.index > 0 }?.let {
            ordersFlow.value = it.copy(index = it.index - 1)
        }
    }

    /**
     * A null price bound counts as valid, and take-profit or stop-loss values that are absent are
     * not checked at all.
     */
    private fun checkBounds(
        calculation: CalculationModel,
        takeProfit: Double?,
        stopLoss: Double?,
    ): Boolean {
        val bounds = calculation.bounds
        return bounds.price?.isValid(calculation.openPrice) != false &&
                (takeProfit == null || bounds.takeProfit.isValid(takeProfit)) &&
                (stopLoss == null || bounds.stopLoss.isValid(stopLoss))
    }

    /**
     * Each call creates new `LiveData` streams, so observers of `data` must rebind to the new
     * model's fields.
     */
    private fun createDataModel(orderList: OrderList): DataModel {
        val instrument = orderList.instrument
        val order = orderList.currentOrder
        return DataModel(
            instrument = instrument,
            order = order,
            quote = quoteProvider.online(order.symbol).map { it.getOpenPrice(order.type) }
                .onErrorResumeNext(Observable.empty())
                .toLiveData(),
            hasError = combine(
                orderEditForm.openPriceFlow.filterNotNull(),
                orderEditForm.takeProfitPriceFlow,
                orderEditForm.stopLossPriceFlow,
                orderEditForm.calculationFlow,
                expandStateFlow
            ) { openPrice, tp, sl, calculation, isExpanded ->
                hasChanges(order, openPrice, tp, sl) && !isExpanded && calculation != null && !checkBounds(
                    calculation,
                    tp,
                    sl
                )
            }.asLiveData(coroutineContext),
            count = orderList.count,
            index = orderList.index,
            schedule = getMarketState(instrument).asLiveData(coroutineContext),
            confirmation = combine(
                orderEditForm.activeEditFlow,
                orderEditForm.takeProfitPriceFlow,
                orderEditForm.stopLossPriceFlow,
                orderEditForm.calculationFlow,
                confirmationStateFlow
            ) { isActiveEdit, tp, sl, calculation, inProgress ->
                if (isActiveEdit) {
                    // Enabled only while no save is running and the bounds check passes; a missing
                    // calculation disables it.
                    Confirmation(
                        isEnabled = !inProgress && calculation != null && checkBounds(calculation, tp, sl)
                    )
                } else {
                    // No active edit means no confirmation control is shown.
                    null
                }
            }.asLiveData(coroutineContext),
            fields = combine(
                orderEditForm.openPriceFlow.filterNotNull(),
                orderEditForm.takeProfitPriceFlow,
                orderEditForm.stopLossPriceFlow
            ) { openPrice, tp, sl ->
                Fields(openPrice, tp, sl, orderEditForm.editEnabled)
            }.asLiveData(coroutineContext),
            account = account,
        )
    }

    data class Fields(
        val openPrice: Double,
        val takeProfit: Double?,
        val stopLoss: Double?,
        val editEnabled: Boolean,
    )

    data class Confirmation(
        val isEnabled: Boolean,
    )

    /**
     * Inner, so its methods share the view model's form, `confirmationStateFlow` and
     * `modifyOrigin`.
     */
    inner class DataModel(
        val index: Int,
        val count: Int,
        val order: Order,
        val account: AccountModel,
        val instrument: Instrument,
        val quote: LiveData<Double>,
        val fields: LiveData<Fields>,
        val schedule: LiveData<MarketState>,
        val confirmation: LiveData<Confirmation?>,
        val hasError: LiveData<Boolean>,
    ) {
        suspend fun deleteOrder() {
            withContext(Dispatchers.IO) {
                orderEditForm.deleteOrder(order)
            }
        }

        fun originParams(origin: Origin): Map<String?, String?> {
            return mapOf("origin" to origin.id)
        }

        suspend fun saveChanges(listener: SlowExecutionListener) {
            withContext(Dispatchers.IO) {
                // Set before the request and cleared in `finally`, so the button re-enables even
                // when `modifyOrder` throws.
                confirmationStateFlow.emit(true)
                try {
                    orderEditForm.modifyOrder(
                        order,
                        originParams(modifyOrigin),
                        listener
                    )
                } finally {
                    confirmationStateFlow.emit(false)
                }
            }
        }
    }

    /**
     * Prefers the origin of the user's last input and falls back to the injected base origin.
     */
    private val modifyOrigin: Origin
        get() = orderEditForm.lastInputOrigin ?: origin

    private fun getOrderListAndInstrument(): Flow<OrderList?> {
        return orderProvider.pendingOrders.asFlow().map { list ->
            val filteredOrders: List<Order>
            val index: Int
            val symbol: String
            if (args.navigationEnabled) {
                val filteredItems = list.filter {
                    (args.symbol == null && (args.ticket == it.ticket)) || it.symbol == args.symbol
                }
                // Reversed provider order: for [t1, t2, t3] the screen shows [t3, t2, t1], and
                // ticket t2 lands at index 1.
                filteredOrders = filteredItems.let { items -> items.reversed() }
                if (filteredOrders.isEmpty()) return@map null
                // Reuses the ticket currently shown, so a refreshed list keeps the user's
                // selection even if positions shift; on the first load `args.ticket` is used.
                val currentTicket = ordersFlow.value?.currentOrder?.ticket ?: args.ticket
                index = filteredOrders.indexOfFirst { it.ticket == currentTicket }
                // The selected order is gone from the refreshed list, which closes the screen.
                if (index == -1) return@map null
                symbol = filteredOrders[index].symbol
            } else {
                filteredOrders = (list.find { it.ticket == args.ticket }
                    ?: return@map null).let { listOf(it) }
                index = 0
                symbol = filteredOrders.first().symbol
            }
            // A missing instrument also yields null and closes the screen.
            val instrument =
                instrumentProvider.getInstrument(symbol).awaitSingleOrNull() ?: return@map null
            OrderList(
                index = index,
                orders = filteredOrders,
                instrument = instrument
            )
        }
    }

    private fun hasChanges(order: Order, openPrice: Double?, tp: Double?, sl: Double?): Boolean {
        // A stored take-profit or stop-loss of 0.0 is treated as unset, so order.tp = 0.0 against
        // form tp = null counts as unchanged.
        return openPrice != order.price || tp != order.tp.takeIf { it != 0.0 } || sl != order.sl.takeIf { it != 0.0 }
    }

    private fun launchInitOrderInteractor(
        order: Order,
        instrument: Instrument? = null,
    ) {
        // Only the newest initialisation keeps running, so rapid navigation does not leave older
        // inits active.
        initJob?.cancel()
        initJob = viewModelScope.launch(coroutineContext) {
            orderEditForm.init(
                instrument ?: orderEditForm.instrumentFlow.first(),
                order
            )
        }
    }

    /**
     * Schedules are fetched once, then `flatMapLatest` switches to the live market-state stream
     * for that symbol and schedule.
     */
    private fun getMarketState(instrument: Instrument): Flow<MarketState> = flow {
        val schedules = instrumentProvider.getSchedules(instrument.symbol).awaitSingle()
        emit(schedules)
    }.flatMapLatest {
        marketStateProvider.listenMarketState(
            instrument.symbol,
            it
        )
    }

    fun clickCancel() {
        // Runs the form's init again with the current order and the form's existing instrument.
        ordersFlow.value?.currentOrder?.let {
            launchInitOrderInteractor(it)
        }
    }

    /**
     * Each access builds a new `LiveData`, so read these once per observer.
     */
    val closeSignal: LiveData<Unit> get() = closeSignalFlow.filterNotNull().asLiveData()
    val data: LiveData<DataModel> get() = dataFlow.filterNotNull().asLiveData()
    val expandState: LiveData<Boolean> get() = expandStateFlow.asLiveData()

    fun setExpandState(isExpanded: Boolean) {
        // `tryEmit` on a `MutableStateFlow` always succeeds, and the value feeds the error check
        // in `hasError`.
        expandStateFlow.tryEmit(isExpanded)
    }
}
