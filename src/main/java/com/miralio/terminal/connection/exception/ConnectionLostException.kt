package com.miralio.terminal.connection.exception

/** The request cannot be executed because the connection was lost. */
class ConnectionLostException(
    private val errorCode: Int = 0,
    private val errorMessage: String? = null
) : MarketException(errorCode, errorMessage ?: "Connection lost") {
    /**
     * The code is 0 when built with no arguments. The factory passes the server code instead.
     */
    override val code: Int get() = errorCode
    override val message: String? get() = errorMessage ?: "Connection lost"
}
