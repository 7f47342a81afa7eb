/*
 * Decorator over another CandleProvider that replaces each symbol's suffix with the one from
 * SuffixProvider before delegating.
 */
package com.miralio.android.pa.terminal.data.candles

import com.miralio.android.pa.terminal.data.base.SuffixProvider
import io.reactivex.Single
import unnamed.stripSuffix

class SuffixCandleProvider(val provider: CandleProvider, val suffixProvider: SuffixProvider) : CandleProvider {

    override fun createFlow(symbol: String, timeframe: Int): CandleProvider.Flow {
        // The suffix is read once, when the flow is built, so the delegate flow keeps that symbol;
        // candles below hands the suffix to the delegate call through a lambda instead.
        return provider.createFlow(symbol.stripSuffix() + suffixProvider.suffix.g(), timeframe)
    }

    override fun candles(symbol: String, timeframe: Int, begin: Long, end: Long): Single<List<Candle>> {
        return suffixProvider.suffix.p { provider.candles(symbol.stripSuffix() + it, timeframe, begin, end) }
    }
}
