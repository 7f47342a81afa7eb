/*
 * Holds one page of event orders read by JsonField keys: the list of orders plus a cursor typed as
 * a nullable Long.
 */
package app.aldaza

import app.serialization.JsonField
import java.util.Date

data class CymeNexEventOrdersPageResponse(
    @JsonField("cursor") val nextPageCursor: Long?,
    @JsonField("orders") val orders: List<CymeNexEventOrderResponse>,
) {
    /**
     * One closed order, in which openPrice is the only nullable price, while closePrice, sl and tp
     * are non-null Doubles.
     */
    data class CymeNexEventOrderResponse(
        @JsonField("close_time") val closeTime: Date,
        @JsonField("order") val order: Long,
        @JsonField("position_id") val positionId: Long,
        @JsonField("symbol") val symbol: String,
        @JsonField("direction") val direction: String,
        @JsonField("open_price") val openPrice: Double?,
        @JsonField("close_price") val closePrice: Double,
        @JsonField("profit") val profit: Double,
        @JsonField("volume") val volume: Double,
        @JsonField("sl") val sl: Double,
        @JsonField("tp") val tp: Double
    )
}
