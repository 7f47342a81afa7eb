/*
 * Loads loyalty profile data once and exposes it as a UI model. A private state flow starts as
 * initial, and a single launch in init sets it to content, empty or error. Each value is mapped
 * through the factory into a public flow that starts eagerly with a loading value, so the UI has a
 * value before the first mapping.
 */
package loyalty2

import androidx.lifecycle.viewModelScope
import com.miralio.core.presentation.BaseViewModel
import app.flow13.CoroutineDispatchers
import app.di.marker.ExdViewState
import exdstate.ExdViewStateContent
import exdstate.ExdViewStateEmpty
import exdstate.ExdViewStateError
import exdstate.ExdViewStateInitial
import app.di.marker.ExdViewStateLoading
import app.exd2.ExdSummaryRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import loyalty.LoyaltySummaryDependencies
import app.navigation12.NavigationDependencies
import tortaro.TortaRoModule

internal class LoyaltySummaryViewModel(
    private val getSeldeRioProfileDataUseCase: LoyaltySummaryDependencies,
    private val summaryRepository: ExdSummaryRepository,
    dispatchers: CoroutineDispatchers,
    private val factory: TortaRoModule,
    private val router: NavigationDependencies,
) : BaseViewModel() {
    private val screenState: MutableStateFlow<ExdViewState> = MutableStateFlow(
        ExdViewStateInitial,
    )
    /**
     * Eager sharing starts mapping at once in the view model scope, even with no collectors; the
     * loading seed is a raw state, not a factory result.
     */
    val UiState: StateFlow<Any> = screenState
        .map { state -> factory.create(state) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, ExdViewStateLoading)

    init {
        val scope = viewModelScope
        val dispatcher = dispatchers.computationDispatcher()
        scope.launch(exceptionHandler + dispatcher) {
            screenState.value = loadProfile()
        }
    }

    private suspend fun loadProfile(): ExdViewState {
        // From init the state is still initial, so this guard only short-circuits if loading runs
        // again after an empty result.
        if (screenState.value is ExdViewStateEmpty) return ExdViewStateEmpty
        return runCatching {
            getSeldeRioProfileDataUseCase.loadProfileData()
                ?.let { data -> ExdViewStateContent(data.summary, data.storedCriteria) } ?: ExdViewStateEmpty
        }.getOrElse {
            exceptionHandler.logException(it)
            ExdViewStateError
        }
    }
}
