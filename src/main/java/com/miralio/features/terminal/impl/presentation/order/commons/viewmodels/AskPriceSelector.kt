/*
 * Function object that picks a quote's ask price, which may be null.
 */
package com.miralio.features.terminal.impl.presentation.order.commons.viewmodels

import com.miralio.terminal.connection.model.Quote

internal object AskPriceSelector : (Quote) -> Double? {
    override fun invoke(quote: Quote): Double? = quote.ask
}
