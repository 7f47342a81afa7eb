/*
 * Three singleton states for the create-new-account title: idle, shown or hidden.
 */
package com.miralio.android.pa.presentation.account.cards.models.states.empty.accounts

sealed interface CreateNewAccountTitleState {
    object Idle : CreateNewAccountTitleState
    object Shown : CreateNewAccountTitleState
    object Hidden : CreateNewAccountTitleState
}
