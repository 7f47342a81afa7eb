/*
 * Same three-way shape for the account title: hidden, idle, or shown text.
 */
package com.miralio.card.impl.presentation.small.models

internal sealed interface AccountTitleState {
    object Hidden : AccountTitleState
    object Idle : AccountTitleState
    data class Shown(val value: String) : AccountTitleState
}
