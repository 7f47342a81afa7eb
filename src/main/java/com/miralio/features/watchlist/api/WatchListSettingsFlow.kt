/*
 * Contract that pairs a Flow of watch list settings with a setValue writer.
 */
package com.miralio.features.watchlist.api

import kotlinx.coroutines.flow.Flow

interface WatchListSettingsFlow {
    val watchListSettings: Flow<WatchListSettings>
    fun setValue(watchListSettings: WatchListSettings)
}
