/*
 * Dispatches each action to the reducer for the current kind of state, so the per-state files
 * decide every transition. Loading is matched by equality, while Error and Chat are matched by
 * type.
 */
package com.miralio.features.chat.impl.presentation.mvi.reducers

import com.miralio.commons.mvi.Return
import com.miralio.features.chat.impl.presentation.mvi.Action
import com.miralio.features.chat.impl.presentation.mvi.State
import com.miralio.features.chat.impl.presentation.mvi.effects.Effect

internal fun reduce(state: State, action: Action): Return<State, Effect> =
        when (state) {
            State.Loading -> State.Loading.reduce(action)
            is State.Error -> state.reduce(action)
            is State.Chat -> state.reduce(action)
        }
