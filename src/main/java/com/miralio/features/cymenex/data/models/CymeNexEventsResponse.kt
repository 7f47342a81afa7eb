/*
 * Models a Gson-decoded list of events read from the JSON "items" array; the Kotlin name events
 * differs from that key, so only the @SerializedName value ties them.
 */
package com.miralio.features.cymenex.data.models

import com.google.gson.annotations.SerializedName
import java.util.Date

data class CymeNexEventsResponse(
    @SerializedName("items")
    val events: List<CymeNexEventResponse>,
) {
    data class CymeNexEventResponse(
        @SerializedName("id")
        val id: String,
        @SerializedName("login")
        val login: String,
        @SerializedName("orders_count")
        val ordersCount: Int,
        @SerializedName("date")
        val date: Date,
    )
}
