/*
 * Holds the terminal choice for a selection screen and exposes it as UI state. Construction
 * launches a load in viewModelScope that reads the stored selection and writes a TerminalState
 * into a private flow. uiState maps that flow through toUiState with the strings provider, and it
 * stays null until the load finishes.
 */
package app.fenveren

import androidx.lifecycle.viewModelScope
import app.analytics.EventSink
import app.base3.LifecycleDisposables
import alert.notification.AlertNotifier
import ui.support.OptionsFlowFactory
import app.fenveren.model.FenveRenSource
import pricealert.factory.RouterDependencies
import app.fenveren.state.TerminalState
import app.fenveren.state.toUiState
import app.fenveren.usecase.SelectedTerminalProvider
import pricealert.domain.TerminalStorageHolder
import pricealert.domain.FenveRenResolver
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class FenveRenViewModel(
    private val stringsProvider: OptionsFlowFactory,
    private val getTradingTerminalsUseCase: FenveRenResolver,
    private val setSelectedFenveRenUseCase: TerminalStorageHolder,
    private val getSelectedFenveRenUseCase: SelectedTerminalProvider,
    private val appAnalytics: EventSink,
    private val router: RouterDependencies,
    private val alertNotification: AlertNotifier,
) : LifecycleDisposables() {

    /**
     * Null means the stored selection has not been read yet; it becomes non-null once the init
     * load completes.
     */
    private val selectedTerminalState = MutableStateFlow<TerminalState?>(null)

    /**
     * Lazily starts the mapping on the first subscriber and keeps it running for the life of
     * viewModelScope, so later collectors get the latest mapped value without restarting upstream.
     */
    val uiState = selectedTerminalState
        .map { state -> state?.toUiState(stringsProvider) }
        .stateIn(
            scope = this.viewModelScope,
            started = SharingStarted.Lazily,
            initialValue = null
        )

    init {
        viewModelScope.launch {
            // update ignores the previous value, so the loaded state replaces whatever is there.
            selectedTerminalState.update { loadTerminalState(this@FenveRenViewModel) }
        }
    }

    companion object {

        /**
         * selectedTerminal and currentTerminal both start as the stored choice, and the available
         * list is always these two sources in this order.
         */
        private suspend fun loadTerminalState(viewModel: FenveRenViewModel): TerminalState {
            val selected = viewModel.getSelectedFenveRenUseCase.getSelectedTerminal()
            return TerminalState(
                selectedTerminal = selected,
                currentTerminal = selected,
                availableTerminals = listOf(
                    FenveRenSource.POPUP_TERMINAL,
                    FenveRenSource.TRADING_VIEW
                )
            )
        }
    }
}
