/*
 * Builds a paged list of closed orders for the current terminal connection, grouped by close day,
 * with a trailing footer item, and triggers loading of that history. dataFlow restarts for each
 * connection from listenConnection, combining the repository's paged source with loadingMoreState
 * and the repository state, so the footer is rebuilt whenever any of them changes. In each page,
 * orders become OrderModel items, and orders whose instrument cannot be resolved are dropped. A
 * GroupHeader with that day's total profit is inserted where the close day changes, and ShowMore
 * is appended. init runs refresh for every connection, while loadMore pulls older history one
 * request at a time.
 */
package com.miralio.terminal.presentation.order.closed

import androidx.lifecycle.viewModelScope
import androidx.paging.ExperimentalPagingApi
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.TerminalSeparatorType
import androidx.paging.cachedIn
import androidx.paging.filter
import androidx.paging.insertFooterItem
import androidx.paging.insertSeparators
import androidx.paging.map
import com.miralio.android.pa.api.utils.Optional
import com.miralio.core.presentation.BaseViewModel
import com.miralio.core.presentation.errors.ErrorShowType
import com.miralio.core.presentation.state.ViewStatus
import com.miralio.core.utils.CoroutineDispatchers
import com.miralio.core.utils.DateUtils
import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.model.Order
import com.miralio.terminal.connection.provider.ConnectionProvider
import com.miralio.terminal.connection.provider.TerminalConnection
import com.miralio.terminal.presentation.order.OrdersFilterContext
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.rx2.awaitSingleOrNull

class ClosedOrdersViewModel @Inject constructor(
    private val terminal: TerminalConnection,
    private val filterContext: OrdersFilterContext,
    dispatchers: CoroutineDispatchers
) : BaseViewModel() {

    /**
     * Page size passed to PagingConfig; placeholders are disabled, so only loaded orders appear as
     * items.
     */
    private val countOnPage = 20
    private val coroutineContext: CoroutineDispatcher = dispatchers.io

    /**
     * True while loadMore is working; it is both the guard against parallel loads and an input to
     * combine, so the ShowMore footer reflects progress.
     */
    private val loadingMoreState = MutableStateFlow(false)

    /**
     * transformLatest cancels the previous connection's block, including its cached paging, as
     * soon as a new connection is emitted.
     */
    @OptIn(ExperimentalCoroutinesApi::class, ExperimentalPagingApi::class)
    val dataFlow: Flow<PagingData<Any>> = terminal.listenConnection()
        .transformLatest { connectionProvider ->
            val history = connectionProvider.positionHistoryRepository().getHistory(
                PagingConfig(countOnPage, enablePlaceholders = false),
                filterContext.symbol
            )
            // Gives cachedIn a scope that lives only as long as this connection's collection, so
            // the cache is dropped on cancellation.
            coroutineScope {
            val statusFlow = combine(
                history.source.cachedIn(this),
                loadingMoreState,
                history.state
            ) { pagingData, loadingMoreState, state ->
                pagingData
                    .map { order -> Optional.ofNullable(getOrderModel(connectionProvider, order)) }
                    .filter { it.isPresent }
                    .map { it.get() }
                    .insertSeparators(connectionProvider)
                    .insertFooterItem(
                        TerminalSeparatorType.FULLY_COMPLETE,
                        ShowMore(
                            loadingMoreState,
                            state.isEmpty,
                            state.period,
                            state.pagePeriodDays,
                            state.hasMore
                        )
                    )
            }
            // Suspends here for the life of this connection; the flows include a StateFlow, which
            // never completes, so the block ends only when cancelled.
            emitAll(statusFlow)
            }
        }
        .catch { logger.error(it) }

    init {
        // Reload the history each time a new connection becomes available
        viewModelScope.launch(coroutineContext) {
            terminal.listenConnection().collectLatest { refresh(it) }
        }
    }

    /**
     * A null result means the instrument lookup produced no value; dataFlow filters those orders
     * out of the page.
     */
    private suspend fun getOrderModel(connectionProvider: ConnectionProvider, order: Order): OrderModel? {
        val instrument: Instrument = getInstrument(connectionProvider, order.symbol) ?: return null
        return OrderModel(
            order,
            instrument,
            connectionProvider.account().currency
        )
    }

    private suspend fun getInstrument(
        connectionProvider: ConnectionProvider,
        symbolName: String
    ): Instrument? {
        return connectionProvider.instrumentProvider().getInstrument(symbolName)
            .awaitSingleOrNull()
    }

    /**
     * Queried for each inserted header, on the io dispatcher, for the day containing the given
     * date.
     */
    private suspend fun getTotalProfit(connectionProvider: ConnectionProvider, date: Date): Double {
        return withContext(coroutineContext) {
            connectionProvider.positionHistoryRepository()
                .getTotalProfit(filterContext.symbol, date)
        }
    }

    /**
     * Example: orders closed on days A, A, B give a header A before the first item, nothing
     * between the two A orders, and a header B between the second A and the B order.
     */
    private fun <T : Any> PagingData<T>.insertSeparators(
        connectionProvider: ConnectionProvider
    ): PagingData<Any> {
        return insertSeparators { before, after ->
            val beforeOrder = (before as? OrderModel)?.order?.closeTime?.let { Date(it) }
            // No separator when the next item is absent or not an OrderModel, such as at the end
            // of the list.
            val afterOrder = (after as? OrderModel)?.order ?: return@insertSeparators null
            val afterOrderDate = Date(afterOrder.closeTime)
            return@insertSeparators when {
                // beforeOrder is null at the start of the list, which forces a header above the
                // first order.
                beforeOrder == null || !DateUtils.isSameDay(beforeOrder, afterOrderDate) -> {
                    GroupHeader(
                        afterOrderDate,
                        getTotalProfit(connectionProvider, afterOrderDate),
                        connectionProvider.account().currency
                    )
                }
                else -> null
            }
        }
    }

    /**
     * Each call starts a new coroutine; the retry action on the error reruns it with the same
     * connection.
     */
    private fun refresh(connectionProvider: ConnectionProvider) {
        viewModelScope.launch(coroutineContext) {
            try {
                status.postValue(ViewStatus.Loading)
                connectionProvider.positionHistoryRepository().loadNew()
                status.postValue(ViewStatus.Idle())
            } catch (e: Exception) {
                logger.error(e)
                status.postValue(
                    ViewStatus.Error(
                        e,
                        ErrorShowType.BOTTOM,
                        { refresh(connectionProvider) }
                    )
                )
            }
        }
    }

    fun loadMore() {
        // compareAndSet both checks and claims the flag atomically, so taps while a load is
        // running are ignored.
        if (!loadingMoreState.compareAndSet(false, true)) return
        viewModelScope.launch(coroutineContext) {
            try {
                loadingMoreState.tryEmit(true)
                terminal.awaitConnection().positionHistoryRepository().loadMoreOld()
            } catch (e: Exception) {
                logger.error(e)
                status.postValue(
                    ViewStatus.Error(
                        e,
                        ErrorShowType.BOTTOM,
                        { loadMore() }
                    )
                )
            }
            // Runs after success or a caught failure, reopening the guard and updating the footer.
            loadingMoreState.tryEmit(false)
        }
    }

    /**
     * Buttons in order details are shown only when the list is not filtered to a single symbol.
     */
    val showButtonsInOrderDetails: Boolean
        get() = filterContext.symbol == null

}
