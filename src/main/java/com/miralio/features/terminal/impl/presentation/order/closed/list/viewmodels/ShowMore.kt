/*
 * Paging state: loading and empty flags, period, page length in days, more-available flag.
 */
package com.miralio.features.terminal.impl.presentation.order.closed.list.viewmodels

import android.util.Range

data class ShowMore(
    val loadingState: Boolean,
    val emptyState: Boolean,
    val period: Range<Long>,
    val pagePeriodDays: Int,
    val hasMore: Boolean
)
