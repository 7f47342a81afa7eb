/*
 * Produces a ThemeSwitcher, so callers stay unaware of which implementation they get.
 */
package com.miralio.features.themeswitcher.impl.switchers.presentation.utils.switcher

interface ThemeSwitcherFactory {
    fun create(): ThemeSwitcher
}
