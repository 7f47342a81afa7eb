/*
 * Two-value state telling whether the empty view is shown.
 */
package com.miralio.feature.notificationcenter.presentation.list.models.states

sealed interface EmptyState {
    data object Shown : EmptyState
    data object Hidden : EmptyState
}
