package app.velvevio

import app.candle.CandleTimer

/**
 * Both emitters read candle times through this, so their period boundaries match.
 */
class CandleConfig(
    val quotesProvider: QuotesProvider,
    val serverTimeProvider: CandleTimer,
    val getCandleStartTime: GetCandleStartTime,
    val getNextCandleStartTime: GetNextCandleStartTime,
)
