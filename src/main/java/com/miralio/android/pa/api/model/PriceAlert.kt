/*
 * Holds the data of one price alert, whose Bid or Ask side converts to and from text.
 */
package com.miralio.android.pa.api.model

import java.util.Date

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
    val executed: Boolean,
    val note: String
) {
    enum class Type {
        Bid, Ask;

        /**
         * Returns text that matches the constant's name, so Bid gives "Bid".
         */
        fun getName(): String =
            when (this) {
                Bid -> "Bid"
                Ask -> "Ask"
            }

        companion object {
            /**
             * Matching ignores case, so "BID" gives Bid, while any other text, including an empty
             * string, throws IllegalArgumentException.
             */
            fun fromString(text: String): Type {
                return when (text.lowercase()) {
                    "bid" -> Bid
                    "ask" -> Ask
                    else -> throw IllegalArgumentException()
                }
            }
        }
    }
}
