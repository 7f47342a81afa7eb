/*
 * Drives the portfolio order list. For each terminal state it combines the paged orders, a
 * refresh-in-progress flag, the filter state and the hide-balance setting, and rebuilds the paging
 * data through filterAndGroup whenever any of them emits. Each new terminal state also calls
 * loadData. loadData refreshes that state one run at a time and reports failures as a retryable
 * error event.
 */
package app.balance

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import app.base3.LifecycleDisposables
import app.connection.StateTag
import app.currency.CurrencyInfo
import app.flow13.CoroutineDispatchers
import app.errors.ErrorEvent
import com.miralio.terminal.connection.model.Order
import app.messages.MessagePosition
import app.codes.OrderFilter
import app.sensors.StateHolder
import app.terminal.TerminalState
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch

class PortfolioViewModel(
    val terminal: StateTag,
    val filterContext: OrderFilter,
    val hideBalanceContext: StateHolder,
    coroutineDispatchers: CoroutineDispatchers
) : LifecycleDisposables() {

    val pageSize: Int = 20
    /**
     * Work launched with this context runs on the computation dispatcher and carries
     * logger.
     */
    val coroutineScope: CoroutineContext = logger + coroutineDispatchers.computationDispatcher()
    /**
     * Acts as the refresh-in-progress flag. loadData sets it true when a refresh starts and false
     * when it ends, and accountsFlow passes its value to filterAndGroup as isRefreshing.
     */
    val hideBalanceState: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /**
     * flatMapLatest drops the previous state's combination once the terminal state changes. catch
     * logs an error and emits nothing, so the flow ends after a failure.
     */
    val accountsFlow: Flow<PagingData<out Any>> =
        terminal.stateFlow()
            .flatMapLatest { state ->
                combine(
                    state.ordersPagingFlow(pageSize),
                    hideBalanceState,
                    filterContext.stateFlow(),
                    hideBalanceContext.hideBalanceFlow()
                ) { orders, isRefreshing, pagingState, isHideBalance ->
                    filterAndGroup(orders, isRefreshing, pagingState, isHideBalance, this@PortfolioViewModel, state)
                }
            }
            .catch { error -> logger.logException(error) }

    init {
        // Every emitted terminal state asks for a refresh; a state that arrives while a refresh is
        // running is ignored by the guard in loadData.
        viewModelScope.launch(coroutineScope) {
            terminal.stateFlow().collectLatest { loadData() }
        }
    }

    fun loadData() {
        // compareAndSet lets only one refresh run at a time: a call made while the flag is true
        // returns without doing anything.
        if (!hideBalanceState.compareAndSet(false, true)) return
        viewModelScope.launch(coroutineScope) {
            try {
                val state = terminal.currentState()
                state.refresher().refresh()
            } catch (e: Exception) {
                logger.logException(e)
                // The error event's retry action calls loadData again; the retry is accepted
                // because the flag is reset right after this block.
                errorEvent.value = ErrorEvent(e, MessagePosition.BOTTOM) { loadData() }
            }
            // Runs after success and after any caught Exception, so the flag is cleared either
            // way.
            hideBalanceState.value = false
        }
    }

    suspend fun buildOrderModel(
        state: TerminalState,
        order: Order,
        isHideBalance: Boolean,
    ): OrderModel? {
        // Returns null when the order's instrument code is not among the state's instruments;
        // filterAndGroup then drops that order.
        return state.instruments().find(order.instrumentCode)?.let {
            OrderModel(
                order = order,
                instrument = it,
                currency = CurrencyInfo.of(state.account).currency,
                isHideBalanceEnabled = isHideBalance
            )
        }
    }
}
