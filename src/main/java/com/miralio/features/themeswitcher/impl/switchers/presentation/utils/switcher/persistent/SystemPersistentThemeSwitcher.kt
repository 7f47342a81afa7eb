/*
 * Applies a theme by asking the system UiModeManager to set this app's own night mode, which the
 * system keeps across restarts.
 */
package com.miralio.features.themeswitcher.impl.switchers.presentation.utils.switcher.persistent

import android.annotation.SuppressLint
import android.app.UiModeManager
import com.miralio.features.themeswitcher.api.domain.models.Theme
import com.miralio.features.themeswitcher.impl.switchers.presentation.utils.switcher.ThemeSwitcher

/**
 * NewApi is silenced because setApplicationNightMode needs API 31, and the version-selecting
 * factory only builds this class from that level up.
 */
@SuppressLint("NewApi")
class SystemPersistentThemeSwitcher(
    private val uiModeManager: UiModeManager
) : ThemeSwitcher {
    override fun switchTo(theme: Theme) {
        uiModeManager.setApplicationNightMode(theme.toUiModeNightMode())
    }

    private fun Theme.toUiModeNightMode() = when (this) {
        Theme.DEVICE -> UiModeManager.MODE_NIGHT_AUTO
        Theme.LIGHT -> UiModeManager.MODE_NIGHT_NO
        Theme.DARK -> UiModeManager.MODE_NIGHT_YES
        Theme.UNKNOWN -> -1
    }
}
