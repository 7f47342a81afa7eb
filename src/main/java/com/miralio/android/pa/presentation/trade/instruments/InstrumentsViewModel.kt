/*
 * Reports whether the favorites watch-list tab is open while its instrument list resolves to
 * nothing. Tab changes switch between a live check over connection and watch-list updates and a
 * constant false. The result is deduplicated and computed on the io dispatcher.
 */
package com.miralio.android.pa.presentation.trade.instruments

import com.miralio.android.pa.api.repository.config.ConfigRepository
import com.miralio.android.pa.terminal.di.Terminal
import com.miralio.core.presentation.BaseViewModel
import com.miralio.core.utils.CoroutineDispatchers
import com.miralio.terminal.connection.provider.instrument.getInstrumentsAsync
import com.miralio.features.watchlist.api.WatchListSettingsFlow
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class InstrumentsViewModel @Inject constructor(
  settingsFlow: WatchListSettingsFlow,
  dispatchers: CoroutineDispatchers,
  private val terminal: Terminal,
  private val configRepository: ConfigRepository
) : BaseViewModel() {

  /**
   * Upstream work runs on the io dispatcher with the logger's exception handler attached.
   */
  private val coroutineContext: CoroutineContext =
    dispatchers.io + logger.createExceptionHandler()

  val emptyFavoritesState: Flow<Boolean> = settingsFlow.listener()
    .map { it?.tabName == "favorites" }
    .flatMapLatest { isFavTab ->
      if (isFavTab) {
        // Re-evaluated whenever either the connection or the watch list emits. The lambda's
        // terminal parameter shadows the field.
        combine(terminal.listenConnection(), configRepository.listenWatchList()) { terminal, instruments ->
          terminal.instrumentProvider().getInstrumentsAsync(instruments).isEmpty()
        }
      } else {
        flowOf(false)
      }
    }
    .distinctUntilChanged()
    .flowOn(coroutineContext)
}
