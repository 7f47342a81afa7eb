package com.miralio.features.themeswitcher.api

import com.miralio.features.themeswitcher.api.domain.models.Theme
import kotlinx.coroutines.flow.Flow

/**
 * Allows subscribing to themes selected in the theme switcher.
 *  */
@Deprecated("For use only by features that do not support navigation from commons.navigation module")
interface ThemeSwitcherFlowBus {
    /**
     * Emits themes picked in the switcher, for features without common-navigation results.
     */
    val selectedTheme: Flow<Theme>
}
