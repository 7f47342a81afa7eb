/*
 * Contract for loading candles over a begin/end range and for creating per-symbol flows that load
 * history, go online and emit candle lists through listen until destroyed.
 */
package com.miralio.android.pa.terminal.data.candles

import io.reactivex.Observable
import io.reactivex.Single

interface CandleProvider {

    fun candles(symbol: String, timeframe: Int, begin: Long, end: Long): Single<List<Candle>>
    fun createFlow(symbol: String, timeframe: Int): Flow

    interface Flow {

        val symbol: String

        fun online()
        fun candles(begin: Long)
        fun destroy()
        fun listen(): Observable<List<Candle>>
    }
}
