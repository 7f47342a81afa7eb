/*
 * Contract that turns a trade return code and an optional description into a Throwable.
 */
package com.miralio.terminal.connection.exception

interface MarketExceptionFabric {
    fun getMarketException(code: Int, description: String?) : Throwable
}
