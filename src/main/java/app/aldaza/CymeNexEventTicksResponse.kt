/*
 * Holds an integer level and a list of equity samples, each stamped with a time, under JsonField
 * keys.
 */
package app.aldaza

import app.serialization.JsonField
import java.util.Date

data class CymeNexEventTicksResponse(
    @JsonField("level") val level: Int,
    @JsonField("ticks") val ticks: List<CymeNexEventTickResponse>
) {
    data class CymeNexEventTickResponse(
        @JsonField("equity") val equity: Double,
        @JsonField("time") val time: Date
    )
}
