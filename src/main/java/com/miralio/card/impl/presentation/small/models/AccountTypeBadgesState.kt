/*
 * Badge state where Shown carries the whole AccountModel, not a string like the title and number
 * states.
 */
package com.miralio.card.impl.presentation.small.models

import com.miralio.android.pa.domain.interactor.model.account.AccountModel

internal sealed interface AccountTypeBadgesState {
    object Hidden : AccountTypeBadgesState
    object Idle : AccountTypeBadgesState
    data class Shown(val accountModel: AccountModel) : AccountTypeBadgesState
}
