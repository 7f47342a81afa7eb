/*
 * Built by MarketExceptionFabricImpl for return code 10019, when there is not enough money.
 */
package com.miralio.terminal.connection.exception

class NoMoneyException(
    private val errorCode: Int,
    private val errorMessage: String?
) : MarketException(errorCode, errorMessage ?: "Not enough money") {
    override val code: Int get() = errorCode
    override val message: String? get() = errorMessage
}
