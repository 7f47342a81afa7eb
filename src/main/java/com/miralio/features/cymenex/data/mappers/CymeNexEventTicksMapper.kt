/*
 * Converts an event's chart data to the domain model: the level is copied, and each tick keeps its
 * equity and time in the server's order.
 */
package com.miralio.features.cymenex.data.mappers

import com.miralio.features.cymenex.data.models.CymeNexEventTicksResponse
import com.miralio.features.cymenex.domain.models.ticks.CymeNexEventTick
import com.miralio.features.cymenex.domain.models.ticks.CymeNexEventTicks

internal object CymeNexEventTicksMapper {
    /**
     * This overload is picked by its tick argument type.
     */
    private fun map(response: CymeNexEventTicksResponse.CymeNexEventTickResponse) =
        CymeNexEventTick(
            equity = response.equity,
            time = response.time,
        )

    fun map(response: CymeNexEventTicksResponse) =
        CymeNexEventTicks(
            level = response.level,
            ticks = response.ticks.map { map(it) },
        )
}
