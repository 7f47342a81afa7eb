/*
 * Whether the confirm button shows a loading indicator or its text.
 */
package com.miralio.evririx.impl.presentation.confirmation.models

sealed interface ConfirmButtonState {
    object Loading : ConfirmButtonState
    object Text : ConfirmButtonState
}
