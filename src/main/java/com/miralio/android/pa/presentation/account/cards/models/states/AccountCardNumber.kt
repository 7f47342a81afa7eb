/*
 * Card number state with three cases; only Shown carries the text.
 */
package com.miralio.android.pa.presentation.account.cards.models.states

sealed interface AccountCardNumber {
    object Idle : AccountCardNumber
    data class Shown(val value: String) : AccountCardNumber
    object Hidden : AccountCardNumber
}
