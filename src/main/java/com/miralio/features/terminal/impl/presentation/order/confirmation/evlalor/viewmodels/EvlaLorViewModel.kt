/*
 * Drives a confirmation screen for closing positions. It combines the live terminal connection and
 * the hide-balance setting into a screen state that lists one close-mode model per profit filter.
 * Starting collection of screenState launches a background job that streams open orders with their
 * profit and writes each filter's order count and summed profit into that filter's profit flow;
 * completion of screenState cancels that job. The selected close mode starts as All, drives each
 * model's selected flag, falls back to All when its filter reaches zero orders, and is passed to
 * the close-all call in confirm, which reports progress through confirmState.
 */
package com.miralio.features.terminal.impl.presentation.order.confirmation.evlalor.viewmodels

import androidx.lifecycle.viewModelScope
import com.miralio.balancehiding.api.HideBalanceContext
import com.miralio.commons.coroutines.api.CoroutineDispatchers
import com.miralio.core.presentation.BaseViewModel
import com.miralio.features.terminal.impl.presentation.order.confirmation.evlalor.models.CloseModeModel
import com.miralio.features.terminal.impl.presentation.order.confirmation.evlalor.models.CloseModeProfit
import com.miralio.features.terminal.impl.presentation.order.confirmation.evlalor.models.ConfirmState
import com.miralio.features.terminal.impl.presentation.order.confirmation.evlalor.models.OrderProfitModel
import com.miralio.features.terminal.impl.presentation.order.confirmation.evlalor.models.ProfitFilter
import com.miralio.features.terminal.impl.presentation.order.confirmation.evlalor.models.ScreenState
import com.miralio.features.terminal.impl.presentation.order.confirmation.evlalor.viewmodels.factories.ProfitFiltersFactory
import com.miralio.features.terminal.impl.presentation.order.confirmation.evlalor.viewmodels.utils.getName
import com.miralio.terminal.connection.model.CloseMode
import com.miralio.terminal.connection.provider.TerminalConnection
import com.miralio.terminal.connection.usecases.order.SlowExecutionListener
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.rx2.asFlow

