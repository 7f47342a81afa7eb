/*
 * Maps string ids to the three time frames.
 */
package com.miralio.android.pa.domain.model

enum class TimeFrame(val id: String) {
    INTRADAY("INTRADAY"),
    ST("ST"),
    MT("MT");

    companion object {
        /**
         * Returns null rather than throwing when no id matches; the match is case-sensitive.
         */
        fun findById(id: String): TimeFrame? {
            return values().find { it.id == id }
        }
    }
}
