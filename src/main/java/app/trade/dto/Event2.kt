package app.trade.dto

import xw1.b_2

/**
 * If instruments is omitted, it defaults to a one-element list holding "all".
 */
data class Event2(
    @b_2("event")
    private val event: String,
    @b_2("instruments")
    private val instruments: List<String> = listOf("all")
) {
    override fun toString(): String {
        return "Event(event=$event, instruments=$instruments)"
    }

}
