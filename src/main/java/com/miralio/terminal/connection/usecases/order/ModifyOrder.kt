/*
 * Declares the contract for changing one order's price, stop loss and take profit, resolving to
 * the updated Order; timeout defaults to 500.
 */
package com.miralio.terminal.connection.usecases.order

import com.miralio.terminal.connection.model.Order

interface ModifyOrder {
    suspend operator fun invoke(attrs: Attrs) : Order

    data class Attrs(
        val ticket: Long,
        val symbol: String,
        val price: Double,
        val sl: Double,
        val tp: Double,
        val context: Map<String, String> = emptyMap(),
        val slowExecutionListener: SlowExecutionListener,
        val timeout: Long = 500L
    )
}
