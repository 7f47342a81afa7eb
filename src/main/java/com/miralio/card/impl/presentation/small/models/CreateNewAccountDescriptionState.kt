/*
 * Description state with two visible variants: one offers only a new account, the other also
 * offers unarchiving.
 */
package com.miralio.card.impl.presentation.small.models

internal sealed interface CreateNewAccountDescriptionState {
    object Hidden : CreateNewAccountDescriptionState
    object Idle : CreateNewAccountDescriptionState
    object CreateNewAccount : CreateNewAccountDescriptionState
    object CreateNewOrUnarchiveAccount : CreateNewAccountDescriptionState
}
