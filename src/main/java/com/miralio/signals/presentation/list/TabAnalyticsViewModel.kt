/*
 * Chooses the starting instrument group for the signals tabs and passes it, along with refresh
 * requests, into the shared list context. On creation it uses the IO dispatcher to check whether
 * the watch list resolves to any instruments through the terminal connection, then sets Favourites
 * or All. It also copies the context's view status into its own status.
 */
package com.miralio.signals.presentation.list

import androidx.lifecycle.viewModelScope

import com.miralio.android.pa.api.model.InstrumentGroup
import com.miralio.android.pa.api.repository.config.ConfigRepository
import com.miralio.commons.coroutines.api.CoroutineDispatchers
import com.miralio.core.presentation.BaseViewModel
import com.miralio.features.signals.api.InstrumentFilter
import com.miralio.features.signals.api.ListAnalyticsContext
import com.miralio.terminal.connection.provider.TerminalConnection
import com.miralio.terminal.connection.provider.instrument.getInstrumentsAsync

import javax.inject.Inject

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch

internal class TabAnalyticsViewModel @Inject constructor(
    dispatchers: CoroutineDispatchers,
    private val analyticsContext: ListAnalyticsContext,
    private val configRepository: ConfigRepository,
    private val terminalConnection: TerminalConnection,
) : BaseViewModel() {

    private companion object {
        @Deprecated("Tab is excluded!")
        const val TAB_FAVORITES = 0

        @Deprecated("Tab is excluded!")
        const val TAB_ALL = TAB_FAVORITES + 1
    }

    private val coroutineContext: CoroutineContext =
        dispatchers.io + logger.createExceptionHandler()

    @Suppress("OPT_IN_USAGE")
    val firstSelectedTabIndexFlow: Flow<Int> =
        analyticsContext.instrumentFilter
            .map { filter -> if ((filter as? InstrumentFilter.Group)?.group == InstrumentGroup.All) TAB_ALL else TAB_FAVORITES }
            .take(1)

    init {
        // Start on favourites when the watch list has known instruments, otherwise on all
        viewModelScope.launch(coroutineContext) {
            val symbols = configRepository.getWatchList()
            val group = if (hasInstruments(symbols)) {
                InstrumentGroup.Favourites
            } else {
                InstrumentGroup.All
            }
            setGroup(group)
        }

        // Mirror the list layer's view status into this view model's status
        viewModelScope.launch {
            analyticsContext.stateFlow.collectLatest { status ->
                this@TabAnalyticsViewModel.status.value = status
            }
        }
    }

    private suspend fun hasInstruments(symbols: List<String>): Boolean {
        // Suspends until the terminal connection is available. If the symbols resolve to no
        // instruments, the result is false and the All group is chosen.
        val instrumentProvider = terminalConnection.awaitConnection().instrumentProvider()
        return instrumentProvider.getInstrumentsAsync(symbols).isNotEmpty()
    }

    fun refresh() {
        analyticsContext.refresh()
    }

    fun setGroup(group: InstrumentGroup) {
        viewModelScope.launch {
            // Failures from the context are logged here rather than escaping the launched
            // coroutine.
            try {
                analyticsContext.setInstrumentFilter(
                    InstrumentFilter.Group(group = group),
                )
            } catch (ex: Exception) {
                logger.error(ex)
            }
        }
    }
}
