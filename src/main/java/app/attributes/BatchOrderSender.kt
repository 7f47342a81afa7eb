/*
 * Uploads a list of orders to the remote provider one at a time and returns how many uploads did
 * not throw. The per-order loop is wrapped in a lambda that is passed to l5_2 inside
 * coroutineScope, together with the slow-execution listener and the timeout. The counter is
 * returned only after that scope completes.
 */
package app.attributes

import app.database.AppServices
import com.miralio.terminal.connection.usecases.order.SlowExecutionListener
import com.miralio.terminal.connection.model.Order
import app.orders3.RemoteApi
import com.google.android.recaptcha.internal.l5_2
import kotlinx.coroutines.coroutineScope

class BatchOrderSender(
    val provider: RemoteApi,
    createRequestId: AppServices,
) : TicketMarker {

    suspend fun sendBatch(
        items: List<Order>,
        price: Double?,
        volume: Double?,
        context: Map<String, String>,
        slowExecutionListener: SlowExecutionListener,
        timeout: Long,
    ): Int {
        // Number of orders whose upload finished without an exception
        var successCounter = 0

        coroutineScope {
            l5_2(
                {
                    for (order in items) {
                        try {
                            val uuid = AppServices.randomUuid()
                            val ticket = order.ticket
                            val openPrice = order.openPrice
                            // A non-null price replaces each order's own stopLoss; when price is
                            // null, an order with stopLoss 1.2 sends 1.2.
                            val orderPrice = price ?: order.stopLoss
                            val orderVolume = volume ?: order.takeProfit
                            // Each order gets a new copy of context, so adding group=true never
                            // changes the caller's map.
                            val map = context.toMutableMap().also { it["group"] = "true" }

                            provider.uploadBatch(uuid, ticket, openPrice, orderPrice, orderVolume, map)

                            successCounter++
                        } catch (e: Exception) {
                            // A failing order is logged and skipped while the loop continues, so
                            // three orders with one failure return 2.
                            e.printStackTrace()
                        }
                    }
                },
                slowExecutionListener,
                timeout
            )
        }

        return successCounter
    }
}
