/*
 * Lists the two order directions; declaration order makes SELL's ordinal 0.
 */
package com.miralio.android.pa.api.model

enum class OrderType {
    SELL, BUY
}
