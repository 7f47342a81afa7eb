/*
 * Each create call returns a new SystemNotPersistentThemeSwitcher; the switcher holds no state, so
 * any instance works the same.
 */
package com.miralio.features.themeswitcher.impl.switchers.presentation.utils.switcher.notpersistent

import com.miralio.features.themeswitcher.impl.switchers.presentation.utils.switcher.ThemeSwitcher
import javax.inject.Inject

class SystemNotPersistentThemeSwitcherFactoryImpl @Inject constructor() :
    SystemNotPersistentThemeSwitcherFactory {
    override fun create(): ThemeSwitcher = SystemNotPersistentThemeSwitcher()
}
