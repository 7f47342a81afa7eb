package com.miralio.performance.domain.repositories

import com.miralio.features.performance.impl.domain.models.dividends.DividendsPage
import com.miralio.features.performance.impl.domain.models.dividends.DividendsSortType

/**
 * With the defaults, a call returns up to 100 entries sorted by adjustment date in descending
 * order. Pass the previous page's cursor to continue.
 */
interface PerformanceDividendsRepository {
    
    /**
     * Gets a page of dividend history with a page cursor.
     * 
     * @param account The account number
     * @param nextPageCursor The next page cursor
     * @param sort The sort parameter
     * @param descending The descending order parameter
     * @param pageSize The page size. Default is 100.
     * @return A page of dividends
     */
    suspend fun getDividendsPage(
        account: String?,
        nextPageCursor: String?,
        sort: DividendsSortType = DividendsSortType.AdjustmentDate,
        descending: Boolean = true,
        pageSize: Int = 100
    ): DividendsPage
}
