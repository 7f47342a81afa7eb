/*
 * Closed set of three singleton states; a when needs no else.
 */
package com.miralio.account.changename.impl.presetation.change.models

internal sealed interface CounterState {

    object Hidden : CounterState

    object Shown : CounterState

    object Full : CounterState
}
