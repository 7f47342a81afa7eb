/*
 * Built by MarketExceptionFabricImpl for return code 10018, when the market is closed.
 */
package com.miralio.terminal.connection.exception

class MarketClosedException(
    private val errorCode: Int,
    private val errorMessage: String?
) : MarketException(errorCode, errorMessage ?: "Market is closed") {
    override val code: Int get() = errorCode
    override val message: String? get() = errorMessage
}
