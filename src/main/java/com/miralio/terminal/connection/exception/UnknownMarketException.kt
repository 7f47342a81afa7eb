/*
 * Catch-all market error whose fallback message embeds the code itself, such as "Market exception,
 * code: 42".
 */
package com.miralio.terminal.connection.exception

class UnknownMarketException(override val code: Int, override val message: String?) : MarketException(code, message ?: "Market exception, code: $code", null)
