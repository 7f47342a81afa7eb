/*
 * Visibility state of the create-new-account title, with Idle alongside Shown and Hidden.
 */
package com.miralio.card.impl.presentation.big.models.states.empty.accounts

internal sealed interface CreateNewAccountTitleState{
    object Idle: CreateNewAccountTitleState
    object Shown: CreateNewAccountTitleState
    object Hidden: CreateNewAccountTitleState
}
