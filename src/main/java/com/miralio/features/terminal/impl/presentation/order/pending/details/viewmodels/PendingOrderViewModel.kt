/*
 * Backs a screen that shows pending orders one at a time and lets the user edit or delete the
 * current one. A stream of pending orders goes through OrderListAndInstrumentFlow and
 * OrdersCollector into ordersFlow. Each non-null OrderList in ordersFlow is then handed to
 * OrderChangeHandler. createDataModel wraps the current order with LiveData streams that combine
 * the flows of the shared orderEditForm. Paging only changes the index of the list, and cancel
 * re-initializes the form from the unchanged order.
 */
package com.miralio.features.terminal.impl.presentation.order.pending.details.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.commons.analytics.api.Origin
import com.miralio.core.presentation.BaseViewModel
import com.miralio.core.utils.toLiveData
import com.miralio.features.terminal.impl.domain.models.CalculationModel
import com.miralio.features.terminal.impl.presentation.order.commons.viewmodels.OrderEditForm
import com.miralio.features.terminal.impl.presentation.order.commons.viewmodels.OrderEditParams
import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.model.Order
import com.miralio.terminal.connection.model.Schedules
import com.miralio.terminal.connection.provider.CurrentConnectionProvider
import com.miralio.terminal.connection.usecases.order.SlowExecutionListener
import com.miralio.terminal.connection.utils.MarketState
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.rx2.awaitSingle

/**
 * Delegates CurrentConnectionProvider, so the unqualified quoteProvider(), instrumentProvider(),
 * orderProvider() and account() calls below go to the injected provider.
 */
