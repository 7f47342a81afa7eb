/*
 * Resets the model's candles-loaded state by pushing false into candlesLoadedFlow; item is never
 * read.
 */
package com.miralio.features.terminal.impl.presentation.chart.web.viewmodels

@Suppress("unused")
internal class CandlesLoadedResetter(
    private val model: MiraRioViewModel,
) {
    suspend operator fun invoke(item: Int) {
        model.candlesLoadedFlow.tryEmit(false)
    }
}
