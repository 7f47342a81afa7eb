/*
 * Screen state for the lots list: Empty, or the UI models to show.
 */
package com.miralio.premier.impl.presentation.lots.models

sealed interface LotsState {
    object Empty: LotsState
    data class Content(val lots: List<UiLot>): LotsState
}
