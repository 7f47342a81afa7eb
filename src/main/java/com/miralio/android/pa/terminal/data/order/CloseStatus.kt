/*
 * Pairs an order ticket with an integer status.
 */
package com.miralio.android.pa.terminal.data.order

data class CloseStatus(
        val ticket: Long,
        val status: Int
)
