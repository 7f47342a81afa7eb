/*
 * Runs one repository call chosen by i: 0 awaits the positions snapshot and returns its result, 1
 * requests pending orders, and any other value requests positions, both returning Unit.
 */
package app.orders3

import kotlin.Unit

class FetchCoroutine(private val i: Int, private val provider: OrderSyncRepository) {
    suspend operator fun invoke(): Any? {
        return when (i) {
            0 -> {
                provider.awaitPositionsSnapshot()
            }

            1 -> {
                provider.requestPendingOrders()
                Unit
            }

            else -> {
                provider.requestPositions()
                Unit
            }

        }
    }
}
