/*
 * Returns the connection provider's quotes provider, which OnlineQuotesMapper turns into a live
 * quote stream.
 */
package com.miralio.features.calculator.impl.presentation

import com.miralio.terminal.connection.provider.ConnectionProvider
import com.miralio.terminal.connection.provider.quote.QuotesProvider

internal object QuoteProviderGetter {
    fun getQuoteProvider(provider: ConnectionProvider): QuotesProvider =
        provider.quoteProvider()
}
