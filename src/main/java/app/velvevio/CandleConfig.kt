/*
 * Bundles the quote source, the server clock and both candle-start calculators, so candle code
 * receives them as one dependency.
 */
package app.velvevio

import com.miralio.terminal.connection.provider.quote.QuotesProvider
import com.miralio.terminal.connection.provider.time.ServerTimeProvider

class CandleConfig(
    val quotesProvider: QuotesProvider,
    val serverTimeProvider: ServerTimeProvider,
    val getCandleStartTime: GetCandleStartTime,
    val getNextCandleStartTime: GetNextCandleStartTime,
)
