/*
 * Loads a capped list of CymeNex events for an account and closes an event by its id, mapping the
 * list response's data payload to domain models.
 */
package com.miralio.features.cymenex.data.repositories

import com.miralio.features.cymenex.data.apis.CymeNexEventsApi
import com.miralio.features.cymenex.data.mappers.CymeNexEventsMapper
import com.miralio.features.cymenex.domain.models.CymeNexEvent
import com.miralio.features.cymenex.domain.repositories.CymeNexEventsRepository
import javax.inject.Inject

internal class DataCymeNexEventsRepository @Inject constructor(
    private val api: CymeNexEventsApi
) : CymeNexEventsRepository {

    override suspend fun getEvents(accountNumber: String): List<CymeNexEvent> {
        // Makes a single request with no cursor and fetches no further pages.
        val response = api.getCymeNexEvents(
            accountNumber = accountNumber,
            limit = LIMIT
        )

        return CymeNexEventsMapper.map(response.data)
    }

    override suspend fun closeEvent(cymeNexId: String) {
        // Closing sends only the event id, with no account number, and the call's result is not
        // used.
        api.closeCymeNex(
            cymeNexId = cymeNexId
        )
    }

    companion object {
        const val LIMIT: Int = 100
    }
}
