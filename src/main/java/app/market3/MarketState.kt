package app.market3

import java.io.Serializable

/**
 * Serializable market open/closed snapshot; times and close reason may be null.
 */
data class MarketState(
    val isOpen: Boolean,
    val openTime: Long?,
    val closeTime: Long?,
    val reason: CloseReason?
) : Serializable
