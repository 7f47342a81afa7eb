/*
 * Holds the version in a state flow and republishes it as a screen state for the UI. dispatch with
 * a SplashScreenAction reads the current version from the use case into state, which uiState maps
 * to a SplashScreenModel wrapped in ScreenState; other actions do nothing.
 */
package app.flow.collect2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import passcode2.ClickAction
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import uistate.ScreenState
import ui.splash.SplashScreenAction
import ui.splash.SplashScreenModel
import usecase.VersionUseCase

class VersionViewModel(
    val versionUseCase: VersionUseCase,
) : ViewModel() {

    val state: MutableStateFlow<VersionState> = MutableStateFlow(VersionState(""))

    // Screen model derived from the current version, wrapped for the UI
    val uiState: StateFlow<ScreenState<SplashScreenModel>> = state
        .map { SplashScreenModel(it.version) }
        .map { ScreenState(it) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, ScreenState(SplashScreenModel("")))

    fun dispatch(action: ClickAction) = when (action) {
        is SplashScreenAction ->state.update {
            // StateFlow skips equal values, so an unchanged version emits nothing.
            it.copy(version = versionUseCase.currentVersion())
        }

        else -> {}
    }
}
