/*
 * Declares suspending lookups for one event's summary, equity ticks and orders, each keyed by
 * account number and event id.
 */
package com.miralio.features.cymenex.domain.repositories

import com.miralio.features.cymenex.domain.models.orders.CymeNexEventOrdersPage
import com.miralio.features.cymenex.domain.models.summary.CymeNexEventSummary
import com.miralio.features.cymenex.domain.models.ticks.CymeNexEventTicks

internal interface CymeNexEventSummaryRepository {
    suspend fun getCymeNexEventDetails(accountNumber: String, cymeNexId: String): CymeNexEventSummary

    suspend fun getCymeNexEventTicks(accountNumber: String, cymeNexId: String): CymeNexEventTicks

    /**
     * The cursor is null for the first page, and the returned page carries the cursor for the next
     * one.
     */
    suspend fun getCymeNexEventOrders(accountNumber: String, cymeNexId: String, cursor: Long?, pageSize: Int): CymeNexEventOrdersPage
}
