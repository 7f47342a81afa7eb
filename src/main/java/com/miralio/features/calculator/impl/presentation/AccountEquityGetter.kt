/*
 * Exposes the market's account equity stream as an untyped observable source for reactive
 * chaining.
 */
package com.miralio.features.calculator.impl.presentation

import com.miralio.terminal.connection.market.Market
import io.reactivex.ObservableSource

internal object AccountEquityGetter {
    fun getAccountEquity(market: Market): ObservableSource<*> =
        market.accountEquity()
}
