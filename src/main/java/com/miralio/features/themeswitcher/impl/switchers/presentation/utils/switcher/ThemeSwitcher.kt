/*
 * Common contract for applying a chosen Theme to the app's UI.
 */
package com.miralio.features.themeswitcher.impl.switchers.presentation.utils.switcher

import com.miralio.features.themeswitcher.api.domain.models.Theme

interface ThemeSwitcher {
    fun switchTo(theme: Theme)
}
