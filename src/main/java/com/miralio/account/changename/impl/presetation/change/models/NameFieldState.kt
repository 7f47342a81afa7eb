/*
 * Two singleton states, Text or Error; a when needs no else.
 */
package com.miralio.account.changename.impl.presetation.change.models

internal sealed interface NameFieldState {

    object Text : NameFieldState

    object Error : NameFieldState
}
