/*
 * Describes the stages of removing all alerts: in progress, done, or failed with its cause.
 */
package com.miralio.features.pricealert.impl.presentation.instrument.models

sealed interface RemoveAllState {

    data object Progress : RemoveAllState

    data object Success : RemoveAllState

    data class Error(val throwable: Throwable) : RemoveAllState
}
