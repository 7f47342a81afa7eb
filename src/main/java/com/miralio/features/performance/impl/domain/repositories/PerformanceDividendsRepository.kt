/*
 * Declares a dividends source paged by a String cursor. Callers that leave out the other arguments
 * get pages of 100, sorted by adjustment date in descending order.
 */
package com.miralio.features.performance.impl.domain.repositories

import com.miralio.features.performance.impl.domain.models.dividends.DividendsPage
import com.miralio.features.performance.impl.domain.models.dividends.DividendsSortType

internal interface PerformanceDividendsRepository {
    suspend fun getDividendsPage(
        account: String?,
        nextPageCursor: String?,
        sort: DividendsSortType = DividendsSortType.AdjustmentDate,
        descending: Boolean = true,
        pageSize: Int = 100,
    ): DividendsPage
}
