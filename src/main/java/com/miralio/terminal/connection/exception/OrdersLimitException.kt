/*
 * Built by MarketExceptionFabricImpl for return code 10033, when the limit on the number of orders
 * is reached.
 */
package com.miralio.terminal.connection.exception

class OrdersLimitException(
    private val errorCode: Int,
    private val errorMessage: String?
) : MarketException(errorCode, errorMessage ?: "Reached the limit on the number of orders") {
    override val code: Int get() = errorCode
    override val message: String? get() = errorMessage
}
