/*
 * Header values for one date group: date, optional total profit, currency, hide-balance flag.
 */
package com.miralio.features.terminal.impl.presentation.order.closed.list.viewmodels

import java.util.Date

data class GroupHeader(
    val date: Date,
    val totalProfit: Double?,
    val currency: String,
    val isHideBalanceEnabled: Boolean,
)
