/*
 * Built by MarketExceptionFabricImpl for return code 10035, and its code and message are returned
 * exactly as they were passed to the constructor.
 */
package com.miralio.terminal.connection.exception

/** Invalid or prohibited order type. */
class InvalidOrderException(
    private val errorCode: Int,
    private val errorMessage: String?
) : MarketException(errorCode, errorMessage ?: "Invalid or prohibited order type") {
    override val code: Int get() = errorCode
    override val message: String? get() = errorMessage
}
