/*
 * Exposes order counts, account data and the order sort type of the current terminal connection as
 * LiveData for the order portfolio screen. Each LiveData is built from the connection flow, so a
 * new connection recomputes its values. Both counts use filterContext's symbol to narrow which
 * orders they count. Both counts are 0 when trading is disabled for the account. The sort type is
 * held in sortTypeContext and mirrored into config, which also seeds it at construction.
 */
package com.miralio.features.terminal.impl.presentation.order.portfolio.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.core.presentation.BaseViewModel
import com.miralio.core.utils.applySchedulers
import com.miralio.features.terminal.api.data.config.TerminalConfig
import com.miralio.features.terminal.api.domain.model.SortType
import com.miralio.features.terminal.impl.presentation.commons.models.OrdersFilterContext
import com.miralio.features.terminal.impl.presentation.order.portfolio.views.OrderSortTypeContext
import com.miralio.terminal.connection.provider.TerminalConnection
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.runBlocking

internal class OrdersViewModel @Inject constructor(
    private val terminal: TerminalConnection,
    private val config: TerminalConfig,
    internal val filterContext: OrdersFilterContext,
) : BaseViewModel() {

    val sortTypeContext = OrderSortTypeContext()

    /**
     * Logs failures of the data flow, which is collected with this context.
     */
    val coroutineContext = CoroutineExceptionHandler { _, exception ->
        logger.error(exception)
    }

    /**
     * When a new connection arrives, transformLatest cancels the previous provider's order
     * subscription. A failed order stream yields 0 instead of ending the count.
     */
    val ordersCount: LiveData<Int> = terminal.listenConnection()
        .transformLatest { provider ->
            if (!config.isTradeEnabled(provider.account())) {
                emit(0)
            } else {
                emitAll(
                    provider.orderProvider().getOpenOrders()
                        .applySchedulers()
                        .map { orders ->
                            orders.count { order ->
                                val context = filterContext
                                // The filter is read again each time the order list emits. A null
                                // symbol counts every order; with symbol EURUSD and orders EURUSD,
                                // GBPUSD, EURUSD the count is 2.
                                context.symbol == null || order.symbol == context.symbol
                            }
                        }
                        .onErrorReturn { 0 }
                        .asFlow()
                )
            }
        }
        .asLiveData()

    /**
     * This uses the same pipeline as ordersCount, but over pending orders instead of open ones.
     */
    val pendingOrdersCount: LiveData<Int> = terminal.listenConnection()
        .transformLatest { provider ->
            if (!config.isTradeEnabled(provider.account())) {
                emit(0)
            } else {
                emitAll(
                    provider.orderProvider().getPendingOrders()
                        .applySchedulers()
                        .map { orders ->
                            orders.count { order ->
                                val context = filterContext
                                context.symbol == null || order.symbol == context.symbol
                            }
                        }
                        .onErrorReturn { 0 }
                        .asFlow()
                )
            }
        }
        .asLiveData()

    // Mock accounts are skipped
    val data: LiveData<DataModel> = terminal.listenConnection()
        .filter { !it.account().isMock() }
        .map { connection ->
            DataModel(
                account = connection.account(),
                isTradeEnabled = config.isTradeEnabled(connection.account())
            )
        }
        .asLiveData(context = coroutineContext)

    /**
     * Blocks the calling thread until the connection flow emits, and returns null if the flow
     * completes without emitting.
     */
    fun getAccount(): AccountModel? = runBlocking {
        terminal.listenConnection().firstOrNull()?.account()
    }

    var sortType: SortType
        get() = sortTypeContext.sortType
        set(value) {
            sortTypeContext.setSortType(value)
            // Persisting the choice here lets the init block restore it in a later instance.
            config.setOrdersSortType(value)
        }

    init {
        sortTypeContext.setSortType(config.getOrdersSortType())
    }
}
