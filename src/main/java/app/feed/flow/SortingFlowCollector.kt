/*
 * Turns each emitted symbol list into an InstrumentOrderComparator with a fixed direction and
 * forwards it downstream.
 */
package app.feed.flow

import kotlinx.coroutines.flow.FlowCollector

internal class SortingFlowCollector(
    private val statusContext: FlowCollector<InstrumentOrderComparator>,
    private val ascending: Boolean
) : FlowCollector<List<String>> {

    override suspend fun emit(value: List<String>) = statusContext.emit(
        InstrumentOrderComparator(value, ascending)
    )

}
