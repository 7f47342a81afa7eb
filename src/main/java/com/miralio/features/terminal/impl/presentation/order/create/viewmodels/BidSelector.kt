/*
 * Exposes a quote's bid as a function value usable wherever a (Quote) -> Double? is expected.
 */
package com.miralio.features.terminal.impl.presentation.order.create.viewmodels

import com.miralio.terminal.connection.model.Quote

internal object BidSelector : (Quote) -> Double? {
    override fun invoke(quote: Quote): Double? {
        return quote.bid
    }
}
