/*
 * Builds the UiModeManager-based switcher, which the version-selecting factory uses from API 31
 * up.
 */
package com.miralio.features.themeswitcher.impl.switchers.presentation.utils.switcher.persistent

import com.miralio.features.themeswitcher.impl.switchers.presentation.utils.switcher.ThemeSwitcher

interface SystemPersistentThemeSwitcherFactory {
    fun create(): ThemeSwitcher
}
