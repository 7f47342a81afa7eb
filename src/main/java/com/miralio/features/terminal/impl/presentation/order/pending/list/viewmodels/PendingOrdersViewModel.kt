/*
 * Builds the live list of pending orders shown on the terminal screen. Each provider from the
 * connection stream replaces the previous pipeline. Its pending orders are optionally narrowed to
 * one symbol and turned into models that carry live price and market-state streams. Those models
 * are re-sorted whenever the sort type changes. Loading, item-count and error states go to the
 * inherited status, while deletion uses whichever provider the connection yields first.
 */
package com.miralio.features.terminal.impl.presentation.order.pending.list.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.miralio.core.presentation.BaseViewModel
import com.miralio.core.presentation.state.ViewStatus
import com.miralio.core.utils.applySchedulers
import com.miralio.core.utils.toLiveData
import com.miralio.features.terminal.api.domain.model.SortType
import com.miralio.features.terminal.impl.presentation.commons.models.OrdersFilterContext
import com.miralio.features.terminal.impl.presentation.order.portfolio.views.OrderSortTypeContext
import com.miralio.terminal.connection.market.getOpenPrice
import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.model.Order
import com.miralio.terminal.connection.provider.ConnectionProvider
import com.miralio.terminal.connection.provider.TerminalConnection
import com.miralio.terminal.connection.utils.InstrumentFormatter
import com.miralio.terminal.connection.utils.MarketState
import io.reactivex.Observable
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.rx2.awaitSingle
import kotlinx.coroutines.rx2.awaitSingleOrNull

internal class PendingOrdersViewModel @Inject constructor(
    private val terminal: TerminalConnection,
    private val sortTypeContext: OrderSortTypeContext,
    private val filterContext: OrdersFilterContext,
    private val formatter: InstrumentFormatter
) : BaseViewModel() {

    /**
     * Logs uncaught failures from coroutines run in the context below, so a crash in deletion or
     * in a market-state loop is reported instead of propagating.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        logger.error(exception)
    }

    /**
     * Shared by the orders LiveData, every market-state flow and deleteOrder, so all of that work
     * runs on the IO dispatcher.
     */
    private val coroutineContext: CoroutineContext = Dispatchers.IO + exceptionHandler

    /**
     * transformLatest cancels the work for the old provider when a new one arrives, so models from
     * a dropped connection stop updating.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val orders = terminal.listenConnection()
        .transformLatest { provider ->
            status.postValue(ViewStatus.Loading)

            // A null filter symbol keeps every order; otherwise only orders whose symbol matches
            // exactly remain.
            val ordersFlow = provider.orderProvider().getPendingOrders()
                .map { it.filter { o -> filterContext.symbol == null || o.symbol == filterContext.symbol } }
                .asFlow()

            // Each new order list rebuilds all models, awaiting instruments one order at a time;
            // orders without an instrument are dropped.
            val modelsFlow = ordersFlow.map { orders -> orders.mapNotNull { getOrderModel(provider, it) } }

            // A new model list cancels the sort listener for the previous list, so a sort change
            // always applies to the latest orders.
            val flow = modelsFlow.transformLatest { models ->
                val sortedFlow = sortTypeContext.listen().map { sortType -> sort(models, sortType) }

                emitAll(sortedFlow)
            }

            emitAll(flow)
        }
        .onEach { status.postValue(ViewStatus.Idle(it.size)) }
        .catch {
            logger.error(it)
            status.postValue(ViewStatus.Error(it))
        }
        .asLiveData(coroutineContext)

    private suspend fun getOrderModel(provider: ConnectionProvider, order: Order): OrderModel? {
        val symbol = order.symbol
        // A missing instrument returns null, which removes the order from the list.
        val instrument = provider.instrumentProvider().getInstrument(symbol).awaitSingleOrNull() ?: return null

        // Quote errors become an empty stream, so the price simply stops updating instead of
        // failing the model. The price is chosen by the order's type.
        val bidOffers = provider.quoteProvider().online(symbol).applySchedulers()
            .map { it.getOpenPrice(order.type) }
            .onErrorResumeNext(Observable.empty())

        val currentPrice = bidOffers.toLiveData()

        val marketState = getMarketState(provider, instrument).asLiveData()

        return OrderModel(
            order = order,
            instrument = instrument,
            symbolName = formatter.toSymbolFormat(instrument.symbol),
            currency = provider.account().currency,
            quote = currentPrice,
            schedule = marketState
        )
    }

    // Re-evaluates the market state once a second while the collector is active
    private fun getMarketState(provider: ConnectionProvider, instrument: Instrument): Flow<MarketState> = flow {
        // Schedules are loaded once before the loop, and each tick reuses them; a failure here
        // ends this flow.
        val schedules = provider.instrumentProvider().getSchedules(instrument.symbol).awaitSingle()

        while (currentCoroutineContext().isActive) {
            val state = provider.marketStateProvider().currentMarketState(instrument.symbol, schedules)
            emit(state)

            delay(1000L)
        }

    }.flowOn(coroutineContext)

    /**
     * Instrument sorts by symbol ascending, Volume puts the largest first, and OpenTime puts the
     * newest first.
     */
    private fun sort(orders: List<OrderModel>, sortType: SortType): List<OrderModel> = when (sortType) {
        SortType.Instrument -> orders.sortedBy { it.order.symbol }
        SortType.Volume -> orders.sortedByDescending { it.order.volume }
        SortType.OpenTime -> orders.sortedByDescending { it.order.openTime }
    }

    suspend fun deleteOrder(order: Order) {
        withContext(coroutineContext) {
            // firstOrNull takes one provider and stops listening. If the stream ends empty or
            // removeOrder yields null, nothing is removed.
            terminal.listenConnection().firstOrNull()?.removeOrder()?.invoke(order)
        }
    }
}
