/*
 * Makes the error state terminal for this reducer. Every action returns the same State.Error and
 * emits no effects.
 */
package com.miralio.features.chat.impl.presentation.mvi.reducers

import com.miralio.commons.mvi.Return
import com.miralio.commons.mvi.withoutEffects
import com.miralio.features.chat.impl.presentation.mvi.Action
import com.miralio.features.chat.impl.presentation.mvi.State
import com.miralio.features.chat.impl.presentation.mvi.effects.Effect

internal fun State.Error.reduce(action: Action): Return<State, Effect> =
        withoutEffects()
