/*
 * Built by MarketExceptionFabricImpl for return code 10031, which signals no connection.
 */
package com.miralio.terminal.connection.exception

class NoConnectionException(
    private val errorCode: Int,
    private val errorMessage: String?
) : MarketException(errorCode, errorMessage ?: "No connection") {
    override val code: Int get() = errorCode
    override val message: String? get() = errorMessage
}
