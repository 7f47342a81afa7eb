/*
 * Returns the connection provider's market, the source of the equity and conversion price streams
 * used here.
 */
package com.miralio.features.calculator.impl.presentation

import com.miralio.terminal.connection.market.Market
import com.miralio.terminal.connection.provider.ConnectionProvider

internal object MarketGetter {
    fun getMarket(provider: ConnectionProvider): Market =
        provider.marketProvider()
}
