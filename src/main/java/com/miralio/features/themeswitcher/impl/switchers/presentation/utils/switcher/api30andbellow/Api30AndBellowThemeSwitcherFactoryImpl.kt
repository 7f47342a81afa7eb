/*
 * Injectable factory needing no dependencies; each create call builds a new
 * Api30AndBellowThemeSwitcher, which holds no state.
 */
package com.miralio.features.themeswitcher.impl.switchers.presentation.utils.switcher.api30andbellow

import com.miralio.features.themeswitcher.impl.switchers.presentation.utils.switcher.ThemeSwitcher

import javax.inject.Inject

internal class Api30AndBellowThemeSwitcherFactoryImpl @Inject constructor()
    : Api30AndBellowThemeSwitcherFactory {

    override fun create(): ThemeSwitcher = Api30AndBellowThemeSwitcher()
}
