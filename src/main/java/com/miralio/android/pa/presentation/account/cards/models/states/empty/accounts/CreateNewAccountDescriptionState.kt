/*
 * Four singleton states for the create-new-account description: create only, create or unarchive,
 * idle, or hidden.
 */
package com.miralio.android.pa.presentation.account.cards.models.states.empty.accounts

sealed interface CreateNewAccountDescriptionState {
    object CreateNewAccount : CreateNewAccountDescriptionState
    object CreateNewOrUnarchiveAccount : CreateNewAccountDescriptionState
    object Idle : CreateNewAccountDescriptionState
    object Hidden : CreateNewAccountDescriptionState
}
