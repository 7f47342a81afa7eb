/*
 * Wraps the JSON positions array as a list of DataPosition, printed element by element.
 */
package app.trade.dto

import com.google.gson.annotations.SerializedName

data class DataPositions(
    @SerializedName("positions")
    val positions: List<DataPosition>,
) {
    override fun toString(): String {
        return "DataPositions(" +
            "positions=$positions" +
            ")"
    }
}
