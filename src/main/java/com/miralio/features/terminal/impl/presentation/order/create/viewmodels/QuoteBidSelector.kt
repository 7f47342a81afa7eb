/*
 * Adapts a quote to its bid, which may be null, for callers expecting (Quote) -> Double?.
 */
package com.miralio.features.terminal.impl.presentation.order.create.viewmodels

import com.miralio.terminal.connection.model.Quote

internal object QuoteBidSelector : (Quote) -> Double? {
    override fun invoke(quote: Quote): Double? {
        return quote.bid
    }
}
