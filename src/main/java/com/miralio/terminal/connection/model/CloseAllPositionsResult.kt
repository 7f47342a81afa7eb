/*
 * Outcome of closing all positions: a profit figure, a list of per-position close statuses, and a
 * raw body string.
 */
package com.miralio.terminal.connection.model

data class CloseAllPositionsResult(
    val profit: Double,
    val statuses: List<PositionCloseStatus>,
    val body: String
) {

    override fun toString(): String {
        return "CloseAllPositionsResult(profit=$profit, statuses=$statuses, body=$body)"
    }
}
