/*
 * Market error carrying a code, with a fixed no-changes message used when none is given.
 */
package com.miralio.terminal.connection.exception

class RequestNoChangesException(override val code: Int, override val message: String?) : MarketException(code, message ?: "Request does not contain changes", null)
