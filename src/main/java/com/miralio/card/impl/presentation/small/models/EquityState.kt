/*
 * Equity display state; Shown holds the equity as a String, not a number.
 */
package com.miralio.card.impl.presentation.small.models

internal sealed interface EquityState {
    object Hidden : EquityState
    object Idle : EquityState
    data class Shown(val value: String) : EquityState
}
