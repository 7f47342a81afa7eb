/*
 * Turns delayMillis into whole seconds, truncating, and collects the resulting countdown through a
 * SpecCollector built with the fragment, index and 1. For example, 2500 ms gives 2, so 2, 1 and 0
 * are emitted.
 */
package app.instrument.spec

import app.collect.SpecCollector
import app.flow.BlockFlow
import com.miralio.features.terminal.impl.presentation.instrument.spec.views.InstrumentSpecFragment

internal class SpecDelayCoroutine(
    private val fragment: InstrumentSpecFragment,
    private val delayMillis: Long,
    private val index: Int,
) {
    suspend fun run() {
        val totalSeconds = (delayMillis / 1000L).toInt()
        BlockFlow(CountdownFlow(totalSeconds)).collectWith(SpecCollector(fragment, index, 1))
    }
}
