/*
 * Builds the paged list of closed orders for the current terminal connection and keeps it up to
 * date. dataFlow restarts for each new connection and combines four inputs: the repository's
 * cached paging source, the loading-more flag, the history state and the hide-balance setting.
 * Each order is paired with its instrument, and orders without one are dropped. Day headers go
 * between orders, and a ShowMore footer goes at the end. init calls refresh for every connection
 * to load newer history, and loadMore requests older history. Failures are posted to status with a
 * retry action that repeats the same call.
 */
package com.miralio.features.terminal.impl.presentation.order.closed.list.viewmodels

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.TerminalSeparatorType
import androidx.paging.cachedIn
import androidx.paging.filter
import androidx.paging.insertFooterItem
import androidx.paging.insertSeparators
import androidx.paging.map

import com.miralio.android.pa.api.utils.Optional
import com.miralio.balancehiding.api.HideBalanceContext
import com.miralio.commons.coroutines.api.CoroutineDispatchers
import com.miralio.core.presentation.BaseViewModel
import com.miralio.core.presentation.errors.ErrorShowType
import com.miralio.core.presentation.state.ViewStatus
import com.miralio.core.utils.DateUtils
import com.miralio.features.terminal.impl.presentation.commons.models.OrdersFilterContext
import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.model.Order
import com.miralio.terminal.connection.model.PositionHistory
import com.miralio.terminal.connection.provider.ConnectionProvider
import com.miralio.terminal.connection.provider.TerminalConnection

import java.util.Date

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.awaitSingleOrNull
import kotlinx.coroutines.withContext

