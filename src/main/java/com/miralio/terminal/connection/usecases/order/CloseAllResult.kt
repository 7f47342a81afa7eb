/*
 * Holds the outcome of a close-all call: counts, profit, account currency and the first failing
 * status.
 */
package com.miralio.terminal.connection.usecases.order

data class CloseAllResult(
    val symbol: String?,
    val count: Int,
    val closedCount: Int,
    val profit: Double,
    val currency: String,
    val status: Int = 0
)
