/*
 * Decorates another candle provider by rewriting the symbol before each query: clearIndex is
 * applied, then the suffix emitted by the suffix provider is appended. The inner query starts only
 * after the suffix Single succeeds, and its result or error is passed through unchanged.
 */
package com.miralio.terminal.connection.provider.candle

import com.miralio.terminal.connection.model.Candle
import com.miralio.terminal.connection.provider.helper.SuffixProvider
import com.miralio.terminal.connection.utils.clearIndex

import io.reactivex.Single

class SuffixCandleProvider(
    val provider: CandleProvider,
    val suffixProvider: SuffixProvider
) : CandleProvider {

    override fun candles(symbol: String, timeframe: Int, begin: Long, end: Long): Single<List<Candle>> {
        return suffixProvider.suffix
            .flatMap { suffix ->
                provider.candles(symbol.clearIndex() + suffix, timeframe, begin, end)
            }
    }

    override fun candles(symbol: String, timeframe: Int, begin: Long, count: Int): Single<List<Candle>> {
        return suffixProvider.suffix
            .flatMap { suffix ->
                provider.candles(symbol.clearIndex() + suffix, timeframe, begin, count)
            }
    }
}
