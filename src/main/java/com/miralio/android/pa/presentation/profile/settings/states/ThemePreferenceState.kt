/*
 * Theme preference state: either hidden, or shown with the theme it carries.
 */
package com.miralio.android.pa.presentation.profile.settings.states

import com.miralio.features.themeswitcher.api.domain.models.Theme

sealed interface ThemePreferenceState {
    data object Hidden : ThemePreferenceState
    data class Shown(val theme: Theme) : ThemePreferenceState
}
