/*
 * Holds one date group's heading data: date, total profit and currency.
 */
package com.miralio.terminal.presentation.order.closed

import java.util.Date

data class GroupHeader(
    val date: Date,
    val totalProfit: Double?,
    val currency: String
)