class EvlaLorViewModel @Inject constructor(
    private val terminalConnection: TerminalConnection,
    private val profitFiltersFabric: ProfitFiltersFactory,
    private val hideBalanceContext: HideBalanceContext,
    dispatchers: CoroutineDispatchers
) : BaseViewModel() {

    /**
     * Kept so each new start of screenState cancels the previous profit job before launching
     * another, and completion of screenState cancels it.
     */
    private var profitJob: Job? = null

    /**
     * Built once on first access and shared by screenState, the profit job and
     * listenModeOrdersCount, so the models read the same profit flows that the job writes.
     */
    internal val filters by lazy { profitFiltersFabric.create() }

    private val selectedMode: MutableStateFlow<CloseMode> = MutableStateFlow(CloseMode.All)

    private val mutableConfirmState = MutableStateFlow<ConfirmState>(ConfirmState.Idle)
    val confirmState: StateFlow<ConfirmState>
        get() = mutableConfirmState.asStateFlow()

    /**
     * IO dispatcher plus the logger's exception handler, used by screenState, the profit job and
     * confirm.
     */
    private val coroutineContext = dispatchers.io + logger.createExceptionHandler()

    /**
     * Each new connection or hide-balance value rebuilds the models from the same filters, so
     * profit and selection carry over.
     */
    val screenState = terminalConnection.listenConnection()
        .combine(hideBalanceContext.listener()) { connectionProvider, hideBalanceEnabled ->
            val currency = connectionProvider.account().currency
            val models = filters.map { it.createCloseModeModel() }
            ScreenState(
                modes = models,
                currency = currency,
                isBalanceHidden = hideBalanceEnabled
            )
        }
        .onStart { listenCloseModesProfit() }
        .onCompletion { profitJob?.cancel() }
        .flowOn(coroutineContext)

    init {
        listenModeOrdersCount()
    }

    /**
     * selected is a mapped flow rather than a snapshot, so later select calls update the model
     * without rebuilding the screen state.
     */
    private fun ProfitFilter.createCloseModeModel() = CloseModeModel(
        mode = mode,
        name = mode.getName(),
        profit = profit,
        selected = selectedMode.map { it == mode }
    )

    @OptIn(ExperimentalCoroutinesApi::class, FlowPreview::class)
    private fun getOrderProfitFlow(): Flow<Array<OrderProfitModel>> = terminalConnection.listenConnection().flatMapLatest { connection ->
        connection.orderProvider().getOpenOrders().asFlow().flatMapLatest {
            // An empty order list is handled apart from combine, so the filters still get an empty
            // array and drop to zero.
            if (it.isEmpty()) {
                flowOf(emptyArray<OrderProfitModel>())
            } else {
                // Subscribes to each order's own profit stream.
                val orderProfitModels = it.map { order ->
                    connection.marketProvider().orderProfit(order).asFlow().map { profit -> OrderProfitModel(order, profit) }
                }
                // Emits a fresh array whenever any order's profit changes, but only after every
                // order's stream has emitted once.
                combine(orderProfitModels) { arr -> arr }
            }
        }.debounce(PROFIT_DEBOUNCE_MS)
            .catch { throwable -> logger.error(throwable) }
    }

    private fun listenCloseModesProfit() {
        profitJob?.cancel()
        profitJob = viewModelScope.launch(coroutineContext) {
            // collectLatest drops the computation for an older array as soon as a newer one
            // arrives.
            getOrderProfitFlow().collectLatest { models ->
                coroutineScope {
                    filters.forEach { profitFilter ->
                        launch(coroutineContext) {
                            val filtered = models.filter(profitFilter.filter)
                            // Example: two matching orders with profit 10 and -4 and swap 1 and 0
                            // give count 2 and value 7.
                            profitFilter.profit.value = CloseModeProfit(
                                count = filtered.size,
                                value = filtered.sumOf { orderProfit -> orderProfit.profit + orderProfit.order.swap }
                            )
                        }
                    }
                }
            }
        }
    }

    // Switches back to CloseMode.All once the selected mode has no orders left
    @OptIn(ExperimentalCoroutinesApi::class)
    private fun listenModeOrdersCount() {
        // Assumes every mode other than All has a filter; otherwise the !! throws. A mode that
        // already has zero orders when selected falls back to All at once, because the first count
        // is also checked.
        viewModelScope.launch {
            selectedMode
                .filter { it != CloseMode.All }
                .flatMapLatest { currentSelectedMode ->
                    filters.firstOrNull { it.mode == currentSelectedMode }!!
                        .profit
                        .map { it.count == 0 }
                        .distinctUntilChanged()
                }
                .filter { it }
                .collectLatest {
                    select(CloseMode.All)
                }
        }
    }

    /**
     * Returns the dialog to Idle after the UI has handled a Completed or Failed result.
     */
    fun clearConfirmState() {
        mutableConfirmState.value = ConfirmState.Idle
    }

    fun confirm(context: Map<String, String>, listener: SlowExecutionListener) {
        viewModelScope.launch(coroutineContext) {
            try {
                mutableConfirmState.emit(ConfirmState.Loading)
                // Reads the current connection once; later connection changes do not affect this
                // call.
                val connection = terminalConnection.listenConnection().first()
                var orderList = connection.closeAllPositions().invoke(
                    null,
                    selectedMode.value,
                    context,
                    listener
                )
                // Captures the hide-balance value at completion time, not at the moment of
                // confirmation.
                mutableConfirmState.emit(ConfirmState.Completed(orderList, hideBalanceContext.value))
                // The selection resets only after success; a failure keeps the chosen mode.
                select(CloseMode.All)
            } catch (ex: Exception) {
                // Any exception from the lookup or the close call replaces Loading with Failed.
                mutableConfirmState.emit(ConfirmState.Failed(ex))
            }

        }
    }

    fun select(mode: CloseMode) {
        selectedMode.value = mode
    }

    companion object {
        /**
         * Profit updates arriving less than 300 ms apart collapse into the last one.
         */
        private const val PROFIT_DEBOUNCE_MS = 300L
    }
}
