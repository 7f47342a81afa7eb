/*
 * Two-value state telling whether the error view is shown.
 */
package com.miralio.feature.notificationcenter.presentation.list.models.states

sealed interface ErrorState {
    data object Shown : ErrorState
    data object Hidden : ErrorState
}
