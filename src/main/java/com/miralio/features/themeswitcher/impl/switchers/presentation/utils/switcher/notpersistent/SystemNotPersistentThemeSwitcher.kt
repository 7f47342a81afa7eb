/*
 * Applies a theme by setting AppCompatDelegate's process-wide default night mode, after turning
 * each Theme value into the matching AppCompat constant.
 */
package com.miralio.features.themeswitcher.impl.switchers.presentation.utils.switcher.notpersistent

import androidx.appcompat.app.AppCompatDelegate
import com.miralio.features.themeswitcher.api.domain.models.Theme
import com.miralio.features.themeswitcher.impl.switchers.presentation.utils.switcher.ThemeSwitcher

class SystemNotPersistentThemeSwitcher : ThemeSwitcher {
    override fun switchTo(theme: Theme) {
        // The mode is held in memory only, so it must be set again after each process start.
        AppCompatDelegate.setDefaultNightMode(theme.toDefaultNightMode())
    }

    /**
     * Exhaustive over Theme, so adding a constant fails compilation until it is mapped here.
     */
    private fun Theme.toDefaultNightMode() = when (this) {
        Theme.DEVICE -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
        Theme.LIGHT -> AppCompatDelegate.MODE_NIGHT_NO
        Theme.DARK -> AppCompatDelegate.MODE_NIGHT_YES
        Theme.UNKNOWN -> AppCompatDelegate.MODE_NIGHT_UNSPECIFIED
    }
}
