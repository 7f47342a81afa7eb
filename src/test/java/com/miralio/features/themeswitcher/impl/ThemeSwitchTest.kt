package com.miralio.features.themeswitcher.impl

import androidx.appcompat.app.AppCompatDelegate
import com.google.gson.Gson
import com.miralio.features.themeswitcher.api.ThemeSwitcherFragmentFactory
import com.miralio.features.themeswitcher.api.domain.models.Theme
import com.miralio.features.themeswitcher.impl.switchers.data.repositories.ThemeRepositoryImpl
import com.miralio.features.themeswitcher.impl.switchers.data.storage.enabled.ThemeSwitcherEnabledStorageImpl
import com.miralio.features.themeswitcher.impl.switchers.data.storage.selectedtheme.SavedThemeStorageImpl
import com.miralio.features.themeswitcher.impl.switchers.domain.usecase.GetSelectedThemeUseCaseImpl
import com.miralio.features.themeswitcher.impl.switchers.presentation.switcher.models.states.ThemeRadioButtonState
import com.miralio.features.themeswitcher.impl.switchers.presentation.switcher.viewmodel.ThemeSwitcherViewModel
import com.miralio.features.themeswitcher.impl.switchers.presentation.utils.ThemeSwitcherFlowBusImpl
import com.miralio.features.themeswitcher.impl.switchers.presentation.utils.router.ThemeSwitcherRouter
import com.miralio.features.themeswitcher.impl.switchers.presentation.utils.switcher.notpersistent.SystemNotPersistentThemeSwitcher
import com.miralio.navigation.api.result.ResultKey
import com.miralio.persistence.keyvalue.impl.PreferenceKeyValueStorage
import com.miralio.testing.UnconfinedDispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The theme switcher: the saved theme is selected, a new one is saved, applied to the app and handed back. */
@RunWith(RobolectricTestRunner::class)
class ThemeSwitchTest {

    private val storage = PreferenceKeyValueStorage("general", RuntimeEnvironment.getApplication(), Gson())
    private val closes = mutableListOf<Any>()
    private val router = object : ThemeSwitcherRouter {
        override fun openThemeSwitcher(options: ThemeSwitcherFragmentFactory.Options) = Unit
        override fun closeDialogWithResult(key: ResultKey, theme: Theme) {
            closes += key to theme
        }
        override fun closeFeature() {
            closes += "closed"
        }
    }

    private fun viewModel(options: ThemeSwitcherFragmentFactory.Options): ThemeSwitcherViewModel {
        val saved = SavedThemeStorageImpl(storage)
        return ThemeSwitcherViewModel(
            options,
            UnconfinedDispatchers,
            SystemNotPersistentThemeSwitcher(),
            GetSelectedThemeUseCaseImpl(ThemeRepositoryImpl(saved, ThemeSwitcherEnabledStorageImpl(storage))),
            saved,
            router,
            ThemeSwitcherFlowBusImpl(),
        )
    }

    @Test
    fun choosingDarkSavesAppliesAndClosesThenIsTheSelectedThemeNextTime() {
        val first = viewModel(ThemeSwitcherFragmentFactory.Options.Builder().build())
        assertEquals(ThemeRadioButtonState.Enabled, first.deviceThemeModeRadioButtonStateFlow.value)

        first.onDarkModeClicked()

        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        assertEquals(listOf<Any>("closed"), closes)
        val next = viewModel(ThemeSwitcherFragmentFactory.Options.Builder().build())
        assertEquals(ThemeRadioButtonState.Enabled, next.darkModeRadioButtonStateFlow.value)
        assertEquals(ThemeRadioButtonState.Disabled, next.deviceThemeModeRadioButtonStateFlow.value)
    }

    @Test
    fun aCallerThatAsksForTheThemeGetsItAndTheSameChoiceTwiceDoesNothing() {
        val key = ResultKey("theme")
        val viewModel = viewModel(
            ThemeSwitcherFragmentFactory.Options.Builder().supportCommonNavigation(key).shouldReturnTheme().build()
        )

        viewModel.onLightModeClicked()
        viewModel.onLightModeClicked()

        assertEquals(listOf<Any>(key to Theme.LIGHT), closes)
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode())
    }
}
