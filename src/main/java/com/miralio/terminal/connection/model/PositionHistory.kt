/*
 * Pairs a paged stream of orders with a separate stream reporting the loaded time period, page
 * length in days, and whether more or any orders exist.
 */
package com.miralio.terminal.connection.model

import androidx.paging.PagingData
import android.util.Range
import kotlinx.coroutines.flow.Flow

data class PositionHistory(
    val source: Flow<PagingData<Order>>,
    val state: Flow<State>
) {
    data class State(
        val period: Range<Long>,
        val pagePeriodDays: Int,
        val hasMore: Boolean,
        val isEmpty: Boolean
    )
}
