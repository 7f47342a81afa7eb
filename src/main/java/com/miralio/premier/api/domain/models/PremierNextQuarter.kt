/*
 * A Serializable view of the upcoming quarter, holding the projected next status, an actual status
 * that may be null, and the quarter's dates.
 */
package com.miralio.premier.api.domain.models

import com.miralio.android.pa.api.model.PremierStatus
import java.io.Serializable
import java.util.Date

data class PremierNextQuarter(
    val actualStatus: PremierStatus?,
    val nextStatus: PremierStatus,
    val startDate: Date,
    val endDate: Date
) : Serializable {
    companion object {
        private val EMPTY = PremierNextQuarter(
            actualStatus = null,
            nextStatus = PremierStatus.Unqualified,
            startDate = Date(0L),
            endDate = Date(0L)
        )

        /**
         * Always returns the same shared EMPTY value, which has a null actual status, an
         * Unqualified next status and both dates at the epoch.
         */
        fun createEmpty() = EMPTY
    }
}
