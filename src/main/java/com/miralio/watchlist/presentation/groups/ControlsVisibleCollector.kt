/*
 * Turns each watch-list settings value into a visibility flag: the flag is true only when the
 * selected tab name is exactly "favorites", and false for any other name or a null value.
 */
package com.miralio.watchlist.presentation.groups

import com.miralio.features.watchlist.api.WatchListSettings

import kotlinx.coroutines.flow.FlowCollector

class ControlsVisibleCollector(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<WatchListSettings?> {

    override suspend fun emit(value: WatchListSettings?) {
        // Null settings give a null tab name, which fails the comparison, so it counts as not
        // selected; the match is case-sensitive.
        val isFavoritesTabSelected = value?.tabName == "favorites"

        if (isFavoritesTabSelected) {
            collector.emit(true)
        } else {
            collector.emit(false)
        }
    }
}
