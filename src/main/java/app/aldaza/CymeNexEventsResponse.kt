/*
 * Models the events read from a JSON "items" array, each with an id, a String login, an order
 * count and a date.
 */
package app.aldaza

import app.serialization.JsonField
import java.util.Date

data class CymeNexEventsResponse(
    @JsonField("items") val events: List<CymeNexEventResponse>
) {
    data class CymeNexEventResponse(
        @JsonField("id") val id: String,
        @JsonField("login") val login: String,
        @JsonField("orders_count") val ordersCount: Int,
        @JsonField("date") val date: Date
    )
}
