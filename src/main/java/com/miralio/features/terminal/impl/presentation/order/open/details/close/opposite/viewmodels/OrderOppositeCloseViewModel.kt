/*
 * Builds a live list of the open orders that could close the order held in OrderContext by netting
 * it against an opposite order, and tracks which one is selected. Each emitted order triggers
 * lookups of the account and instrument, then a stream of open orders on the same symbol with a
 * different type. That stream is combined with the hide-balance setting and mapped to
 * OppositeOrderState items. The close-mode context is shared state: select writes it and every
 * item's selected flow reads it.
 */
package com.miralio.features.terminal.impl.presentation.order.open.details.close.opposite.viewmodels

import androidx.lifecycle.viewModelScope
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.balancehiding.api.HideBalanceContext
import com.miralio.commons.coroutines.api.CoroutineDispatchers
import com.miralio.core.presentation.BaseViewModel
import com.miralio.core.utils.filterOptional
import com.miralio.terminal.presentation.context.OrderContext
import com.miralio.features.terminal.impl.presentation.order.commons.viewmodels.OrderCloseMode
import com.miralio.features.terminal.impl.presentation.order.open.details.close.opposite.models.OppositeOrderState
import com.miralio.features.terminal.impl.presentation.order.open.details.close.particial.models.OppositeOrderCloseModeContext
import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.model.Order
import com.miralio.terminal.connection.provider.CurrentConnectionProvider
import kotlin.math.min
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.rx2.awaitSingle
import javax.inject.Inject

/**
 * Delegating CurrentConnectionProvider lets provider members be called unqualified inside the view
 * model.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class OrderOppositeCloseViewModel @Inject constructor(
    private val closeModeContext: OppositeOrderCloseModeContext,
    private val orderContext: OrderContext,
    private val currentConnectionProvider: CurrentConnectionProvider,
    internal val hideBalanceContext: HideBalanceContext,
    dispatchers: CoroutineDispatchers
) : BaseViewModel(),
    CurrentConnectionProvider by currentConnectionProvider {

    /**
     * Runs the flows on the IO dispatcher with a logging exception handler; because flowOn acts
     * upstream, the selection in onEach runs there too.
     */
    private val coroutineContext = dispatchers.io + logger.createExceptionHandler()

    /**
     * Assigned during construction, so createItemsFlow resets the close mode as soon as the view
     * model is created.
     */
    val itemsFlow: Flow<List<OppositeOrderState>> = createItemsFlow()

    private fun createItemsFlow(): Flow<List<OppositeOrderState>> {
        // Clears any close mode left from earlier, so the first emitted list preselects its first
        // item.
        closeModeContext.setValue(null)
        return orderContext.listener()
            .filterOptional()
            .asFlow()
            .transformLatest { order ->
                val account = account()
                // transformLatest cancels these lookups and the inner flow when a new order
                // arrives, so items never mix two orders.
                val instrumentProvider = instrumentProvider()
                val instrument = instrumentProvider
                    .getInstrument(order.symbol)
                    .awaitSingle()

                val orderFlow = listenOppositeOrders(order)

                // Each hide-balance change rebuilds every state, along with new profit and
                // selection flows.
                val flow = orderFlow.combine(hideBalanceContext.listener()) { positions, hide ->
                    positions.map { position ->
                        createOppositeOrderState(account, order, position, instrument, hide)
                    }
                }

                // Lazily starts on the first collector and keeps running in viewModelScope; replay
                // 1 gives late collectors the latest list.
                emitAll(flow)
            }
            // Keep the selected opposite order while it is listed, else preselect the first
            .onEach { list ->
                (list.firstOrNull { it.order.ticket == closeModeContext.value?.oppositeOrderTicket } ?: list.firstOrNull())
                    ?.let { select(it) }
            }
            .flowOn(coroutineContext)
            .shareIn(scope = viewModelScope, started = SharingStarted.Lazily, replay = 1)
    }

    private suspend fun createOppositeOrderState(
        account: AccountModel,
        order: Order,
        oppositeOrder: Order,
        instrument: Instrument,
        isHideBalanceEnabled: Boolean
    ): OppositeOrderState {
        val digits = instrument.digits
        // Only the overlapping amount can be netted: order 1.0 against opposite 0.3 gives 0.3.
        val volume = min(order.volume, oppositeOrder.volume)
        val profitFlow = orderProfit(oppositeOrder)
        // While the close mode is null this flow emits nothing, so the item shows no selection
        // state until one is chosen.
        val isSelectedFlow = closeModeContext.listener()
            .filterNotNull()
            .map { closeMode ->
                closeMode.oppositeOrderTicket == oppositeOrder.ticket
            }
        val currency = account.currency

        return OppositeOrderState(
            order = oppositeOrder,
            volume = volume,
            priceDigits = digits,
            profit = profitFlow,
            selected = isSelectedFlow,
            currency = currency,
            isHideBalanceEnabled = isHideBalanceEnabled
        )
    }

    private suspend fun listenOppositeOrders(order: Order): Flow<List<Order>> {
        // Keeps orders on the same symbol whose type differs from the given order's type, which
        // also excludes the order itself.
        return orderProvider().getOpenOrders()
            .map { orders ->
                orders.filter { it.symbol == order.symbol && order.type != it.type }
            }
            .asFlow()
            .flowOn(coroutineContext)
    }

    /**
     * The volume is passed on unchanged; here it is always left null.
     */
    private suspend fun orderProfit(order: Order, volume: Double? = null): Flow<Double> {
        return market()
            .orderProfit(order, volume)
            .asFlow()
            .flowOn(coroutineContext)
    }

    fun select(item: OppositeOrderState) {
        // Without a current order, nothing is selected and the close mode stays as it was.
        val order = orderContext.value ?: return
        // Pairs the current order's ticket with the chosen opposite ticket and its overlapping
        // volume.
        closeModeContext.setValue(OrderCloseMode.OppositeOrderMode(
            ticket = order.ticket,
            oppositeOrderTicket = item.order.ticket,
            volume = item.volume
        ))
    }
}
