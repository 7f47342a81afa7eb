/*
 * Market error carrying a code, with a fixed canceled message used when none is given.
 */
package com.miralio.terminal.connection.exception

class RequestCanceledException(override val code: Int, override val message: String?) : MarketException(code, message ?: "Request canceled", null)