class ClosedOrdersViewModel @Inject constructor(
    private val terminal: TerminalConnection,
    val filterContext: OrdersFilterContext,
    val hideBalanceContext: HideBalanceContext,
    dispatchers: CoroutineDispatchers,
) : BaseViewModel() {

    /**
     * Page size given to the repository's PagingConfig.
     */
    val countOnPage = 20

    /**
     * IO dispatcher used by refresh, loadMore and the per-day total profit queries.
     */
    private val coroutineContext = dispatchers.io

    /**
     * True while a loadMore request is running. It feeds the footer's loading state and blocks a
     * second overlapping request.
     */
    private val loadingMoreState = MutableStateFlow(false)

    private suspend fun getInstrument(
        connection: ConnectionProvider,
        symbol: String,
    ): Instrument? {
        // Returns null when the instrument lookup completes without a value.
        return connection.instrumentProvider().getInstrument(symbol).awaitSingleOrNull()
    }

    suspend fun getOrderModel(
        connection: ConnectionProvider,
        order: Order,
        isHideBalanceEnabled: Boolean
    ): OrderModel? {
        // An order whose instrument cannot be found yields null, and dataFlow filters it out, so
        // that order is not shown.
        val instrument = getInstrument(connection,order.symbol) ?: return null
        return OrderModel(order, instrument, connection.account().currency, isHideBalanceEnabled)
    }

    /**
     * transformLatest cancels the previous connection's paging collection as soon as a new
     * connection is emitted.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val dataFlow = terminal.listenConnection().transformLatest { connection ->
        val closedPositionsRepository = connection.positionHistoryRepository()
        val pagingGroup = closedPositionsRepository.getHistory(
            PagingConfig(pageSize = countOnPage, enablePlaceholders = false),
            filterContext.symbol
        )
        // The scope gives cachedIn a lifetime tied to this connection's collection, so the cached
        // pages are dropped when the connection changes.
        coroutineScope {
        val flow = combine(
                pagingGroup.source.cachedIn(this),
                loadingMoreState,
                pagingGroup.state,
                hideBalanceContext.listener()
            ) { pagingData: PagingData<Order>, isLoadingMore: Boolean, market: PositionHistory.State, isHideBalanceEnabled: Boolean ->
                pagingData
                    .map {
                        // PagingData.map cannot remove items, so a missing model is wrapped as an
                        // empty Optional and removed by the filter that follows.
                        Optional.ofNullable(
                            getOrderModel(connection, it, isHideBalanceEnabled)
                        )
                    }
                    .filter(Optional<OrderModel?>::isPresent)
                    .map(Optional<OrderModel?>::get)
                    .insertSeparators(connection, isHideBalanceEnabled)
                    .insertFooterItem(
                        terminalSeparatorType = TerminalSeparatorType.FULLY_COMPLETE,
                        item = ShowMore(
                            isLoadingMore,
                            market.isEmpty,
                            market.period,
                            market.pagePeriodDays,
                            market.hasMore
                        )
                    )
        }
        // Suspends here, forwarding list snapshots until a new connection cancels this block.
        emitAll(flow)
        }
    }.catch {
        // Errors are only logged, and the flow then completes without further emissions.
        logger.error(it)
    }

    /**
     * Order detail buttons are shown only when the list is not filtered to one symbol.
     */
    val showButtonsInOrderDetails: Boolean
        get() = filterContext.symbol == null

    init {
        viewModelScope.launch(coroutineContext) {
            // Each connection, including each reconnect, triggers a reload of the newest history.
            terminal.listenConnection().collectLatest {
                refresh(it)
            }
        }
    }

    /**
     * Queries run on the IO dispatcher; the symbol filter is null when all symbols are listed.
     */
    private suspend fun getTotalProfit(connection: ConnectionProvider, date: Date): Double = withContext(coroutineContext) {
        val closedPositionsRepository = connection.positionHistoryRepository()
        return@withContext closedPositionsRepository.getTotalProfit(filterContext.symbol, date)
    }

    // Puts a day header with that day's total profit before the first order of each closing day.
    private fun PagingData<OrderModel>.insertSeparators(connection: ConnectionProvider, isHideBalanceEnabled: Boolean) =
        insertSeparators { before: OrderModel?, after: OrderModel? ->
            val beforeMoment = before?.order?.closeTime?.let { Date(it) }
            // A null after marks the end of the list, so no header is added after the last order.
            val afterMoment = after?.order?.closeTime?.let { Date(it) } ?: return@insertSeparators null

            // Two neighbouring orders closed on the same day get no header between them. The first
            // order of the list (before is null) or the first order of a new day gets a header for
            // its own day.
            if (beforeMoment != null && DateUtils.isSameDay(beforeMoment, afterMoment)) return@insertSeparators null

            val totalProfit = getTotalProfit(connection, afterMoment)
            GroupHeader(afterMoment, totalProfit, connection.account().currency, isHideBalanceEnabled)
        }

    fun refresh(connection: ConnectionProvider) {
        viewModelScope.launch(coroutineContext) {
            try {
                // Status goes from Loading to Idle on success, or to a bottom error whose retry
                // repeats refresh with the same connection.
                status.postValue(ViewStatus.Loading)
                connection.positionHistoryRepository().loadNew()
                status.postValue(ViewStatus.Idle())
            } catch (e: Exception) {
                logger.error(e)
                status.postValue(ViewStatus.Error(e, ErrorShowType.BOTTOM) { refresh(connection) })
            }
        }
    }

    fun loadMore() {
        // The atomic swap from false to true lets only one caller in; later calls return until the
        // flag is reset.
        if (!loadingMoreState.compareAndSet(false, true)) return

        viewModelScope.launch(coroutineContext) {
            try {
                loadingMoreState.tryEmit(true)
                val connection = terminal.awaitConnection()
                connection.positionHistoryRepository().loadMoreOld()
            } catch (e: Exception) {
                logger.error(e)
                status.postValue(ViewStatus.Error(e, ErrorShowType.BOTTOM) { loadMore() })
            }
            // Reset after both success and failure, so the footer stops showing loading and
            // loadMore can run again.
            loadingMoreState.tryEmit(false)
        }
    }

}
