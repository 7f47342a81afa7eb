/*
 * Market error carrying a code, with a fixed volume-limit message used when none is given.
 */
package com.miralio.terminal.connection.exception

class VolumeLimitException(override val code: Int, override val message: String?) : MarketException(code, message ?: "Reached the volume limit", null)
