/*
 * Drives a screen for closing open positions in bulk by close mode. Each open order's live profit
 * is grouped into per-filter counts and sums, and the screen state is built from those filters and
 * the account currency. Collecting screenState starts the profit listener, and the end of that
 * collection cancels it. confirm closes positions for the currently selected mode and reports
 * progress through the confirm state. A watcher started in init switches back to All when the
 * selected mode's filter reaches zero orders.
 */
package com.miralio.terminal.presentation.order.open.evlalor.viewmodel

import androidx.lifecycle.viewModelScope
import com.miralio.core.presentation.BaseViewModel
import com.miralio.core.utils.CoroutineDispatchers
import com.miralio.terminal.connection.model.CloseMode
import com.miralio.terminal.connection.provider.TerminalConnection
import com.miralio.terminal.connection.usecases.order.SlowExecutionListener
import com.miralio.terminal.presentation.order.open.evlalor.model.CloseModeModel
import com.miralio.terminal.presentation.order.open.evlalor.model.CloseModeProfit
import com.miralio.terminal.presentation.order.open.evlalor.model.ConfirmState
import app.closeposition.state.OrderProfitModel
import com.miralio.terminal.presentation.order.open.evlalor.model.ProfitFilter
import com.miralio.features.terminal.impl.presentation.chart.web.models.ScreenState
import com.miralio.terminal.presentation.order.open.evlalor.viewmodel.factories.ProfitFiltersFactory
import com.miralio.terminal.presentation.order.open.evlalor.viewmodel.utils.getName
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import javax.inject.Inject

