/*
 * Immutable price bar with open, close, low and high prices, an integer volume and a long time;
 * toString prints each field by name.
 */
package com.miralio.terminal.connection.model

data class Candle(
    val open: Double,
    val close: Double,
    val low: Double,
    val high: Double,
    val volume: Int,
    val time: Long
) {

    override fun toString(): String {
        return "Candle(open=$open," +
                " close=$close," +
                " low=$low," +
                " high=$high," +
                " volume=$volume," +
                " time=$time)"
    }
}
