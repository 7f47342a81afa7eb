/*
 * Market error carrying a code, with a fixed message used when none is given.
 */
package com.miralio.terminal.connection.exception

class PriceChangedException(override val code: Int, override val message: String?) : MarketException(code, message ?: "Price has changed", null)
