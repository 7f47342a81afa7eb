/*
 * Bundles a position's ticket, integer status, profit, price and volume, with equality and copy
 * coming from the data class.
 */
package com.miralio.terminal.connection.model

data class PositionCloseStatus(
    val ticket: Long,
    val status: Int,
    val profit: Double,
    val price: Double,
    val volume: Double
)
