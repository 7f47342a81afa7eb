/*
 * Immutable paging state: loading, empty and more flags, a period range and page days.
 */
package com.miralio.terminal.presentation.order.closed

import android.util.Range

data class ShowMore(
    val loadingState: Boolean,
    val emptyState: Boolean,
    val period: Range<Long>,
    val pagePeriodDays: Int,
    val hasMore: Boolean
)
