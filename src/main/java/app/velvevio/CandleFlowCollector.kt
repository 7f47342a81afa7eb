/*
 * On each server time beat of the given period, pairs the beat time with the latest non-null
 * stored candle. NextCandleEmitter then decides whether a flat candle goes to the given collector.
 */
package app.velvevio

import app.instrument.Candle
import app.session.DelayLambda
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.rx2.asFlow

class CandleFlowCollector(
    private val config: CandleConfig,
    private val period: Int,
    private val store: MutableStateFlow<Candle?>,
) {
    suspend operator fun invoke(
        flow: FlowCollector<Candle>,
        data: Candle,
    ) {
        config.serverTimeProvider.timeBeats(period)
            .asFlow()
            .onStart(DelayLambda())
            .combine(store.filterNotNull()) { ts, candle -> ts to candle }
            .distinctUntilChangedBy { it.first }
            .collect(NextCandleEmitter(flow, config, period))
    }
}
