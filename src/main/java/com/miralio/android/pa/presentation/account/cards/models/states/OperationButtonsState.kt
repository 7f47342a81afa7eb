/*
 * Button state in which every case exposes an account and a button list, so callers can read both
 * without matching on the case. Idle and Hidden supply an empty account and no buttons.
 */
package com.miralio.android.pa.presentation.account.cards.models.states

import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.operationbuttons.api.OperationButton

sealed class OperationButtonsState(
    open val accountModel: AccountModel,
    open val buttons: List<OperationButton>
) {
    object Idle : OperationButtonsState(AccountModel.createEmpty(), emptyList())
    object Hidden : OperationButtonsState(AccountModel.createEmpty(), emptyList())
    /**
     * Overrides the open properties so that the data class equality and copy use them.
     */
    data class Shown(
        override val accountModel: AccountModel,
        override val buttons: List<OperationButton>
    ) : OperationButtonsState(accountModel, buttons)
}
