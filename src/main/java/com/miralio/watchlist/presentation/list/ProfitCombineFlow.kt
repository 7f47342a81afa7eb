/*
 * Merges several Double flows into one profit flow through the library-internal combineInternal.
 * The file-level suppression is what lets this file call that internal function.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.miralio.watchlist.presentation.list

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.combineInternal

internal class ProfitCombineFlow(
    private val flows: Array<Flow<Double>>,
    private val model: WatchListViewModel
) : Flow<Double> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Double>) {
        // combineInternal waits until every flow has emitted once, then reruns the transform with
        // the latest value of each flow on every new emission.
        collector.combineInternal(
            flows,
            ProfitCombineValues(flows),
            ProfitCombineTransform(null, model)
        )
    }
}
