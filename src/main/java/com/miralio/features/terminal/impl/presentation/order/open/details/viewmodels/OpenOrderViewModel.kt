package com.miralio.features.terminal.impl.presentation.order.open.details.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.balancehiding.api.HideBalanceContext
import com.miralio.commons.analytics.api.Origin
import com.miralio.core.presentation.BaseViewModel
import com.miralio.features.terminal.impl.domain.models.CalculationModel
import com.miralio.features.terminal.impl.presentation.order.commons.viewmodels.OrderCloseMode
import com.miralio.features.terminal.impl.presentation.order.commons.viewmodels.OrderEditForm
import com.miralio.features.terminal.impl.presentation.order.open.details.close.particial.models.OppositeOrderCloseModeContext
import com.miralio.features.terminal.impl.presentation.order.open.details.close.particial.models.PartialCloseModeContext
import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.model.Order
import com.miralio.terminal.connection.model.Schedules
import com.miralio.terminal.connection.provider.CurrentConnectionProvider
import com.miralio.terminal.connection.usecases.order.SlowExecutionListener
import com.miralio.terminal.connection.utils.MarketState
import com.miralio.terminal.presentation.context.OrderContext
import java.math.BigDecimal
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.rx2.awaitSingle
import kotlinx.coroutines.withContext
import org.apache.commons.math3.util.Precision

/**
 * An open position's details: the orders of the symbol (or the one ticket when navigation is off),
 * the take profit and stop loss being edited in the form, and the close modes of the partial close
 * and opposite order tabs with their profit.
 */
