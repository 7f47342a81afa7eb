/*
 * Declares the source for a benefits summary and for three paged benefit histories. Two of the
 * histories page with Long cursors and share SimpleBenefitHistoryEvent. The swap history pages
 * with String cursors and has its own event type.
 */
package com.miralio.features.performance.impl.domain.repositories

import com.miralio.features.performance.impl.domain.models.benefits.BenefitData
import com.miralio.features.performance.impl.domain.models.benefits.BenefitHistoryPage
import com.miralio.features.performance.impl.domain.models.benefits.SimpleBenefitHistoryEvent
import com.miralio.features.performance.impl.domain.models.benefits.SwapFreeBenefitHistoryEvent

internal interface BenefitsRepository {
    suspend fun getBenefits(account: String?): BenefitData
    suspend fun getCymeNexProtectionHistory(
        account: String?,
        pageSize: Int,
        nextPageCursor: Long?,
    ): BenefitHistoryPage<Long, SimpleBenefitHistoryEvent>
    suspend fun getNegativeBalanceProtectionHistory(
        account: String?,
        pageSize: Int,
        nextPageCursor: Long?,
    ): BenefitHistoryPage<Long, SimpleBenefitHistoryEvent>
    /**
     * SwapFreeBenefitPagingSource calls this with a null cursor for the first page, and then with
     * each returned nextPageCursor.
     */
    suspend fun getSwapProtectionHistory(
        account: String?,
        pageSize: Int,
        nextPageCursor: String?,
    ): BenefitHistoryPage<String, SwapFreeBenefitHistoryEvent>
}
