/*
 * On each create call, looks up the UiModeManager system service from the injected Context and
 * wraps it in a new Api31AndAboveThemeSwitcher.
 */
package com.miralio.features.themeswitcher.impl.switchers.presentation.utils.switcher.api31andabove

import android.app.UiModeManager
import android.content.Context

import com.miralio.features.themeswitcher.impl.switchers.presentation.utils.switcher.ThemeSwitcher

import javax.inject.Inject

internal class Api31AndAboveThemeSwitcherFactoryImpl @Inject constructor(
    private val context: Context
) : Api31AndAboveThemeSwitcherFactory {

    override fun create(): ThemeSwitcher {
        // A null service result makes this cast throw.
        val uiModeManager = context.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager

        return Api31AndAboveThemeSwitcher(uiModeManager)
    }
}
