package com.miralio.terminal.connection.exception

/** The price passed in the request is invalid. */
class InvalidPriceException(
    private val errorCode: Int,
    private val errorMessage: String?
) : MarketException(errorCode, errorMessage ?: "Invalid price. Modify the order") {
    /**
     * Returns the server code for TRADE_RETCODE_INVALID_PRICE passed in by the factory.
     */
    override val code: Int get() = errorCode
    override val message: String? get() = errorMessage
}