class OpenOrderViewModel @Inject constructor(
    internal val args: Args,
    internal val orderContext: OrderContext,
    internal val partialCloseModeContext: PartialCloseModeContext,
    internal val oppositeOrderCloseModeContext: OppositeOrderCloseModeContext,
    private val currentConnectionProvider: CurrentConnectionProvider,
    private val hideBalanceContext: HideBalanceContext,
    @Named("base") val origin: Origin,
    val orderEditForm: OrderEditForm,
) : BaseViewModel(), CurrentConnectionProvider by currentConnectionProvider {

    data class Args(
        val ticket: Long,
        val symbol: String?,
        val navigationEnabled: Boolean,
    )

    private val coroutineContext = Dispatchers.IO + logger.createExceptionHandler()

    internal val ordersFlow = MutableStateFlow<OrderSelection?>(null)
    internal val mutableDataFlow = MutableStateFlow<DataModel?>(null)
    internal val mutableCloseSignalFlow = MutableStateFlow<Unit?>(null)
    internal val confirmationStateFlow = MutableStateFlow(false)
    private val expandStateFlow = MutableStateFlow(false)
    private val tabFlow = MutableStateFlow(Tab.Modify)
    private var initJob: Job? = null

    val data: LiveData<DataModel>
        get() = mutableDataFlow.filterNotNull().asLiveData()

    val closeSignal: LiveData<Unit>
        get() = mutableCloseSignalFlow.filterNotNull().asLiveData()

    init {
        viewModelScope.launch(coroutineContext) {
            OrderListAndInstrumentFlow(orderProvider().getOpenOrders().asFlow(), this@OpenOrderViewModel)
                .collectLatest { selection ->
                    // The position was closed or is gone: the dialog closes a moment later.
                    if (selection != null) OrdersFlowUpdater(this@OpenOrderViewModel)(selection)
                    else CloseSignalEmitter(this@OpenOrderViewModel)(true)
                }
        }

        viewModelScope.launch(coroutineContext) {
            // Switching the index restarts the form and the data for the newly current order.
            ordersFlow.filterNotNull().collectLatest { OrdersChangeHandler(this@OpenOrderViewModel)(it) }
        }
    }

    internal suspend fun createDataModel(selection: OrderSelection): DataModel {
        val order = selection.currentOrder
        orderContext.setValue(order)

        val profit = OrderProfitFlow(market().orderProfit(order).asFlow(), this)

        val quote = quoteProvider()
            .online(order.symbol)
            .asFlow()
            .map(ClosePriceMapper(order)::closePriceOf)

        val fields = combine(
            orderEditForm.takeProfitPriceFlow,
            orderEditForm.stopLossPriceFlow,
        ) { tp, sl -> FieldsCombiner().invoke(tp, sl) }

        val confirmation = combine(
            orderEditForm.activeEditFlow,
            orderEditForm.takeProfitPriceFlow,
            orderEditForm.stopLossPriceFlow,
            orderEditForm.calculationFlow,
            confirmationStateFlow,
            ConfirmationCombiner(this)::combineConfirmation,
        )

        val hasError = combine(
            orderEditForm.takeProfitPriceFlow,
            orderEditForm.stopLossPriceFlow,
            orderEditForm.calculationFlow,
            expandStateFlow,
            ModifyWarningCombiner(this, order)::isModifyWarning,
        )

        @Suppress("UNCHECKED_CAST")
        val closeMode = tabFlow
            .transformLatest<Tab, Any?> { CloseModeTransform(this@OpenOrderViewModel).invoke(this, it) } as Flow<OrderCloseMode?>

        @Suppress("UNCHECKED_CAST")
        val closeProfit = closeMode.filterNotNull()
            .transformLatest<OrderCloseMode, Any?> { CloseProfitFlatMap(this@OpenOrderViewModel)(this, it) } as Flow<Double?>

        return DataModel(
            index = selection.index,
            count = selection.count,
            order = order,
            account = account(),
            instrument = selection.instrument,
            profit = profit,
            quote = quote,
            fields = fields,
            schedule = getMarketState(selection.instrument),
            confirmation = confirmation,
            hasError = hasError,
            tab = tabFlow,
            closeMode = closeMode,
            closeProfit = closeProfit,
        )
    }

    private fun getMarketState(instrument: Instrument): Flow<MarketState> {
        val schedules = flow {
            emit(instrumentProvider().getSchedules(instrument.symbol).awaitSingle())
        }
        val transform = MarketStateTransform(this, instrument)
        @Suppress("UNCHECKED_CAST")
        return schedules.transformLatest<Schedules, Any?> { with(transform) { invoke(it) } } as Flow<MarketState>
    }

    internal fun orderProfit(order: Order, volume: Double? = null): Flow<Double> = flow {
        emitAll(OrderProfitFlow(market().orderProfit(order, volume).asFlow(), this@OpenOrderViewModel))
    }

    internal fun round(value: Double): Double = Precision.round(value, 2, BigDecimal.ROUND_DOWN)

    internal fun hasChanges(original: Order, tp: Double?, sl: Double?): Boolean {
        // A zero take profit or stop loss on the order means it is not set
        return original.tp.takeIf { it != 0.0 } != tp ||
            original.sl.takeIf { it != 0.0 } != sl
    }

    internal fun checkBounds(calculation: CalculationModel, tp: Double?, sl: Double?): Boolean {
        // A missing bound or a null value counts as valid.
        with(calculation.bounds) {
            return (tp?.let(takeProfit::isValid) ?: true) &&
                (sl?.let(stopLoss::isValid) ?: true)
        }
    }

    fun nextOrder() {
        val selection = ordersFlow.value?.takeIf { it.index < it.lastIndex } ?: return
        ordersFlow.value = selection.copy(index = selection.index + 1)
    }

    fun prevOrder() {
        val selection = ordersFlow.value?.takeIf { it.index > 0 } ?: return
        ordersFlow.value = selection.copy(index = selection.index - 1)
    }

    fun selectTab(tab: Tab) {
        tabFlow.value = tab
    }

    fun setExpandState(expanded: Boolean) {
        expandStateFlow.tryEmit(expanded)
    }

    internal fun launchInitOrderInteractor(original: Order, instrument: Instrument? = null) {
        // Cancels the previous init so a slower earlier run cannot overwrite the form after a
        // newer order was selected.
        initJob?.cancel()
        initJob = viewModelScope.launch(coroutineContext) {
            val newInstrument = instrument ?: orderEditForm.instrumentFlow.first()
            orderEditForm.init(newInstrument, original, original.type)
        }
    }

    fun clickCancel() {
        // Re-initialises the form from the unmodified current order, discarding the edits.
        ordersFlow.value?.currentOrder?.let(::launchInitOrderInteractor)
    }

    /**
     * Uses the origin of the last form input, falling back to the injected base origin.
     */
    internal val modifyOrigin: Origin get() = orderEditForm.lastInputOrigin ?: origin

    enum class Tab {
        Modify,
        PartialClose,
        OppositeOrders,
    }

    inner class DataModel(
        val index: Int,
        val count: Int,
        val order: Order,
        val account: AccountModel,
        val instrument: Instrument,
        val profit: Flow<Double>,
        val quote: Flow<Double>,
        val fields: Flow<Fields>,
        val schedule: Flow<MarketState>,
        val confirmation: Flow<Confirmation?>,
        val hasError: Flow<Boolean>,
        val tab: Flow<Tab>,
        val closeMode: Flow<OrderCloseMode?>,
        val closeProfit: Flow<Double?>,
    ) {

        fun toModifyMap(origin: Origin) = mapOf("origin" to origin.id)

        suspend fun saveChanges(slowExecutionListener: SlowExecutionListener) {
            withContext(Dispatchers.IO) {
                ModifyOrderRunner(this@OpenOrderViewModel, this@DataModel, slowExecutionListener)(this)
            }
        }
    }

    data class OrderSelection(
        val index: Int,
        val orders: List<Order>,
        val instrument: Instrument,
    ) {
        val count: Int get() = orders.size
        val lastIndex: Int get() = orders.lastIndex
        val currentOrder: Order get() = orders[index]
    }

    data class Fields(
        val takeProfit: Double?,
        val stopLoss: Double?,
    )

    data class Confirmation(
        val isEnabled: Boolean,
    )
}
