/*
 * Loads trading analytics items from the repository, optionally limited to given instruments and
 * paged by limit and offset. An empty instrument list returns nothing without querying the
 * repository. Without paging, the result keeps only the requested instruments, in the requested
 * order; with paging, the repository's order is kept.
 */
package com.miralio.commons.domain.impl.interactor.analytics

import com.miralio.android.pa.api.model.TradingAnalytics
import com.miralio.android.pa.api.repository.analytics.TradingAnalyticsRepository
import com.miralio.android.pa.domain.interactor.analytics.GetAnalyticsItems

import javax.inject.Inject

class GetAnalyticsItemsImpl @Inject constructor(
    private val repository: TradingAnalyticsRepository
) : GetAnalyticsItems {
    /**
     * A null instrument list means no instrument filter and skips the local filtering below. An
     * empty list is treated as asking for nothing.
     */
    override suspend fun get(params: GetAnalyticsItems.Params): List<TradingAnalytics> =
        if (params.instruments?.isEmpty() == true) emptyList()
        else repository.list(
            params.instruments,
            null,
            params.onlyLast,
            params.limit,
            params.offset
        ).let {
            // Without paging, keep only the requested instruments in the requested order
            if (params.instruments != null && params.limit == null && params.offset == null)
                // Example: instruments [B, A] with returned items A, C, B gives [B, A], and C is
                // dropped. sortedBy is stable, so several items of one instrument keep their
                // relative order.
                it.filter { item -> params.instruments!!.contains(item.instrument) }
                    .sortedBy { item -> params.instruments!!.indexOf(item.instrument) }
            else it
        }
}
