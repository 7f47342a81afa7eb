/*
 * Models a price alert on an instrument, set on the bid or ask side, with a repeat flag, an
 * executed flag and nullable creation, execution and expiry dates.
 */
package com.miralio.android.pa.domain.model

import java.util.Date
import java.util.Locale

data class PriceAlert(
    val id: String,
    val instrument: String,
    val international: String,
    val type: Type,
    val price: Double,
    val repeat: Boolean,
    val createdAt: Date?,
    val executedAt: Date?,
    val expirationAt: Date?,
    val executed: Boolean
) {
    enum class Type {
        Bid,
        Ask;

        fun getName(): String {
            return when (this) {
                Bid -> "Bid"
                Ask -> "Ask"
            }
        }

        companion object {
            /**
             * Case is ignored through Locale.ROOT, so "BID" and "bid" both give Bid, and any other
             * text throws IllegalArgumentException with no message.
             */
            fun fromString(text: String): Type {
                return when (text.lowercase(Locale.ROOT)) {
                    "bid" -> Bid
                    "ask" -> Ask
                    else -> throw IllegalArgumentException()
                }
            }
        }
    }
}
