/*
 * Wraps a settings flow as a cold Boolean flow. Each collect subscribes to the source again and
 * maps every value to one flag.
 */
package com.miralio.watchlist.presentation.groups

import com.miralio.features.watchlist.api.WatchListSettings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ControlsVisibleFlow(
    private val source: Flow<WatchListSettings?>
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Collection suspends until the source completes or fails.
        source.collect(ControlsVisibleCollector(collector))
    }
}
