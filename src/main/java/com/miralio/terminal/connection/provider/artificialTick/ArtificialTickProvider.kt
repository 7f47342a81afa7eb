/*
 * Contract for subscribing artificial ticks by symbol; unsubscribe takes no symbol.
 */
package com.miralio.terminal.connection.provider.artificialTick

interface ArtificialTickProvider {
    fun subscribe(symbol: String)

    fun unsubscribe()
}
