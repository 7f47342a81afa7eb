/*
 * Built by MarketExceptionFabricImpl for return code 10039, when an order to close the position
 * already exists.
 */
package com.miralio.terminal.connection.exception

class OrderToClosePositionExistException(
    private val errorCode: Int,
    private val errorMessage: String?
) : MarketException(errorCode, errorMessage ?: "Order to close the position already exists") {
    override val code: Int get() = errorCode
    override val message: String? get() = errorMessage
}
