/*
 * Wraps a flow of alert lists as a flow of booleans, true when any alert in a list is not yet
 * executed.
 */
package com.miralio.watchlist.presentation.list

import com.miralio.android.pa.api.model.PriceAlert
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class AlertExecutedFlow(
    private val flow: Flow<List<PriceAlert>>
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(
            AlertExecutedCollector(collector)
        )
    }
}
