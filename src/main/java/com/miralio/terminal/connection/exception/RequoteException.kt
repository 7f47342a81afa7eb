/*
 * Market error carrying a code, with a fixed requote message used when none is given.
 */
package com.miralio.terminal.connection.exception

class RequoteException(override val code: Int, override val message: String?) : MarketException(code, message ?: "Requested price is no longer available", null)
