/*
 * Market error carrying a code, with a fixed too-many-requests message used when none is given.
 */
package com.miralio.terminal.connection.exception

class RequestTooManyException(override val code: Int, override val message: String?) : MarketException(code, message ?: "Too many trade requests", null)
