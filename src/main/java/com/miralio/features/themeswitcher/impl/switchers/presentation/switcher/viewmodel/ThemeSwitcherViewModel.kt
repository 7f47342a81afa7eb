/*
 * Drives a three-option theme picker. One selected-theme state feeds three radio-button states,
 * and each click saves, applies and reports the chosen theme. On creation, the stored selection is
 * loaded on the io dispatcher into currentTheme. Each radio flow is Enabled only while
 * currentTheme equals its own theme. After a new choice is applied, the feature closes in a way
 * chosen by the options.
 */
package com.miralio.features.themeswitcher.impl.switchers.presentation.switcher.viewmodel

import androidx.lifecycle.viewModelScope
import com.miralio.commons.coroutines.api.CoroutineDispatchers
import com.miralio.core.presentation.BaseViewModel
import com.miralio.features.themeswitcher.api.ThemeSwitcherFragmentFactory
import com.miralio.features.themeswitcher.api.domain.models.Theme
import com.miralio.features.themeswitcher.api.domain.usecases.GetSelectedThemeUseCase
import com.miralio.features.themeswitcher.impl.switchers.data.storage.selectedtheme.SavedThemeStorage
import com.miralio.features.themeswitcher.impl.switchers.presentation.switcher.models.states.ThemeRadioButtonState
import com.miralio.features.themeswitcher.impl.switchers.presentation.utils.ThemeSwitcherFlowBusImpl
import com.miralio.features.themeswitcher.impl.switchers.presentation.utils.router.ThemeSwitcherRouter
import com.miralio.features.themeswitcher.impl.switchers.presentation.utils.switcher.ThemeSwitcher
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class ThemeSwitcherViewModel @Inject constructor(
    private val options: ThemeSwitcherFragmentFactory.Options,
    private val dispatchers: CoroutineDispatchers,
    private val themeSwitcher: ThemeSwitcher,
    private val getSelectedThemeUseCase: GetSelectedThemeUseCase,
    internal val savedThemeStorage: SavedThemeStorage,
    private val router: ThemeSwitcherRouter,
    private val themeSwitcherFlowBusImpl: ThemeSwitcherFlowBusImpl,
) : BaseViewModel() {

    /**
     * Until init stores the loaded theme, this holds UNKNOWN, which none of the three radio flows
     * compares equal to, so all of them map to Disabled.
     */
    private val currentTheme = MutableStateFlow(Theme.UNKNOWN)

    val lightModeRadioButtonStateFlow = currentTheme.selectOnlyFor(Theme.LIGHT)
    val darkModeRadioButtonStateFlow = currentTheme.selectOnlyFor(Theme.DARK)
    val deviceThemeModeRadioButtonStateFlow = currentTheme.selectOnlyFor(Theme.DEVICE)

    init {
        viewModelScope.launch(dispatchers.io) {
            currentTheme.value = getSelectedThemeUseCase.execute()
        }
    }

    /**
     * Holds null until the first value is collected on the default dispatcher; collection lasts as
     * long as viewModelScope.
     */
    private fun <T> Flow<T>.aStateFlow(): StateFlow<T?> {
        val state = MutableStateFlow<T?>(null)
        viewModelScope.launch(dispatchers.default) {
            collect(state)
        }
        return state
    }

    /**
     * For example, with forTheme DARK, a current theme of DARK gives Enabled, while LIGHT or
     * UNKNOWN gives Disabled.
     */
    private fun StateFlow<Theme>.selectOnlyFor(forTheme: Theme): StateFlow<ThemeRadioButtonState?> =
        map { theme ->
            if (theme == forTheme) {
                ThemeRadioButtonState.Enabled
            } else {
                ThemeRadioButtonState.Disabled
            }
        }.aStateFlow()

    private fun switchThemeIfNeed(theme: Theme): Job = viewModelScope.launch(dispatchers.main) {
        // Clicking the already selected theme stops here, so nothing is saved and the dialog stays
        // open.
        if (currentTheme.value == theme) return@launch

        // Saving runs before the state and switcher change, so if it throws, neither of them is
        // updated.
        withContext(dispatchers.io) { savedThemeStorage.saveTheme(theme) }
        currentTheme.value = theme
        themeSwitcher.switchTo(theme)
        // Without shouldReturnTheme the feature just closes. Otherwise the theme goes through the
        // flow bus when common navigation is off, or back as a dialog result under resultKey.
        when {
            !options.shouldReturnTheme -> router.closeFeature()
            !options.supportCommonNavigation -> {
                themeSwitcherFlowBusImpl.sendTheme(theme)
                router.closeFeature()
            }

            else -> router.closeDialogWithResult(
                key = options.resultKey,
                theme = theme
            )
        }
    }

    fun onDarkModeClicked() {
        switchThemeIfNeed(Theme.DARK)
    }

    fun onDeviceThemeClicked() {
        switchThemeIfNeed(Theme.DEVICE)
    }

    fun onLightModeClicked() {
        switchThemeIfNeed(Theme.LIGHT)
    }
}
