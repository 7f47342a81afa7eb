/*
 * Applies a Theme through the system UiModeManager's per-application night mode, mapping each
 * Theme value to a UiModeManager constant.
 */
package com.miralio.features.themeswitcher.impl.switchers.presentation.utils.switcher.api31andabove

import android.annotation.SuppressLint
import android.app.UiModeManager

import com.miralio.features.themeswitcher.api.domain.models.Theme
import com.miralio.features.themeswitcher.impl.switchers.presentation.utils.switcher.ThemeSwitcher

/**
 * The new-API lint check is silenced for the whole class, so callers must only use it on devices
 * where setApplicationNightMode exists.
 */
@SuppressLint("NewApi")
internal class Api31AndAboveThemeSwitcher(private val uiModeManager: UiModeManager) : ThemeSwitcher {

    private fun Theme.toNightMode(): Int {
        return when (this) {
            Theme.DARK -> UiModeManager.MODE_NIGHT_YES
            Theme.LIGHT -> UiModeManager.MODE_NIGHT_NO
            Theme.DEVICE -> UiModeManager.MODE_NIGHT_AUTO
            // UNKNOWN has no UiModeManager constant here and passes -1 as it stands.
            Theme.UNKNOWN -> -1
        }
    }

    override fun switchTo(theme: Theme) {
        uiModeManager.setApplicationNightMode(theme.toNightMode())
    }
}
