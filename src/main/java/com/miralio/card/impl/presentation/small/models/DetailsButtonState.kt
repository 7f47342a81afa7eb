/*
 * Visibility of the details button; no state carries data.
 */
package com.miralio.card.impl.presentation.small.models

internal sealed interface DetailsButtonState {
    object Hidden : DetailsButtonState
    object Idle : DetailsButtonState
    object Shown : DetailsButtonState
}
