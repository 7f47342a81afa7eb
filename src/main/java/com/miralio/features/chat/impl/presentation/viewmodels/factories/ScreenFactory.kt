/*
 * Declares how the presentation State, with the previously built Screen, becomes a Screen.
 */
package com.miralio.features.chat.impl.presentation.viewmodels.factories

import com.miralio.features.chat.impl.presentation.models.Screen
import com.miralio.features.chat.impl.presentation.mvi.State

internal interface ScreenFactory {

    fun create(state: State, prev: Screen?): Screen

}
