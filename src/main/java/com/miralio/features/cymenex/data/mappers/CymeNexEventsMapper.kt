/*
 * Turns the events list response into a plain list of domain events, one per entry and in the same
 * order. Each event takes only id, login, ordersCount and date.
 */
package com.miralio.features.cymenex.data.mappers

import com.miralio.features.cymenex.data.models.CymeNexEventsResponse
import com.miralio.features.cymenex.domain.models.CymeNexEvent

internal object CymeNexEventsMapper {
    private fun mapEvent(response: CymeNexEventsResponse.CymeNexEventResponse) =
        CymeNexEvent(
            id = response.id,
            login = response.login,
            ordersCount = response.ordersCount,
            date = response.date,
        )

    fun map(response: CymeNexEventsResponse) = response.events.map { mapEvent(it) }
}
