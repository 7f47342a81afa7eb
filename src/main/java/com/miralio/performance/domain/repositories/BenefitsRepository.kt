/*
 * Declares the suspend data source for benefits: one summary per account and three paged history
 * feeds. Swap-protection history pages by a String cursor, while the CymeNex and negative-balance
 * histories page by a Long cursor. Each history call takes a page size and the cursor from the
 * previous page.
 */
package com.miralio.performance.domain.repositories

import com.miralio.performance.domain.models.benefits.BenefitData
import com.miralio.performance.domain.models.benefits.BenefitHistoryPage
import com.miralio.performance.domain.models.benefits.SimpleBenefitHistoryEvent
import com.miralio.performance.domain.models.benefits.SwapFreeBenefitHistoryEvent

interface BenefitsRepository {

    suspend fun getBenefits(account: String?): BenefitData

    suspend fun getSwapProtectionHistory(
        account: String?,
        pageSize: Int,
        nextPageCursor: String?
    ): BenefitHistoryPage<String, SwapFreeBenefitHistoryEvent>

    suspend fun getCymeNexProtectionHistory(
        account: String?,
        pageSize: Int,
        nextPageCursor: Long?
    ): BenefitHistoryPage<Long, SimpleBenefitHistoryEvent>

    suspend fun getNegativeBalanceProtectionHistory(
        account: String?,
        pageSize: Int,
        nextPageCursor: Long?
    ): BenefitHistoryPage<Long, SimpleBenefitHistoryEvent>
}
