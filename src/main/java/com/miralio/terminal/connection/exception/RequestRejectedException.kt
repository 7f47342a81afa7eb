/*
 * Market error carrying a code, with a fixed rejected message used when none is given.
 */
package com.miralio.terminal.connection.exception

class RequestRejectedException(override val code: Int, override val message: String?) : MarketException(code, message ?: "Request rejected", null)
