/*
 * Fulfils BenefitsRepository by calling BenefitsApi and turning each response into a domain model.
 * A null account is sent as "0" on every call. The benefits summary goes through BenefitsMapper.
 * Each history method returns one page that carries the server's next cursor, with events mapped
 * by BenefitHistoryMapper using the requested cursor and each event's index. The two Long-cursor
 * histories share toHistoryPage, and the String-cursor swap history repeats the same mapping
 * inline.
 */
package com.miralio.features.performance.impl.data.repositories

import com.miralio.core.utils.DataResponse
import com.miralio.features.performance.impl.data.api.BenefitsApi
import com.miralio.features.performance.impl.data.mappers.BenefitHistoryMapper
import com.miralio.features.performance.impl.data.mappers.BenefitsMapper
import com.miralio.features.performance.impl.domain.models.benefits.BenefitData
import com.miralio.features.performance.impl.domain.models.benefits.BenefitHistoryPage
import com.miralio.features.performance.impl.domain.models.benefits.SimpleBenefitHistoryEvent
import com.miralio.features.performance.impl.domain.models.benefits.SwapFreeBenefitHistoryEvent
import com.miralio.features.performance.impl.domain.repositories.BenefitsRepository
import javax.inject.Inject

class DataBenefitsRepository @Inject constructor(
    private val api: BenefitsApi
) : BenefitsRepository {

    override suspend fun getBenefits(
        account: String?
    ): BenefitData {
        val response = api.getBenefits(account ?: "0")
        // The !! means a null response throws NullPointerException here instead of reaching
        // BenefitsMapper.
        return BenefitsMapper.map(response!!.data)
    }

    /**
     * The requested cursor goes both to the API and to toHistoryPage, so events are keyed by the
     * page that was asked for.
     */
    override suspend fun getNegativeBalanceProtectionHistory(
        account: String?,
        pageSize: Int,
        nextPageCursor: Long?
    ): BenefitHistoryPage<Long, SimpleBenefitHistoryEvent> {
        return api
            .getNullCompensationHistory(
                account ?: "0",
                pageSize,
                nextPageCursor
            )
            .toHistoryPage(nextPageCursor)
    }

    /**
     * This follows the same path as the negative balance history but calls
     * getMSPOCompensationHistory.
     */
    override suspend fun getCymeNexProtectionHistory(
        account: String?,
        pageSize: Int,
        nextPageCursor: Long?
    ): BenefitHistoryPage<Long, SimpleBenefitHistoryEvent> {
        return api
            .getMSPOCompensationHistory(
                account ?: "0",
                pageSize,
                nextPageCursor
            )
            .toHistoryPage(nextPageCursor)
    }

    override suspend fun getSwapProtectionHistory(
        account: String?,
        pageSize: Int,
        nextPageCursor: String?
    ): BenefitHistoryPage<String, SwapFreeBenefitHistoryEvent> {
        val response = api
            .getSwapFreeHistory(
                account ?: "0",
                pageSize,
                nextPageCursor
            )
        // The page's cursor comes from the response, while the event keys come from the request;
        // for example, the first event of a page requested with a null cursor is mapped with
        // (null, 0).
        return BenefitHistoryPage(
            response.data.nextPageCursor,
            response.data.events.mapIndexed { index, event ->
                BenefitHistoryMapper.map(event, nextPageCursor, index)
            }
        )
    }

    // Events are mapped with the cursor of the requested page and their index on it
    private fun DataResponse<BenefitsApi.BenefitHistoryEventsResponse>.toHistoryPage(
        nextPageCursor: Long?
    ): BenefitHistoryPage<Long, SimpleBenefitHistoryEvent> {
        // For example, the second event of a page fetched with cursor 40 is mapped with (40, 1),
        // whatever cursor the server returns next.
        return BenefitHistoryPage(
            data.nextPageCursor,
            data.events.mapIndexed { index, event ->
                BenefitHistoryMapper.map(event, nextPageCursor, index)
            }
        )
    }

    /**
     * This companion object declares no members.
     */
    companion object
}
