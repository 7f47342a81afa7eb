/*
 * Serializable open/closed snapshot. The closed fallback has no times and is rebuilt on every
 * access.
 */
package com.miralio.terminal.connection.utils

import java.io.Serializable

data class MarketState(
    val isOpen: Boolean,
    val openTime: Long?,
    val closeTime: Long?
) : Serializable {

    companion object {
        val alwaysClosedMarketState: MarketState
            get() = MarketState(isOpen = false, openTime = null, closeTime = null)
    }
}
