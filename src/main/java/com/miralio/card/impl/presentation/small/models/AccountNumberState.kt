/*
 * UI state for the account number: hidden, idle, or shown with text.
 */
package com.miralio.card.impl.presentation.small.models

internal sealed interface AccountNumberState {
    object Hidden : AccountNumberState
    object Idle : AccountNumberState
    data class Shown(val value: String) : AccountNumberState
}
