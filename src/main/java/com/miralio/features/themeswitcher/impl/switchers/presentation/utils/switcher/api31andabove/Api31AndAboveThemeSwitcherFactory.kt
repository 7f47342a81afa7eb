/*
 * Factory contract returning the ThemeSwitcher used on the API 31 and above path.
 */
package com.miralio.features.themeswitcher.impl.switchers.presentation.utils.switcher.api31andabove

import com.miralio.features.themeswitcher.impl.switchers.presentation.utils.switcher.ThemeSwitcher

interface Api31AndAboveThemeSwitcherFactory {

    fun create(): ThemeSwitcher
}
