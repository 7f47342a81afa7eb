/*
 * Two-value state for whether skeleton placeholders are shown or hidden.
 */
package com.miralio.card.impl.presentation.big.models.states

internal sealed interface SkeletonsState{
    object Shown: SkeletonsState
    object Hidden: SkeletonsState
}
