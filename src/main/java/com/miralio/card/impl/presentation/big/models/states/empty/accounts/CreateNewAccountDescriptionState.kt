/*
 * Chooses which create-new-account description to show, one of two variants, or leaves it Idle or
 * Hidden.
 */
package com.miralio.card.impl.presentation.big.models.states.empty.accounts

internal sealed interface CreateNewAccountDescriptionState{
    object CreateNewAccount : CreateNewAccountDescriptionState
    object CreateNewOrUnarchiveAccount : CreateNewAccountDescriptionState
    object Idle : CreateNewAccountDescriptionState
    object Hidden : CreateNewAccountDescriptionState
}
