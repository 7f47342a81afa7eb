/*
 * Margin call display without an Idle case: Shown holds an AccountModel, otherwise Hidden.
 */
package com.miralio.card.impl.presentation.big.models.states

import com.miralio.android.pa.domain.interactor.model.account.AccountModel

sealed interface MarginCallState {
    data class Shown(val account: AccountModel) : MarginCallState

    data object Hidden : MarginCallState
}
