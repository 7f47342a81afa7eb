/*
 * Immutable record of one order event with ticket, close time, prices, profit, volume, sl and tp;
 * only openPrice is nullable.
 */
package cymenex.order

import java.util.Date

internal data class CymeNexEventOrder(
    val ticket: Long,
    val closeTime: Date,
    val symbol: String,
    val direction: String,
    val openPrice: Double?,
    val closePrice: Double,
    val profit: Double,
    val volume: Double,
    val sl: Double,
    val tp: Double,
)
