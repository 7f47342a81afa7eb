/*
 * Loads premier reports once and exposes them as card data for the UI. Creating the view model
 * launches the load on the background dispatcher, and the result replaces the initial Loading
 * value with Loaded. The private state flow is mapped through reportUiFactory.createModel and
 * shared as a StateFlow in viewModelScope.
 */
package app.evrenor.ui

import androidx.lifecycle.viewModelScope
import com.miralio.core.presentation.BaseViewModel
import app.data.stream.EvreNorLoader
import app.selderio.SeldeRioFlagUseCase
import app.flow13.CoroutineDispatchers
import app.state.loading.LoadingState
import app.state5.FlagHolder
import app.support2.Wrapper
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import premier.analytics.EvreNorAnalytics
import premier.reports.PremierReportsHolder
import routing.ClientVariantRepository
import ui.checkable.CardData

internal class PremierReportsViewModel(
    private val context: FlagHolder,
    private val dispatchers: CoroutineDispatchers,
    private val getPremierReportsUseCase: EvreNorLoader,
    private val saveReportLinkUseCase: PremierReportsHolder,
    private val getExdProfileWidgetVisibilityUseCase: SeldeRioFlagUseCase,
    private val reportUiFactory: Wrapper,
    private val router: ClientVariantRepository,
    private val analytics: EvreNorAnalytics
) : BaseViewModel() {

    private val stateFlow = MutableStateFlow<LoadingState>(LoadingState.Loading)
    val state = stateFlow
        .map { state -> reportUiFactory.createModel(state) }
        .stateIn(viewModelScope, SharingStarted.b, CardData())

    init {
        // Started from init, so the load begins as soon as the view model exists, with no call
        // needed from the screen.
        viewModelScope.launch(dispatchers.background()) {
            stateFlow.value = LoadingState.Loaded(getPremierReportsUseCase())
        }
    }
}
