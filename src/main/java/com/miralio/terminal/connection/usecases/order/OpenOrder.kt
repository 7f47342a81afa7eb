/*
 * Declares the order-opening use case, whose Attrs gather every trade parameter plus the
 * slow-execution listener and its timeout.
 */
package com.miralio.terminal.connection.usecases.order

import com.miralio.terminal.connection.model.Order

interface OpenOrder {

    suspend operator fun invoke(attrs: Attrs): Order

    data class Attrs(
        val type: Order.Type,
        val price: Double,
        val volume: Double,
        val symbol: String,
        val deviation: Int,
        val sl: Double?,
        val tp: Double?,
        val context: Map<String, String>,
        val slowExecutionListener: SlowExecutionListener,
        val timeout: Long = 500L
    )
}
