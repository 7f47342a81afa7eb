/*
 * Factory contract returning the ThemeSwitcher used on the API 30 and below path.
 */
package com.miralio.features.themeswitcher.impl.switchers.presentation.utils.switcher.api30andbellow

import com.miralio.features.themeswitcher.impl.switchers.presentation.utils.switcher.ThemeSwitcher

interface Api30AndBellowThemeSwitcherFactory {

    fun create(): ThemeSwitcher
}
