/*
 * Builds the switcher used below API 31, kept as an interface so it can be injected.
 */
package com.miralio.features.themeswitcher.impl.switchers.presentation.utils.switcher.notpersistent

import com.miralio.features.themeswitcher.impl.switchers.presentation.utils.switcher.ThemeSwitcher

interface SystemNotPersistentThemeSwitcherFactory {
    fun create(): ThemeSwitcher
}
