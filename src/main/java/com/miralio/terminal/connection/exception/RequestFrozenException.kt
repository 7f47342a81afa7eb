/*
 * Market error carrying a code, with a fixed text for a modification too close to market when none
 * is given.
 */
package com.miralio.terminal.connection.exception

class RequestFrozenException(override val code: Int, override val message: String?) : MarketException(code, message ?: "Modification failed due to order or position being close to market", null)
