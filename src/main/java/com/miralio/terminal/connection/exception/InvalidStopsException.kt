/*
 * Built by MarketExceptionFabricImpl for return code 10016, when a price breaks the stop level
 * rule.
 */
package com.miralio.terminal.connection.exception

class InvalidStopsException(
    private val errorCode: Int,
    private val errorMessage: String?
) : MarketException(errorCode, errorMessage ?: "Price violates stop level rule") {
    override val code: Int get() = errorCode
    override val message: String? get() = errorMessage
}
