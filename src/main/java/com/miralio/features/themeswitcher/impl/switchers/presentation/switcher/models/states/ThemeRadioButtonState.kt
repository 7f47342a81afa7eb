/*
 * Marks whether a theme radio button shows the currently selected theme.
 */
package com.miralio.features.themeswitcher.impl.switchers.presentation.switcher.models.states

internal sealed interface ThemeRadioButtonState {
    data object Disabled : ThemeRadioButtonState
    data object Enabled : ThemeRadioButtonState
}
