/*
 * Badge state for an account card. Shown carries the whole account model rather than prepared
 * text.
 */
package com.miralio.android.pa.presentation.account.cards.models.states

import com.miralio.android.pa.domain.interactor.model.account.AccountModel

sealed interface AccountTypeBadgesState {
    object Idle : AccountTypeBadgesState
    data class Shown(val accountModel: AccountModel) : AccountTypeBadgesState
    object Hidden : AccountTypeBadgesState
}
