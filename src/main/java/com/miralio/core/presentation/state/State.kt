/*
 * Screen load state: idle, loading, or loaded with an item count.
 */
package com.miralio.core.presentation.state

sealed class State {
    object Idle : State()
    object Loading : State()
    data class Loaded(val count: Int) : State()
}
