/*
 * Gson shape of a close-all reply: a list of positions, each with its instrument, total profit and
 * the trades that were closed.
 */
package app.trade.dto

import com.google.gson.annotations.SerializedName

data class CloseAllResponse(
    @field:SerializedName("positions")
    val positions: List<Position>
) {

    /**
     * Only instrument is declared nullable; the other fields are declared non-null.
     */
    data class Position(
        @field:SerializedName("instrument")
        val instrument: String?,

        @field:SerializedName("trades")
        val trades: List<Trade>,

        @field:SerializedName("profit")
        val profit: Double
    ) {

        /**
         * One closed trade, with type, resultCode and closeTime kept as the plain numbers that
         * arrive in the JSON.
         */
        data class Trade(
            @field:SerializedName("id")
            val id: Long,
            @field:SerializedName("profit")
            val profit: Double,
            @field:SerializedName("type")
            val type: Int,
            @field:SerializedName("close_price")
            val closePrice: Double,
            @field:SerializedName("close_time")
            val closeTime: Long,
            @field:SerializedName("result_code")
            val resultCode: Int,
            @field:SerializedName("volume")
            val volume: Double
        )
    }
}
