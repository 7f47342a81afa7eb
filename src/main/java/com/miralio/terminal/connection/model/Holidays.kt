/*
 * Wraps a list of Holiday entries, which may be empty.
 */
package com.miralio.terminal.connection.model

data class Holidays(
    val days: List<Holiday>
) {
    override fun toString(): String {
        return "Holidays(days=$days)"
    }
}
