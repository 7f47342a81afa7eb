package app.trade.dto

import xw1.b_2

data class DataPositions(
    @b_2("positions")
    val positions: List<DataPosition>,
) {
    /**
     * Each entry renders through DataPosition.toString, so every field shows.
     */
    override fun toString(): String {
        return "DataPositions(" +
            "positions=$positions" +
            ")"
    }
}
