/*
 * Built by MarketExceptionFabricImpl for code 10013 when the message contains "failed to close
 * order, doesn't exist", ignoring case.
 */
package com.miralio.terminal.connection.exception

class OrderClosedException(
    private val errorCode: Int,
    private val errorMessage: String?
) : MarketException(errorCode, errorMessage ?: "The order is already closed") {
    override val code: Int get() = errorCode
    override val message: String? get() = errorMessage
}
