/*
 * Market error carrying a code, with a fixed trading-disabled message used when none is given.
 */
package com.miralio.terminal.connection.exception

class TradeDisabledException(override val code: Int, override val message: String?) : MarketException(code, message ?: "Trading is currently disabled", null)
