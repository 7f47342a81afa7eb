/*
 * Picks the theme switcher that fits the running Android version, handing construction to one of
 * two injected factories.
 */
package com.miralio.features.themeswitcher.impl.switchers.presentation.utils.switcher

import com.miralio.commons.androidversions.api.AndroidApiVersion
import com.miralio.commons.androidversions.api.CurrentAndroidVersion
import com.miralio.features.themeswitcher.impl.switchers.presentation.utils.switcher.notpersistent.SystemNotPersistentThemeSwitcherFactory
import com.miralio.features.themeswitcher.impl.switchers.presentation.utils.switcher.persistent.SystemPersistentThemeSwitcherFactory
import javax.inject.Inject

class ThemeSwitcherFactoryImpl @Inject constructor(
    private val persistentFactory: SystemPersistentThemeSwitcherFactory,
    private val notPersistentFactory: SystemNotPersistentThemeSwitcherFactory,
    private val androidVersion : CurrentAndroidVersion
) : ThemeSwitcherFactory {
    override fun create(): ThemeSwitcher {
        // API 31 and above gets the UiModeManager-based switcher, because its
        // setApplicationNightMode call needs that level. For example, API 30 falls back to the
        // AppCompatDelegate switcher, while API 31 and later use the persistent one.
        return if (androidVersion >= AndroidApiVersion.V31) persistentFactory.create() else notPersistentFactory.create()
    }
}
