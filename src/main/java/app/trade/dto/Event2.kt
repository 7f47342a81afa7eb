/*
 * Builds an event request body. A Kotlin caller that omits instruments sends the list ["all"].
 */
package app.trade.dto

import com.google.gson.annotations.SerializedName

data class Event2(
    @SerializedName("event")
    private val event: String,
    @SerializedName("instruments")
    private val instruments: List<String> = listOf("all")
) {
    override fun toString(): String {
        return "Event(event=$event, instruments=$instruments)"
    }

}
