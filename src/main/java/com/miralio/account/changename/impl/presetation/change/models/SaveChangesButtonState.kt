/*
 * Two singleton states, Text or Loading; a when needs no else.
 */
package com.miralio.account.changename.impl.presetation.change.models

internal sealed interface SaveChangesButtonState {

    object Text : SaveChangesButtonState

    object Loading : SaveChangesButtonState
}