class PendingOrderViewModel @Inject constructor(
    internal val args: Args,
    private val currentConnectionProvider: CurrentConnectionProvider,
    @Named("base") private val origin: Origin,
    val orderEditForm: OrderEditForm,
) : BaseViewModel(), CurrentConnectionProvider by currentConnectionProvider {

    data class Args(
        val ticket: Long,
        val symbol: String?,
        val editParams: OrderEditParams?,
        val navigationEnabled: Boolean,
    )

    /**
     * Every coroutine launched here runs on IO with an exception handler created by the logger.
     */
    private val coroutineContext = Dispatchers.IO + logger.createExceptionHandler()

    /**
     * Stays null until the first order list arrives; paging replaces it with a copy that has a new
     * index.
     */
    internal val ordersFlow = MutableStateFlow<OrderList?>(null)
    internal val dataFlow = MutableStateFlow<DataModel?>(null)
    /**
     * Starts as false and feeds the confirmation stream together with the form flows.
     */
    internal val confirmationStateFlow = MutableStateFlow(false)
    private val expandStateFlow = MutableStateFlow(false)
    /**
     * Holds the latest form initialization so that a newer one can cancel it.
     */
    private var initJob: Job? = null
    internal val closeSignalFlow = MutableStateFlow<Unit?>(null)

    /**
     * Each read of this getter builds a new LiveData, so callers should read it once and keep the
     * result.
     */
    val closeSignal: LiveData<Unit>
        get() = closeSignalFlow.filterNotNull().asLiveData()

    val data: LiveData<DataModel>
        get() = dataFlow.filterNotNull().asLiveData()

    val expandState: LiveData<Boolean>
        get() = expandStateFlow.asLiveData()

    init {
        // With collectLatest, a new emission cancels the work still running for the previous one.
        viewModelScope.launch(coroutineContext) {
            getOrderListAndInstrument().collectLatest(OrdersCollector(this@PendingOrderViewModel)::collect)
        }

        // This runs independently of the first collector and reacts to every non-null list,
        // including index changes from nextOrder and prevOrder.
        viewModelScope.launch(coroutineContext) {
            ordersFlow.filterNotNull().collectLatest(OrderChangeHandler(this@PendingOrderViewModel)::handle)
        }
    }

    /**
     * Builds new LiveData streams on every call, so each order shown gets its own subscriptions.
     */
    internal suspend fun createDataModel(orderList: OrderList): DataModel {
        with(orderList) {
            val order = currentOrder
            // A quote error ends the stream quietly, so the quote LiveData simply keeps no value.
            val quote = quoteProvider()
                .online(order.symbol)
                .map(OpenPriceMapper(order)::invoke)
                .onErrorResumeNext(Observable.empty())
                .toLiveData()

            // combine emits only after all three flows have emitted, so fields stay empty until a
            // pending price is set.
            val fields = combine(
                orderEditForm.pendingPriceFlow.filterNotNull(),
                orderEditForm.takeProfitPriceFlow,
                orderEditForm.stopLossPriceFlow,
                FieldsMapper(orderEditForm)::computeFields
            ).asLiveData(coroutineContext)

            val schedule = getMarketState(instrument).asLiveData(coroutineContext)

            val confirmation =
                combine(
                    orderEditForm.activeEditFlow,
                    orderEditForm.takeProfitPriceFlow,
                    orderEditForm.stopLossPriceFlow,
                    orderEditForm.calculationFlow,
                    confirmationStateFlow,
                    ConfirmationMapper(this@PendingOrderViewModel)::confirm
                ).asLiveData(coroutineContext)

            // hasError is computed by ChangesChecker against the order this model was built for.
            val ordersHaveErrors = combine(
                orderEditForm.pendingPriceFlow.filterNotNull(),
                orderEditForm.takeProfitPriceFlow,
                orderEditForm.stopLossPriceFlow,
                orderEditForm.calculationFlow,
                expandStateFlow,
                ChangesChecker(this@PendingOrderViewModel, order)::computeChanges
            ).asLiveData(coroutineContext)

            return DataModel(
                index = index,
                count = count,
                order = order,
                account = account(),
                instrument = instrument,
                quote = quote,
                fields = fields,
                schedule = schedule,
                confirmation = confirmation,
                hasError = ordersHaveErrors,
            )
        }
    }

    /**
     * The schedules are fetched once per collection, and transformLatest restarts emitMarketState
     * whenever a new schedule arrives.
     */
    private fun getMarketState(instrument: Instrument): Flow<MarketState> {
        val schedules = flow {
            val provider = instrumentProvider()
            emit(provider.getSchedules(instrument.symbol).awaitSingle())
        }
        // The cast is needed because the transform is declared with an Any? result type.
        @Suppress("UNCHECKED_CAST")
        return schedules.transformLatest<Schedules, Any?> { emitMarketState(this@PendingOrderViewModel, instrument, it) } as Flow<MarketState>
    }

    private suspend fun getOrderListAndInstrument(): Flow<OrderList?> {
        return OrderListAndInstrumentFlow(orderProvider().getPendingOrders().asFlow(), this)
    }

    /**
     * For example, an original with tp 0.0 and a tp argument of null compares null to null, so
     * that field counts as unchanged.
     */
    internal fun hasChanges(original: Order, price: Double?, tp: Double?, sl: Double?): Boolean {
        // A zero take profit or stop loss on the order means it is not set
        return price != original.price ||
            original.tp.takeIf { it != 0.0 } != tp ||
            original.sl.takeIf { it != 0.0 } != sl
    }

    /**
     * Does nothing when no list is loaded or the last order is already shown.
     */
    fun nextOrder() {
        val orderList = ordersFlow.value
            ?.takeIf { it.index < it.lastIndex }
            ?: return

        ordersFlow.value = orderList.copy(index = orderList.index + 1)
    }

    /**
     * Does nothing when no list is loaded or the first order is already shown.
     */
    fun prevOrder() {
        val orderList = ordersFlow.value
            ?.takeIf { it.index > 0 }
            ?: return

        ordersFlow.value = orderList.copy(index = orderList.index - 1)
    }

    /**
     * Only the most recent initialization runs. When no instrument is passed, the first instrument
     * the form emits is used.
     */
    internal fun launchInitOrderInteractor(original: Order, instrument: Instrument? = null) {
        initJob?.cancel()
        initJob = viewModelScope.launch(coroutineContext) {
            val newInstrument = instrument ?: orderEditForm.instrumentFlow.first()
            orderEditForm.init(newInstrument, original, original.type)
        }
    }

    /**
     * Discards edits by re-initializing the form from the order as it was received.
     */
    fun clickCancel() {
        ordersFlow.value
            ?.currentOrder
            ?.let(::launchInitOrderInteractor)
    }

    /**
     * A null value counts as valid. For example, with tp null and sl set, only sl is checked
     * against its bound.
     */
    internal fun checkBounds(
        calculation: CalculationModel,
        tp: Double?,
        sl: Double?
    ): Boolean {
        // The price bound is checked against the open price from the calculation.
        with(calculation.bounds) {
            return (price?.isValid(calculation.openPrice) ?: true) &&
                (tp?.let(takeProfit::isValid) ?: true) &&
                (sl?.let(stopLoss::isValid) ?: true)
        }
    }

    fun setExpandState(expanded: Boolean) {
        // On a StateFlow, tryEmit always succeeds, and emitting an equal value does not notify
        // collectors.
        expandStateFlow.tryEmit(expanded)
    }

    /**
     * Prefers the origin of the user's last input and falls back to the injected base origin.
     */
    internal val modifyOrigin: Origin get() = orderEditForm.lastInputOrigin ?: origin

    /**
     * An inner class, so the modify and delete jobs get both the view model and this model.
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

        fun originMap(origin: Origin) = mapOf("origin" to origin.id)

        /**
         * Suspends the caller until ModifyOrderJob finishes on IO.
         */
        suspend fun saveChanges(slowExecutionListener: SlowExecutionListener) {
            withContext(Dispatchers.IO) { ModifyOrderJob(this@PendingOrderViewModel, this@DataModel, slowExecutionListener).run() }
        }

        /**
         * Suspends the caller until DeleteOrderJob finishes on IO.
         */
        suspend fun deleteOrder() {
            withContext(Dispatchers.IO) { DeleteOrderJob(this@PendingOrderViewModel, this@DataModel).run() }
        }
    }

    data class OrderList(
        val index: Int,
        val orders: List<Order>,
        val instrument: Instrument
    ) {
        init {
            // Throws IllegalStateException for an out-of-range index. An empty list always fails
            // here because the range 0..-1 is empty.
            check(index in 0..orders.lastIndex)
        }

        val count: Int get() = orders.size
        val lastIndex: Int get() = orders.lastIndex
        val currentOrder: Order get() = orders[index]
    }

    /**
     * The values the edit fields show for the current order, plus whether editing is allowed.
     */
    data class Fields(
        val openPrice: Double,
        val takeProfit: Double?,
        val stopLoss: Double?,
        val editEnabled: Boolean
    )

    /**
     * Whether the confirm action is enabled.
     */
    data class Confirmation(
        val isEnabled: Boolean
    )
}
