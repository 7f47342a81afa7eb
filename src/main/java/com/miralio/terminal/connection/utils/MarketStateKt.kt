/*
 * Returns the close time when the market is open and the open time when it is closed. Either may
 * be null.
 */
package com.miralio.terminal.connection.utils

fun MarketState.nextChangeTime(): Long? {
    return when (isOpen) {
        true -> closeTime
        false -> openTime
    }
}
