/*
 * Lists timeframes, each with a string id equal to its constant name.
 */
package com.miralio.android.pa.api.model

enum class TimeFrame(val id: String) {

    INTRADAY("INTRADAY"),
    ST("ST"),
    MT("MT");

    companion object {
        /**
         * Unknown or differently cased ids return null.
         */
        fun findById(id: String): TimeFrame? {
            return values().find { it.id == id }
        }
    }
}
