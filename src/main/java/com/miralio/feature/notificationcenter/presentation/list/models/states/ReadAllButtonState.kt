/*
 * Read-all button state: either enabled or in its loading state.
 */
package com.miralio.feature.notificationcenter.presentation.list.models.states

sealed interface ReadAllButtonState {
    object Enabled : ReadAllButtonState
    object Loading : ReadAllButtonState
}
