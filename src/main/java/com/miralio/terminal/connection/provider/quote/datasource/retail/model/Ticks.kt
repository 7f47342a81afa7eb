/*
 * A Gson message naming an event and the instruments it covers.
 */
package com.miralio.terminal.connection.provider.quote.datasource.retail.model

import com.google.gson.annotations.SerializedName

/**
 * The event name defaults to ticks.
 */
data class Ticks(
    @SerializedName("event")
    val event: String = "ticks",
    @SerializedName("instruments")
    val instruments: List<String>
)
