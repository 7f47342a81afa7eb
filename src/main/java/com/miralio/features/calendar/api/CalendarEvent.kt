/*
 * Holds one calendar event's serializable data and renders its actual value with a marker for how
 * it compares to consensus.
 */
package com.miralio.features.calendar.api

import com.miralio.core.utils.toNiceFormat
import java.io.Serializable
import java.util.Date

data class CalendarEvent(
    val id: Int,
    val externalId: String,
    val event: String,
    val date: Date,
    val isPreliminary: Boolean,
    val urlSource: String?,
    val volatility: Int,
    val actual: Double?,
    val consensus: Double?,
    val previous: Double?,
    val country: String,
    val isSpeech: Boolean,
    val isReport: Boolean,
    val name: String,
    val desc: String,
    val currency: String,
    val flag: String
) : Serializable {
    /**
     * The formatted actual is followed by " ↑" when actual exceeds consensus and " ↓" when it is
     * below. A missing actual gives "–" with no arrow. An equal value or a missing consensus gives
     * no arrow.
     */
    val actualAsString: String
        get() {
            val actualStr = actual?.toNiceFormat() ?: "–"
            val status =
                when {
                    actual != null && consensus != null && actual > consensus -> " ↑"
                    actual != null && consensus != null && actual < consensus -> " ↓"
                    else -> ""
                }
            return actualStr + status
        }
}
