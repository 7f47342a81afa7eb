/*
 * Keeps the latest WatchListSettings in a ValueContextFlow: setValue stores a value and
 * watchListSettings hands it to collectors.
 */
package com.miralio.watchlist.presentation.list

import com.miralio.core.utils.ValueContextFlow
import com.miralio.features.watchlist.api.WatchListSettings
import com.miralio.features.watchlist.api.WatchListSettingsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull

internal class WatchListSettingsFlowImpl : WatchListSettingsFlow {
    private val valueFlow: ValueContextFlow<WatchListSettings> = ValueContextFlow()

    override fun setValue(watchListSettings: WatchListSettings) {
        valueFlow.setValue(watchListSettings)
    }

    /**
     * Each read builds a new flow over the listener and drops nulls, so a collector gets nothing
     * until a value has been set.
     */
    override val watchListSettings: Flow<WatchListSettings>
        get() = valueFlow.listener().filterNotNull()
}
