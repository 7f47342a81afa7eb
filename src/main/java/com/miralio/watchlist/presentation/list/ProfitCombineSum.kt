/*
 * Sums the given profit values and emits the rounded total.
 */
package com.miralio.watchlist.presentation.list

import kotlinx.coroutines.flow.FlowCollector

class ProfitCombineSum(private val model: WatchListViewModel) : suspend (FlowCollector<Double>, Array<Double>) -> Unit {

    override suspend fun invoke(p1: FlowCollector<Double>, p2: Array<Double>) {

        // For [1.25, 2.5] the sum 3.75 goes to model.round, and an empty array sums to 0.0.
        p1.emit(model.round(p2.sum()))
    }
}
