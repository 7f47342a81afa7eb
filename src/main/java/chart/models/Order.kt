/*
 * Holds one order's fields: ticket, numeric type and state codes, prices, stop levels, money
 * figures, open and close times, and two display flags. Encoding and decoding go through
 * OrderSerializer, whose element indices follow this constructor's property order.
 */
package chart.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = OrderSerializer::class)
data class Order(
    val ticket: Long,
    val type: Int,
    val price: Double,
    val volume: Double,
    val symbol: String,
    val sl: Double,
    val tp: Double,
    val comment: String,
    val commission: Double,
    val swap: Double,
    val profit: Double,
    val state: Int,
    @SerialName("margin_rate")
    val marginRate: Double,
    @SerialName("open_price")
    val openPrice: Double,
    @SerialName("close_price")
    val closePrice: Double,
    @SerialName("open_time")
    val openTime: Long,
    @SerialName("close_time")
    val closeTime: Long,
    @SerialName("show_profit")
    val showProfit: Boolean,
    val selected: Boolean,
)
