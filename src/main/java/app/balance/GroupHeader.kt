/*
 * Data for one day's list header, with an optional total.
 */
package app.balance

import java.util.Date

data class GroupHeader(
    val date: Date,
    val totalProfit: Double?,
    val currency: String,
    val isHideBalanceEnabled: Boolean
)
