/*
 * Declares the single-position close use case. It takes the order, price, volume and listener
 * attributes and returns the order with an optional opposite order.
 */
package com.miralio.terminal.connection.usecases.order

import com.miralio.terminal.connection.model.Order
import java.io.IOException

interface ClosePosition {
    @Throws(IOException::class)
    suspend operator fun invoke(attrs: Attrs): Result

    data class Result(
        val order: Order,
        val oppositeOrder: Order?
    )

    /**
     * The defaults are no opposite order, deviation 0, an empty context and a timeout of 500.
     */
    data class Attrs(
        val order: Order,
        val oppositeOrder: Order? = null,
        val price: Double,
        val closingVolume: Double,
        val deviation: Int = 0,
        val context: Map<String, String> = emptyMap(),
        val slowExecutionListener: SlowExecutionListener,
        val timeout: Long = 500L
    )
}
