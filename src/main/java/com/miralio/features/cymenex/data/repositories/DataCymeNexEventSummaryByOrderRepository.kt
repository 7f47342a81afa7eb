/*
 * Fetches the CymeNex event summary for one order of an account from the summary API and converts
 * the response data with CymeNexEventSummaryMapper, returning whatever the mapper gives, including
 * null.
 */
package com.miralio.features.cymenex.data.repositories

import com.miralio.features.cymenex.data.apis.CymeNexEventSummaryApi
import com.miralio.features.cymenex.data.mappers.CymeNexEventSummaryMapper
import com.miralio.features.cymenex.domain.models.summary.CymeNexEventSummary
import com.miralio.features.cymenex.domain.repositories.CymeNexEventSummaryByOrderRepository
import javax.inject.Inject

internal class DataCymeNexEventSummaryByOrderRepository @Inject constructor(
    private val api: CymeNexEventSummaryApi,
) : CymeNexEventSummaryByOrderRepository {

    override suspend fun getCymeNexEventDetails(
        accountNumber: String,
        orderId: Long
    ): CymeNexEventSummary? {
        // The API takes the order id first and the account number second, the reverse of this
        // method's parameters.
        val response = api.getCymeNexEventDetailsByOrder(orderId, accountNumber)
        val cymeNexEventSummary = CymeNexEventSummaryMapper.map(response.data)
        return cymeNexEventSummary
    }
}
