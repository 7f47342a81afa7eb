/*
 * Skeleton state with two cases, shown or hidden, carrying no data.
 */
package com.miralio.android.pa.presentation.account.cards.models.states

sealed interface SkeletonsState {
    object Shown : SkeletonsState
    object Hidden : SkeletonsState
}
