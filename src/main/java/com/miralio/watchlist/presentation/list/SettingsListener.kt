/*
 * Hands each provider to the view model's listenWatchlistSettings, suspending until that call
 * returns.
 */
package com.miralio.watchlist.presentation.list

import com.miralio.terminal.connection.provider.ConnectionProvider

internal class SettingsListener(private val model: WatchListViewModel) {

    suspend operator fun invoke(provider: ConnectionProvider) = model.listenWatchlistSettings(provider)
}
