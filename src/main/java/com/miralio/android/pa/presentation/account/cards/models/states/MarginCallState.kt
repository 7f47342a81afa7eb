/*
 * Margin call state with only two cases and no idle case. Shown carries the account.
 */
package com.miralio.android.pa.presentation.account.cards.models.states

import com.miralio.android.pa.domain.interactor.model.account.AccountModel

sealed interface MarginCallState {
    data class Shown(val account: AccountModel) : MarginCallState
    data object Hidden : MarginCallState
}
