/*
 * Holds one order row listed for an event; openPrice is the only nullable field.
 */
package com.miralio.features.cymenex.domain.models.orders

import java.util.Date

data class CymeNexEventOrder(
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
