/*
 * Builds the list of open orders that can close the order held in OrderContext by an opposite
 * close, and keeps the chosen one in OppositeOrderCloseModeContext. createItemsFlow clears the
 * mode, then for each order from the context loads its instrument. It then follows open orders on
 * the same symbol with a different type and maps each one to an OppositeOrderState, whose selected
 * flag is derived from the mode context. Each emitted list re-applies a selection through select,
 * which writes the mode for the current context order. The work runs on the IO dispatcher with the
 * logger's exception handler and is shared lazily in viewModelScope, replaying the last list.
 */
package com.miralio.terminal.presentation.trade.order.close.opposite

import androidx.lifecycle.viewModelScope
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.core.presentation.BaseViewModel
import com.miralio.core.utils.CoroutineDispatchers
import com.miralio.core.utils.filterOptional
import com.miralio.terminal.connection.market.Market
import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.model.Order
import com.miralio.terminal.connection.provider.instrument.InstrumentProvider
import com.miralio.terminal.connection.provider.order.OrderProvider
import com.miralio.terminal.presentation.context.OrderContext
import com.miralio.features.terminal.impl.presentation.order.commons.viewmodels.OrderCloseMode
import com.miralio.features.terminal.impl.presentation.order.open.details.close.particial.models.OppositeOrderCloseModeContext
import com.miralio.terminal.presentation.trade.order.close.opposite.models.OppositeOrderState
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.rx2.awaitSingle

class OrderOppositeCloseViewModel @Inject constructor(
    private val account: AccountModel,
    private val closeModeContext: OppositeOrderCloseModeContext,
    private val orderContext: OrderContext,
    internal val instrumentProvider: InstrumentProvider,
    private val orderProvider: OrderProvider,
    private val market: Market,
    dispatchers: CoroutineDispatchers,
) : BaseViewModel() {

    /**
     * Every flowOn in this class uses this context, so errors in the flows reach the logger's
     * handler instead of the caller.
     */
    private val coroutineContext = dispatchers.io + logger.createExceptionHandler()

    /**
     * The flow is built while the view model is constructed, so the mode reset in createItemsFlow
     * happens at creation, not at first collection.
     */
    private val _itemsFlow: Flow<List<OppositeOrderState>> = createItemsFlow()
    /**
     * Upstream starts with the first collector and is not stopped afterwards, and later collectors
     * get the last list replayed at once.
     */
    val itemsFlow get() = _itemsFlow

    private fun createItemsFlow(): Flow<List<OppositeOrderState>> {
        // Clears the mode before any list is built, so a selection left from an earlier use of the
        // context is not matched against the new list.
        closeModeContext.setValue(null)
        // filterOptional drops empty context values, and transformLatest cancels the instrument
        // lookup and order listening of a previous order when a new one arrives.
        return orderContext.listener().filterOptional().asFlow()
            .transformLatest { order ->
                val instrument = instrumentProvider.getInstrument(order.symbol).awaitSingle()
                // Keeps re-emitting as open orders change. Each emission then keeps the selected
                // item while it is listed, else selects the first; an empty list leaves the
                // previous mode unchanged.
                emitAll(
                    listenOppositeOrders(order)
                        .map { orders ->
                            orders.map { oppositeOrder ->
                                createOppositeOrderState(order, oppositeOrder, instrument)
                            }
                        }
                )
            }
            .onEach { list ->
                (list.firstOrNull { item -> item.order.ticket == closeModeContext.value?.oppositeOrderTicket } ?: list.firstOrNull())
                    ?.let { item -> select(item) }
            }
            .flowOn(coroutineContext)
            .shareIn(viewModelScope, SharingStarted.Lazily, 1)
    }

    /**
     * Create model [OppositeOrderState] for list of potential opposite orders.
     */
    private fun createOppositeOrderState(
        order: Order,
        oppositeOrder: Order,
        instrument: Instrument
    ) = OppositeOrderState(
        oppositeOrder,
        minOf(order.volume, oppositeOrder.volume),
        instrument.digits,
        orderProfit(oppositeOrder),
        closeModeContext.listener().filterNotNull()
            .map { mode -> mode.oppositeOrderTicket == oppositeOrder.ticket },
        account.currency
    )

    /**
     * Return open orders on the same symbol as the original [order] but with a different type.
     */
    private fun listenOppositeOrders(order: Order) =
        orderProvider.getOpenOrders().map { orders: List<Order> ->
            orders.filter { it.symbol == order.symbol && order.type != it.type }
        }.asFlow()
            .flowOn(coroutineContext)

    /**
     * Called here with the order only, so volume stays null; the resulting flow becomes the profit
     * field of each item.
     */
    private fun orderProfit(order: Order, volume: Double? = null) =
        market.orderProfit(order, volume).asFlow()
            .flowOn(coroutineContext)

    /**
     * The volume written is item.volume, the smaller of the two orders' volumes; for example, 1.0
     * against 0.3 gives 0.3.
     */
    fun select(item: OppositeOrderState) {
        // With no current order the call does nothing and the previous mode stays in place.
        val opposeeOrder = orderContext.value ?: return
        // oppositeOrderTicket is the value the next emitted list looks up to keep the same item
        // selected.
        closeModeContext.setValue(OrderCloseMode.OppositeOrderMode(
            ticket = opposeeOrder.ticket,
            volume = item.volume,
            oppositeOrderTicket = item.order.ticket
        ))
    }
}
