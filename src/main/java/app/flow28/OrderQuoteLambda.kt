/*
 * Builds the flows for order profit, balance, MT4-dependent order data, open orders and equity,
 * with caseIndex choosing which. Several cases feed each other: case 1 routes observed orders into
 * case 0, which validates each order group and starts OrderContextLambda case 0 on account state
 * changes. Empty inputs and MT4 accounts emit constant PipelineCapture values instead of live
 * flows.
 */
package app.flow28

import account4.AccountModel
import com.miralio.android.pa.domain.model.Platform
import flows.SelectorFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import app.instrument.Account2
import com.miralio.terminal.connection.model.Order
import pipeline.CombinedFlow
import pipeline.PipelineCapture
import transforms.ContextTransformFlow

class OrderQuoteLambda(
    private val services: TradingContext,
    private val caseIndex: Int,
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>, value: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val ordersByKey = value as Map<*, *>
                // An empty map yields one constant 0.0 flow rather than combining zero flows.
                val flow: Flow<*> = if (ordersByKey.isEmpty()) {
                    PipelineCapture(20, 0.0)
                } else {
                    val flows = ordersByKey.map { entry ->
                        val orders = entry.value as List<Order>
                        val ordersFlow: Flow<*> = if (orders.isNotEmpty()) {
                            // Each group must hold only BUY or SELL orders; a violation makes the
                            // whole flow fail with IllegalStateException while the map is
                            // processed.
                            val invalid = orders.firstOrNull { it.type != Order.Type.BUY && it.type != Order.Type.SELL }
                            if (invalid != null) {
                                throw IllegalStateException("You must provide only BUY or SELL orders")
                            }
                            // Example: symbols EURUSD, EURUSD, GBPUSD give two distinct values, so
                            // this throws.
                            if (orders.map { it.symbol }.distinct().size > 1) {
                                throw IllegalStateException("You must provide only orders with the same symbol")
                            }
                            // Each account state emission restarts the profit computation for this
                            // group and cancels the previous one.
                            services.account.state.asStateFlow()
                                .transformLatest<Any?, Any?> { OrderContextLambda(services, orders, 0)(this, it) }
                        } else {
                            PipelineCapture(20, 0.0)
                        }
                        ordersFlow
                    }
                    CombinedFlow(flows.toList().toTypedArray(), 7)
                }
                collector.emitAll(flow)
            }

            1 -> {

                val model = value as Account2
                val balance = model.balance
                // A stored balance is emitted as a constant; only a null balance is derived from
                // observed orders via case 0 and BalanceFlow.
                val flow: Flow<*> = if (balance != null) {
                    PipelineCapture(20, balance)
                } else {
                    val latest = SelectorFlow(services.orders.observe(), 15)
                        .transformLatest<Any?, Any?> { OrderQuoteLambda(services, 0)(this, it) }
                    BalanceFlow(latest, services, 0)
                }
                collector.emitAll(flow)
            }


            2 -> {

                val model = value as AccountModel
                val platform = model.platform

                // MT4 accounts get a constant 0.0; every other platform observes orders through
                // ContextTransformFlow.
                val flow: Flow<*> = when (platform) {
                    Platform.MT4 -> {
                        PipelineCapture(20, 0.0)
                    }

                    else -> {
                        ContextTransformFlow(SelectorFlow(services.orders.observe(), 14), services, 21)
                    }
                }

                collector.emitAll(flow)
            }

            3 -> {
                val orders = value as List<Order>
                // No orders gives a constant 0.0; otherwise one openOrder flow per order is passed
                // to CombinedFlow.
                val flow: Flow<*> = if (orders.isEmpty()) {
                    PipelineCapture(20, 0.0)
                } else {
                    val flows = orders.map { order ->
                        services.openOrder(order, null)
                    }
                    CombinedFlow(flows.toList().toTypedArray(), 6)
                }

                collector.emitAll(flow)
            }


            else -> {

                val model = value as AccountModel
                // Only an MT4 account that is not tradable uses its stored equity as a constant;
                // all others derive equity live.
                val flow: Flow<*> = if (model.platform == Platform.MT4 && !model.isTradable) {
                    PipelineCapture(20, model.equity)
                } else {
                    // combine emits only once all three flows have emitted; example: equity 1000,
                    // pending 50 and margin 200 give 850.
                    val selfQuotes =
                        combine(services.equityFlow, services.pendingFlow, services.marginFlow) { equity, pending, margin ->
                            equity!! + pending!! - margin!!
                        }

                    // Starts from the equity of the stored account until the combined flow emits
                    EquityFlow(selfQuotes, services, 0)
                        .stateIn(
                            services.scope, j22.e2_2.b,
                            services.account.getByPrimaryKey().equity
                        )

                }
                collector.emitAll(flow)
            }
        }
        return Unit
    }
}
