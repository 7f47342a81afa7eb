package com.miralio.terminal.connection.model

/**
 * Which side of a quote a price is read from.
 */
enum class PriceType {
    Bid,
    Ask,
}
