/*
 * Data source contract that providers forward to: subscribe takes a symbol, but unsubscribe does
 * not.
 */
package com.miralio.terminal.connection.provider.artificialTick.datasource

interface ArtificialTickDataSource {
    fun subscribe(symbol: String)

    fun unsubscribe()
}
