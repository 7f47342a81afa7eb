/*
 * Emits whether controls should show. While the incoming flag is true, it mirrors
 * listenFavoritesEmptyState; while it is false, it emits false.
 */
package com.miralio.watchlist.presentation.groups

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf

@OptIn(ExperimentalCoroutinesApi::class)
internal fun InstrumentGroupsViewModel.controlsVisibleFlow(visible: Flow<Boolean>): Flow<Boolean> {
    // flatMapLatest cancels the favorites-state subscription whenever visibility changes, so a
    // hidden state never leaks through.
    return visible
        .flatMapLatest { isVisible ->
            if (isVisible) listenFavoritesEmptyState()
            else flowOf(false)
        }
}
