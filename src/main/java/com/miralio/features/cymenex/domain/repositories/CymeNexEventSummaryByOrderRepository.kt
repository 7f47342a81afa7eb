/*
 * Looks up an event summary by account number and order id; the result can be null.
 */
package com.miralio.features.cymenex.domain.repositories

import com.miralio.features.cymenex.domain.models.summary.CymeNexEventSummary

internal interface CymeNexEventSummaryByOrderRepository {
    suspend fun getCymeNexEventDetails(accountNumber: String, orderId: Long): CymeNexEventSummary?
}
