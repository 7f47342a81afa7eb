/*
 * Account number display: unresolved Idle, Shown with text, or Hidden.
 */
package com.miralio.card.impl.presentation.big.models.states

sealed interface AccountCardNumber {
    object Idle : AccountCardNumber
    data class Shown(val value: String) : AccountCardNumber
    object Hidden : AccountCardNumber
}
