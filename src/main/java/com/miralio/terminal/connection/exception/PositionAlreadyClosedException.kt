/*
 * Built by MarketExceptionFabricImpl for return code 10036, when the position is already closed.
 */
package com.miralio.terminal.connection.exception

class PositionAlreadyClosedException(
    private val errorCode: Int,
    private val errorMessage: String?
) : MarketException(errorCode, errorMessage ?: "Position is already closed") {
    override val code: Int get() = errorCode
    override val message: String? get() = errorMessage
}
