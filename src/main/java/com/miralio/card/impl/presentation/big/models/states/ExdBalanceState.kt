/*
 * ExdBalance display without an Idle case: a raw Double value, or Hidden.
 */
package com.miralio.card.impl.presentation.big.models.states

sealed interface ExdBalanceState {
    data class Shown(val value: Double) : ExdBalanceState

    data object Hidden : ExdBalanceState
}
