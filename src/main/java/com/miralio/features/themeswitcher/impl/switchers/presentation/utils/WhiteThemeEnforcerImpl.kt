/*
 * Forces the light theme when theme switching is turned off. It applies the theme through a
 * switcher from the system non-persistent factory, then writes it to the saved theme storage. A
 * switcher is only created when switching is disabled. The setting is left unchanged when
 * switching is enabled.
 */
package com.miralio.features.themeswitcher.impl.switchers.presentation.utils

import com.miralio.features.themeswitcher.api.WhiteThemeEnforcer
import com.miralio.features.themeswitcher.api.domain.models.Theme
import com.miralio.features.themeswitcher.impl.switchers.data.storage.enabled.ThemeSwitcherEnabledStorage
import com.miralio.features.themeswitcher.impl.switchers.data.storage.selectedtheme.SavedThemeStorage
import com.miralio.features.themeswitcher.impl.switchers.presentation.utils.switcher.ThemeSwitcher
import com.miralio.features.themeswitcher.impl.switchers.presentation.utils.switcher.notpersistent.SystemNotPersistentThemeSwitcherFactory
import javax.inject.Inject
import kotlinx.coroutines.runBlocking

internal class WhiteThemeEnforcerImpl @Inject constructor(
  private val systemNotPersistentThemeSwitcherFactory: SystemNotPersistentThemeSwitcherFactory,
  private val savedThemeStorage: SavedThemeStorage,
  private val themeSwitcherEnabledStorage: ThemeSwitcherEnabledStorage
) : WhiteThemeEnforcer {

  override fun initialize() {
    // runBlocking holds the calling thread until the check, switch and save have all finished, so
    // initialize returns only once the theme is applied.
    runBlocking { enforceLightTheme() }
  }

  private suspend fun enforceLightTheme() {
    // When switching is enabled, the user's saved choice is left as it is.
    if (themeSwitcherEnabledStorage.isEnabled()) return

    val switcher = createSwitcher()

    Theme.LIGHT.let { light ->
      switcher.switchTo(light)

      // Saving after the switch keeps the stored theme matching the light theme just applied.
      savedThemeStorage.saveTheme(light)
    }
  }

  private fun createSwitcher(): ThemeSwitcher = systemNotPersistentThemeSwitcherFactory.create()
}
