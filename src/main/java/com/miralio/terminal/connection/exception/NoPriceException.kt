/*
 * Built by MarketExceptionFabricImpl for return code 10021, when no prices are available.
 */
package com.miralio.terminal.connection.exception

class NoPriceException(
    private val errorCode: Int,
    private val errorMessage: String?
) : MarketException(errorCode, errorMessage ?: "No price") {
    override val code: Int get() = errorCode
    override val message: String? get() = errorMessage
}
