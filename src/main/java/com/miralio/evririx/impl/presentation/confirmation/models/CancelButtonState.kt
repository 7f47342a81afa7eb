/*
 * Whether the confirmation sheet's cancel button accepts taps.
 */
package com.miralio.evririx.impl.presentation.confirmation.models

sealed interface CancelButtonState {
    object Active : CancelButtonState
    object Disabled : CancelButtonState
}
