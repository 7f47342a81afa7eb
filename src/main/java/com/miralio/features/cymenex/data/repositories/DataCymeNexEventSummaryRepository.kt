/*
 * Fetches one CymeNex event's details, a page of its orders and its ticks for an account, and
 * turns each API response's data payload into a domain model through a matching mapper. Each
 * method makes one suspending API call and then one mapping call. The class keeps no state of its
 * own, so the methods can be called in any order, and any exception from a call reaches the caller
 * unchanged.
 */
package com.miralio.features.cymenex.data.repositories

import com.miralio.features.cymenex.data.apis.CymeNexEventSummaryApi
import com.miralio.features.cymenex.data.mappers.CymeNexEventOrdersMapper
import com.miralio.features.cymenex.data.mappers.CymeNexEventSummaryMapper
import com.miralio.features.cymenex.data.mappers.CymeNexEventTicksMapper
import com.miralio.features.cymenex.domain.models.orders.CymeNexEventOrdersPage
import com.miralio.features.cymenex.domain.models.summary.CymeNexEventSummary
import com.miralio.features.cymenex.domain.models.ticks.CymeNexEventTicks
import com.miralio.features.cymenex.domain.repositories.CymeNexEventSummaryRepository
import javax.inject.Inject

internal class DataCymeNexEventSummaryRepository @Inject constructor(
    private val api: CymeNexEventSummaryApi
) : CymeNexEventSummaryRepository {

    override suspend fun getCymeNexEventDetails(
        accountNumber: String,
        cymeNexId: String
    ): CymeNexEventSummary {
        val response = api.getCymeNexEventDetails(cymeNexId = cymeNexId, accountNumber = accountNumber)
        return CymeNexEventSummaryMapper.map(response.data)
    }

    override suspend fun getCymeNexEventOrders(
        accountNumber: String,
        cymeNexId: String,
        cursor: Long?,
        pageSize: Int
    ): CymeNexEventOrdersPage {
        // The domain's pageSize is sent as the API's limit, and cursor is passed through
        // untouched, null included.
        val response = api.getCymeNexEventOrders(cymeNexId = cymeNexId, accountNumber = accountNumber, cursor = cursor, limit = pageSize)
        return CymeNexEventOrdersMapper.map(response.data)
    }

    override suspend fun getCymeNexEventTicks(
        accountNumber: String,
        cymeNexId: String
    ): CymeNexEventTicks {
        val response = api.getCymeNexEventTicks(cymeNexId = cymeNexId, accountNumber = accountNumber)
        return CymeNexEventTicksMapper.map(response.data)
    }
}
