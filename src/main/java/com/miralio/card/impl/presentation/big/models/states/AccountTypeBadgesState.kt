/*
 * Type badges display state; Shown carries the whole AccountModel rather than text, and Idle means
 * unresolved.
 */
package com.miralio.card.impl.presentation.big.models.states

import com.miralio.android.pa.domain.interactor.model.account.AccountModel

sealed interface AccountTypeBadgesState {
    object Idle : AccountTypeBadgesState
    data class Shown(val accountModel: AccountModel) : AccountTypeBadgesState
    object Hidden : AccountTypeBadgesState
}
