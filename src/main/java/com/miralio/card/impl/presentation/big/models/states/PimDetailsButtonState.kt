/*
 * Visibility state of the PimDetails button, with Idle alongside Shown and Hidden.
 */
package com.miralio.card.impl.presentation.big.models.states

internal sealed interface PimDetailsButtonState{
    object Idle: PimDetailsButtonState
    object Shown: PimDetailsButtonState
    object Hidden : PimDetailsButtonState
}
