/*
 * For each order list, builds one profit flow per order from the market provider and passes them
 * to ProfitCombineFlow.
 */
package com.miralio.watchlist.presentation.list

import com.miralio.terminal.connection.model.Order
import com.miralio.terminal.connection.provider.ConnectionProvider
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.rx2.asFlow

@Suppress("EXPERIMENTAL_API_USAGE")
class ProfitFlatMapLatest(
    private val provider: ConnectionProvider,
    private val model: WatchListViewModel
) :
    suspend (FlowCollector<Double>, List<Order>) -> Unit {

    override suspend fun invoke(p1: FlowCollector<Double>, p2: List<Order>) {

        // Array positions follow the order of the list, and an empty list gives an empty array.
        val array = p2.map {

            // asFlow turns each RxJava profit source for the order into a Flow.
            provider.marketProvider().orderProfit(it).asFlow()

        }.toList().toTypedArray()

        // emitAll suspends until ProfitCombineFlow completes.
        p1.emitAll(ProfitCombineFlow(array, model))
    }
}
