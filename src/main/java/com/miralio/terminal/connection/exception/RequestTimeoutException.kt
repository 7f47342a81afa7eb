/*
 * Market error carrying a code, with a fixed timeout message used when none is given.
 */
package com.miralio.terminal.connection.exception

class RequestTimeoutException(override val code: Int, override val message: String?) : MarketException(code, message ?: "Request timed out", null)
