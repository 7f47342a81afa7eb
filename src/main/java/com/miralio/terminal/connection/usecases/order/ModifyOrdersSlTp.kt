/*
 * Declares a batch contract that applies shared stop loss and take profit values to many orders
 * and returns a count.
 */
package com.miralio.terminal.connection.usecases.order

import com.miralio.terminal.connection.model.Order

interface ModifyOrdersSlTp {
    suspend operator fun invoke(
        orders: List<Order>,
        sl: Double?,
        tp: Double?,
        context: Map<String, String> = emptyMap(),
        slowExecutionListener: SlowExecutionListener,
        timeout: Long = 500L
    ) : Int
}
