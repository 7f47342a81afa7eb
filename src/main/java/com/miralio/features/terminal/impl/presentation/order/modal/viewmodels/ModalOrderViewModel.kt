/*
 * Builds a stream of view models for the currently selected instrument. Each new instrument
 * cancels the previous subscription, filters open orders to its symbol and combines them with the
 * hide-balance flag. Each emission carries a rounded swap total and a live profit flow.
 */
package com.miralio.features.terminal.impl.presentation.order.modal.viewmodels

import com.miralio.balancehiding.api.HideBalanceContext
import com.miralio.commons.coroutines.api.CoroutineDispatchers
import com.miralio.core.presentation.BaseViewModel
import com.miralio.core.utils.filterOptional
import com.miralio.instrument.context.InstrumentContext
import com.miralio.terminal.connection.market.Market
import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.model.Order
import com.miralio.terminal.connection.provider.order.OrderProvider
import io.reactivex.Observable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.rx2.asFlow
import org.apache.commons.math3.util.Precision
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext

internal class ModalOrderViewModel @Inject constructor(
    instrumentContext: InstrumentContext,
    private val market: Market,
    internal val orderProvider: OrderProvider,
    internal val hideBalanceContext: HideBalanceContext,
    dispatchers: CoroutineDispatchers
) : BaseViewModel() {

    private val coroutineContext: CoroutineContext = dispatchers.io + logger.createExceptionHandler()

    /**
     * transformLatest cancels the inner combine when a new instrument arrives, so orders for an
     * old symbol stop being emitted after a switch.
     */
    val data = instrumentContext.listener()
        .filterOptional()
        .asFlow()
        .transformLatest { instrument ->
            val observable: Observable<List<Order>> = orderProvider.getOpenOrders()
                .map { orders ->
                    orders.filter { it.symbol == instrument.symbol }
                }

            // combine waits until both sources have emitted once, then re-emits on every change
            // and builds a fresh profit flow each time.
            val dataFlow: Flow<ViewDataModel> = combine(
                observable.asFlow(),
                hideBalanceContext.listener()
            ) { positions, hideBalance ->
                ViewDataModel(
                    instrument = instrument,
                    positions = positions,
                    profit = getProfit(positions),
                    swap = getSwap(positions),
                    isHideBalanceEnabled = hideBalance
                )
            }
            emitAll(dataFlow)

        }.catch {
            // The catch comes after transformLatest, so any error logs once and ends the whole
            // stream with no retry.
            logger.error(it)
        }.flowOn(coroutineContext)

    /**
     * combineLatest emits only after every order's profit has reported; with no orders it
     * completes without emitting. For example, 1.005 + 2.337 = 3.342 becomes 3.34.
     */
    private fun getProfit(positions: List<Order>): Flow<Double> = Observable.combineLatest(
        positions.map { market.orderProfit(it) }
    ) { profits: Array<Any> -> profits.sumOf { it as Double } }
        .map { it.round() }
        .asFlow()
        .catch {
            logger.error(it)
        }
        .flowOn(coroutineContext)

    /**
     * Rounds toward zero, so 0.129 becomes 0.12 and -0.129 becomes -0.12.
     */
    private fun getSwap(positions: List<Order>) = positions.sumOf { it.swap }.round()

    // Two decimals, rounding mode 1 (BigDecimal.ROUND_DOWN)
    private fun Double.round() = Precision.round(this, 2, 1)

    data class ViewDataModel(
        val instrument: Instrument,
        val positions: List<Order>,
        val profit: Flow<Double>,
        val swap: Double,
        val isHideBalanceEnabled: Boolean
    )
}