class EvlaLorViewModel @Inject constructor(
    private val terminalConnection: TerminalConnection,
    private val profitFiltersFabric: ProfitFiltersFactory,
    dispatchers: CoroutineDispatchers
) : BaseViewModel() {

    companion object {
        private const val PROFIT_DEBOUNCE_MS = 300L
    }

    /**
     * Holds the running profit collection, so that a new start of screenState cancels the previous
     * collection before launching another.
     */
    private var profitJob: Job? = null

    /**
     * Created once, so screen models and profit recalculation share the same filter instances.
     * Profit written in listenCloseModesProfit therefore reaches the models that screenState
     * exposes.
     */
    private val filters by lazy { profitFiltersFabric.create() }

    private val selectedMode = MutableStateFlow<CloseMode>(CloseMode.All)
    private val mutableConfirmState = MutableStateFlow<ConfirmState>(ConfirmState.Idle)

    /**
     * IO dispatcher plus the logger's exception handler, shared by flowOn and every launch in this
     * class.
     */
    private val coroutineContext = dispatchers.io + logger.createExceptionHandler()

    /**
     * Each connection emission rebuilds the models, but their profit values still come from the
     * shared filters.
     */
    val screenState = terminalConnection.listenConnection().map { connectionProvider ->
        return@map ScreenState(
            filters.map { createCloseModeModel(it) },
            connectionProvider.account().currency
        )
    }.onStart {
        // Runs when collection begins. Because profitJob is cancelled first, repeated collection
        // never leaves two profit listeners running.
        listenCloseModesProfit()
    }.onCompletion {
        // Runs however collection ends, including cancellation, and stops the profit listener with
        // it.
        profitJob?.cancel()
    }.flowOn(coroutineContext)

    fun clearConfirmState() {
        mutableConfirmState.value = ConfirmState.Idle
    }

    /**
     * Takes the first available connection and reads the mode selected at launch time. On success
     * the selection is reset to All, and any Exception thrown during the call is reported as
     * Failed.
     */
    fun confirm(context: Map<String, String>, listener: SlowExecutionListener) {
        viewModelScope.launch(coroutineContext) {
            try {
                mutableConfirmState.emit(ConfirmState.Loading)
                val result = terminalConnection.listenConnection()
                    .first()
                    .closeAllPositions()
                    .invoke(
                        name = null,
                        closeMode = selectedMode.value,
                        options = context,
                        listener = listener
                    )

                mutableConfirmState.emit(ConfirmState.Completed(result))
                select(CloseMode.All)
            } catch (e: Exception) {
                mutableConfirmState.emit(ConfirmState.Failed(e))
            }
        }
    }

    /**
     * The selected flag is a flow of its own, so each model follows selection changes without the
     * screen state being rebuilt.
     */
    private fun createCloseModeModel(filter: ProfitFilter): CloseModeModel {
        return CloseModeModel(
            openMode = filter.mode,
            name = filter.mode.getName(),
            profit = filter.profit,
            selectedMode.map { it == filter.mode }
        )
    }

    /**
     * transformLatest at both levels means a new connection drops the old order subscription, and
     * a new order list drops the old profit combination. Updates within 300 ms collapse into the
     * latest, and errors are logged, which ends that connection's stream.
     */
    private fun getOrderProfitFlow(): Flow<Array<OrderProfitModel>> {
        return terminalConnection.listenConnection()
            .transformLatest { connectionProvider ->
                connectionProvider
                    .orderProvider()
                    .getOpenOrders()
                    .asFlow()
                    .transformLatest { orders ->
                        emitAll(
                            if (orders.isEmpty()) {
                                // Emits an empty snapshot explicitly, so an empty order list still
                                // produces an update and filters fall back to a count of zero.
                                flowOf(emptyArray<OrderProfitModel>())
                            } else {
                                // Emits only once every order's profit flow has produced a value.
                                // After that, each change re-emits the full array in the order of
                                // the orders list.
                                combine(
                                    orders.map {
                                        connectionProvider.marketProvider()
                                            .orderProfit(it)
                                            .asFlow()
                                            .map { profit -> OrderProfitModel(it, profit) }
                                    }
                                ) { orderProfitModels ->
                                    orderProfitModels
                                }
                            }
                        )
                    }
                    .debounce(PROFIT_DEBOUNCE_MS)
                    .catch { e -> logger.error(e) }
                    .let { emitAll(it) }
            }
    }

    /**
     * Recalculates the profit of every filter on each order profit update.
     */
    private fun listenCloseModesProfit() {
        profitJob?.cancel()
        profitJob = viewModelScope.launch(coroutineContext) {
            // A newer snapshot cancels any recalculation still in progress, and each filter is
            // updated in its own child coroutine.
            getOrderProfitFlow().collectLatest { orderProfit ->
                coroutineScope {
                    filters.forEach { filter ->
                        launch(coroutineContext) {
                            orderProfit
                                .filter { orderProfit -> filter.filter(orderProfit) }
                                .apply {
                                    // For example, two matching orders with profits 5 and -2 and
                                    // swaps 1 and 0 give a count of 2 and a sum of 4.
                                    filter.profit.value = CloseModeProfit(
                                        size,
                                        sumOf { orderProfit -> orderProfit.profit + orderProfit.order.swap }
                                    )
                                }
                        }
                    }
                }
            }
        }
    }

    /**
     * Listen for close modes where orders count is become 0 after order update
     * and force switch to "All" mode if it'll happen.
     */
    private fun listenModeOrdersCount() {
        // For any mode other than All, this finds the matching filter (!! throws if none exists)
        // and reacts only when its count changes to zero. Selecting All then makes the first
        // filter discard further values.
        viewModelScope.launch {
            selectedMode.filter { mode -> mode != CloseMode.All }
                .transformLatest { mode ->
                    emitAll(
                        filters
                            .firstOrNull { filter -> filter.mode == mode }!!
                            .profit
                            .map { it.count == 0 }
                            .distinctUntilChanged()
                    )
                }
                .filter { it }
                .collectLatest {
                    select(CloseMode.All)
                }
        }
    }

    /**
     * Read-only view, so only this class changes the confirm state.
     */
    fun getConfirmState(): StateFlow<ConfirmState> {
        return mutableConfirmState.asStateFlow()
    }

    fun select(mode: CloseMode) {
        selectedMode.value = mode
    }

    init {
        // Starts at construction and runs independently of whether screenState is being collected.
        listenModeOrdersCount()
    }
}
