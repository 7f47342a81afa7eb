/*
 * Details button state for PIM accounts with three cases, none of which carries data.
 */
package com.miralio.android.pa.presentation.account.cards.models.states

sealed interface PimDetailsButtonState {
    object Idle : PimDetailsButtonState
    object Shown : PimDetailsButtonState
    object Hidden : PimDetailsButtonState

}
