/*
 * Built by MarketExceptionFabricImpl for return code 10044, when only position closing is allowed.
 */
package com.miralio.terminal.connection.exception

class OnlyPositionClosingAllowedException(
    private val errorCode: Int,
    private val errorMessage: String?
) : MarketException(errorCode, errorMessage ?: "Only position closing is allowed") {
    override val code: Int get() = errorCode
    override val message: String? get() = errorMessage
}
