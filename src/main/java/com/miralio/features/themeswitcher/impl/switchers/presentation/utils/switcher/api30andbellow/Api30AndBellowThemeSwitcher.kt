/*
 * Applies a Theme through AppCompat's process-wide default night mode, mapping each Theme value to
 * the matching AppCompatDelegate constant.
 */
package com.miralio.features.themeswitcher.impl.switchers.presentation.utils.switcher.api30andbellow

import androidx.appcompat.app.AppCompatDelegate

import com.miralio.features.themeswitcher.api.domain.models.Theme
import com.miralio.features.themeswitcher.impl.switchers.presentation.utils.switcher.ThemeSwitcher

internal class Api30AndBellowThemeSwitcher : ThemeSwitcher {

    /**
     * The when has no else branch, so adding a Theme value forces a new mapping here.
     */
    private fun Theme.toNightMode(): Int {
        return when (this) {
            Theme.DARK -> AppCompatDelegate.MODE_NIGHT_YES
            Theme.LIGHT -> AppCompatDelegate.MODE_NIGHT_NO
            Theme.DEVICE -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
            Theme.UNKNOWN -> AppCompatDelegate.MODE_NIGHT_UNSPECIFIED
        }
    }

    override fun switchTo(theme: Theme) {
        // setDefaultNightMode applies to every AppCompat activity in the process; UNKNOWN passes
        // MODE_NIGHT_UNSPECIFIED.
        AppCompatDelegate.setDefaultNightMode(theme.toNightMode())
    }
}
