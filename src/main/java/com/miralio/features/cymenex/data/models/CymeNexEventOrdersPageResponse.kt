/*
 * Holds one page of closed trading orders decoded by Gson, with each JSON key bound to a property
 * through @SerializedName. The page pairs the order list with a nullable Long cursor read from the
 * "cursor" key.
 */
package com.miralio.features.cymenex.data.models

import com.google.gson.annotations.SerializedName
import java.util.Date

data class CymeNexEventOrdersPageResponse(
    @SerializedName("cursor")
    val nextPageCursor: Long?,
    @SerializedName("orders")
    val orders: List<CymeNexEventOrderResponse>,
) {
    /**
     * One decoded order entry; openPrice is its only nullable field, so a JSON null open_price
     * arrives as null while the other prices stay Double.
     */
    data class CymeNexEventOrderResponse(
        @SerializedName("close_time")
        val closeTime: Date,
        @SerializedName("order")
        val order: Long,
        @SerializedName("position_id")
        val positionId: Long,
        @SerializedName("symbol")
        val symbol: String,
        @SerializedName("direction")
        val direction: String,
        @SerializedName("open_price")
        val openPrice: Double?,
        @SerializedName("close_price")
        val closePrice: Double,
        @SerializedName("profit")
        val profit: Double,
        @SerializedName("volume")
        val volume: Double,
        @SerializedName("sl")
        val sl: Double,
        @SerializedName("tp")
        val tp: Double,
    )
}
