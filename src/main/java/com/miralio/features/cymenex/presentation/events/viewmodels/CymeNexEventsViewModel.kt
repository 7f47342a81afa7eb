/*
 * Loads the event list for the terminal's current account and exposes it to the UI, capped at five
 * items. When the STOP_OUT_EXPLAINED toggle is on, init listens to the terminal connection and
 * calls refresh once per distinct account number, and refresh replaces any load still running.
 * mutableItems is shared by refresh, close and getItems: null means nothing is loaded yet, so
 * getItems emits nothing until the first list arrives. close removes an item from the list at
 * once, while analytics and the close use case run in the background.
 */
package com.miralio.features.cymenex.presentation.events.viewmodels

import androidx.lifecycle.viewModelScope
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.commons.analytics.api.AppAnalytics
import com.miralio.commons.coroutines.api.CoroutineDispatchers
import com.miralio.commons.experiments.api.ExperimentManager
import com.miralio.commons.experiments.api.FeatureToggle
import com.miralio.core.presentation.BaseViewModel
import com.miralio.core.utils.launch
import com.miralio.features.cymenex.analytics.CymeNexClickedEvent
import com.miralio.features.cymenex.analytics.CymeNexCloseClickedEvent
import com.miralio.features.cymenex.analytics.CymeNexShownEvent
import com.miralio.features.cymenex.domain.usecases.CloseCymeNexEventUseCase
import com.miralio.features.cymenex.domain.usecases.GetCymeNexEventsUseCase
import com.miralio.features.cymenex.presentation.events.models.CymeNexEventModel
import com.miralio.features.cymenex.presentation.events.viewmodels.factories.CymeNexEventsFactory
import com.miralio.terminal.connection.provider.TerminalConnection
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull

internal class CymeNexEventsViewModel @Inject constructor(
    private val dispatchers: CoroutineDispatchers,
    private val terminal: TerminalConnection,
    private val getCymeNexEventsUseCase: GetCymeNexEventsUseCase,
    private val closeCymeNexEventUseCase: CloseCymeNexEventUseCase,
    private val factory: CymeNexEventsFactory,
    private val experimentManager: ExperimentManager,
    private val analytics: AppAnalytics
) : BaseViewModel() {

    /**
     * Holds the latest load so that a new account can cancel a load still running for the previous
     * one.
     */
    private var eventsJob: Job? = null

    private val mutableItems: MutableStateFlow<List<CymeNexEventModel>?> = MutableStateFlow(null)
    private val mutableAccount: MutableStateFlow<AccountModel?> = MutableStateFlow(null)

    init {
        // With the toggle off, nothing is loaded: the list becomes empty at once and the account
        // stays null.
        if (experimentManager.isFeatureEnabled(FeatureToggle.STOP_OUT_EXPLAINED)) {
            viewModelScope.launch(dispatchers.io) {
                // Repeated connections with the same account number do not reload, and a different
                // number triggers refresh.
                terminal.listenConnection()
                    .map { connection -> connection.account() }
                    .distinctUntilChangedBy { account -> account.number }
                    .collectLatest(::refresh)
            }
        } else {
            mutableItems.value = emptyList()
        }
    }

    private fun refresh(account: AccountModel) {
        mutableAccount.value = account
        // Cancelling first keeps a slower, earlier load from overwriting the list of a newer
        // account.
        eventsJob?.cancel()
        // The second lambda logs the failure and shows an empty list, so the previous account's
        // items do not stay on screen.
        eventsJob = viewModelScope.launch(
            dispatchers.io,
            { logger.error(it); mutableItems.value = emptyList() }
        ) {
            val events = getCymeNexEventsUseCase.invoke(account).map(factory::create)
            mutableItems.value = events
            // The shown event is sent only when at least one event was loaded.
            if (events.isNotEmpty()) {
                analytics.sendEvent(CymeNexShownEvent())
            }
        }
    }

    fun close(model: CymeNexEventModel) {
        viewModelScope.launch(
            dispatchers.io,
            { logger.error(it) }
        ) { analytics.sendEvent(CymeNexCloseClickedEvent()); closeCymeNexEventUseCase.invoke(model.cymeNexId) }
        // This runs without waiting for the close call. Every item with the same cymeNexId is
        // removed, and nothing changes while the list is still null.
        mutableItems.value = mutableItems.value?.filter { it.cymeNexId != model.cymeNexId } ?: return
    }

    fun getItems(): Flow<List<CymeNexEventModel>> {
        // Null is skipped. For example, eight loaded events reach collectors as the first five.
        return mutableItems
            .mapNotNull { items -> items?.take(VISIBLE_SIZE) }
    }

    /**
     * This is null until the first account arrives, and stays null while the toggle is off.
     */
    fun getAccountValue(): AccountModel? {
        return mutableAccount.value
    }

    fun openEvent() {
        analytics.sendEvent(CymeNexClickedEvent())
    }

    companion object {
        const val VISIBLE_SIZE = 5
    }

}
