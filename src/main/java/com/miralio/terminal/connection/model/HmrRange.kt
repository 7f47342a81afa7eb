/*
 * Holds a leverage value with long start and end bounds, printed together by toString.
 */
package com.miralio.terminal.connection.model

data class HmrRange(
    val leverage: Long,
    val start: Long,
    val end: Long
) {
    override fun toString(): String {
        return "HmrRange(leverage=$leverage," +
                " start=$start," +
                " end=$end)"
    }
}
