/*
 * Theme setting state: either hidden, or shown with the Theme to display.
 */
package com.miralio.main.impl.presentation.models

import com.miralio.features.themeswitcher.api.domain.models.Theme

internal sealed interface ThemePreferenceState {

    data object Hidden : ThemePreferenceState

    data class Shown(
        val theme: Theme,
    ) : ThemePreferenceState
}
