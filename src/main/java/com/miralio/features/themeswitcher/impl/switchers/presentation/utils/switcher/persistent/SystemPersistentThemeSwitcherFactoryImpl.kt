/*
 * Creates the persistent switcher by looking up the UiModeManager system service from the injected
 * Context.
 */
package com.miralio.features.themeswitcher.impl.switchers.presentation.utils.switcher.persistent

import android.app.UiModeManager
import android.content.Context
import com.miralio.features.themeswitcher.impl.switchers.presentation.utils.switcher.ThemeSwitcher
import javax.inject.Inject

class SystemPersistentThemeSwitcherFactoryImpl @Inject constructor(
    private val context: Context
) : SystemPersistentThemeSwitcherFactory {
    /**
     * Each call yields a new switcher bound to a freshly fetched service reference.
     */
    override fun create(): ThemeSwitcher =
        SystemPersistentThemeSwitcher(
            uiModeManager = context.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager
        )
}
